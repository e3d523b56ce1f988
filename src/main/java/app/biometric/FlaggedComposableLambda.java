/*
 * Adapts one view model to sixteen screen renderers plus a fallback, so a single lambda class can
 * serve as the composable body for any of them. At call time the composer hands in a composer and
 * a flags value. The stored kind picks which AppScreens function runs. The stored bits, with their
 * low bit set, go through ChangedFlags.update before being handed on. All three fields are final,
 * so the same object renders the same screen each time it is invoked.
 */
package app.biometric;

import app.screens.AppScreens;
import composing.ChangedFlags;
import runtime.ComposerAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Arity-two function that takes a composer and an int and returns Unit. The int passed at call
 * time is unboxed but not used, because the flags come from the constructor.
 */
public final class FlaggedComposableLambda extends Lambda implements Function2 {
    public final int kind;
    public final SessionViewModel viewModel;
    public final int bits;
    /**
     * The parameter order differs from the field order: the flag comes second and the kind third,
     * so callers must pass them that way.
     */
    public FlaggedComposableLambda(SessionViewModel viewModel, int flag, int kind) {
        super(2);
        this.kind = kind;
        this.viewModel = viewModel;
        this.bits = flag;
    }
    @Override
    public final Object invoke(Object composer, Object flag) {
        ComposerAdapter composer2 = (ComposerAdapter)composer;
        ((Number)flag).intValue();
        // Each kind renders one screen; the low bit forces the changed flags to be refreshed.
        switch (this.kind) {
        case 0: {
            // Example: bits 4 becomes 4 | 1 = 5 before the update, while bits that are already odd
            // pass to the update unchanged.
            int changed = ChangedFlags.update((this.bits | 1));
            AppScreens.ScreenRouter(this.viewModel, composer2, changed);
            break;
        } case 1: {
            int changed = ChangedFlags.update((this.bits | 1));
            AppScreens.SettingsPage(this.viewModel, composer2, changed);
            break;
        } case 2: {
            int changed = ChangedFlags.update((this.bits | 1));
            AppScreens.DirectoryScreen(this.viewModel, composer2, changed);
            break;
        } case 3: {
            int changed = ChangedFlags.update((this.bits | 1));
            AppScreens.HomeScreen(this.viewModel, composer2, changed);
            break;
        } case 4: {
            int changed = ChangedFlags.update((this.bits | 1));
            AppScreens.InfoScreen(this.viewModel, composer2, changed);
            break;
        } case 5: {
            int changed = ChangedFlags.update((this.bits | 1));
            AppScreens.EncryptionKeyScreen(this.viewModel, composer2, changed);
            break;
        } case 6: {
            int changed = ChangedFlags.update((this.bits | 1));
            AppScreens.ContentScreen(this.viewModel, composer2, changed);
            break;
        } case 7: {
            int changed = ChangedFlags.update((this.bits | 1));
            AppScreens.SecondaryScreen(this.viewModel, composer2, changed);
            break;
        } case 8: {
            int changed = ChangedFlags.update((this.bits | 1));
            AppScreens.NtfyInstructions(this.viewModel, composer2, changed);
            break;
        } case 9: {
            int changed = ChangedFlags.update((this.bits | 1));
            AppScreens.LicensesScreen(this.viewModel, composer2, changed);
            break;
        } case 10: {
            int changed = ChangedFlags.update((this.bits | 1));
            AppScreens.MainContent(this.viewModel, composer2, changed);
            break;
        } case 11: {
            int changed = ChangedFlags.update((this.bits | 1));
            AppScreens.ThemedScreen(this.viewModel, composer2, changed);
            break;
        } case 12: {
            int changed = ChangedFlags.update((this.bits | 1));
            AppScreens.ServersPage(this.viewModel, composer2, changed);
            break;
        } case 13: {
            int changed = ChangedFlags.update((this.bits | 1));
            AppScreens.AboutScreen(this.viewModel, composer2, changed);
            break;
        } case 14: {
            int changed = ChangedFlags.update((this.bits | 1));
            AppScreens.ThemeScreen(this.viewModel, composer2, changed);
            break;
        } case 15: {
            int changed = ChangedFlags.update((this.bits | 1));
            AppScreens.MessageComposer(this.viewModel, composer2, changed);
            break;
        } default: int changed = ChangedFlags.update((this.bits | 1));
                AppScreens.GenericPage(this.viewModel, composer2, changed);
        }
        return Unit.INSTANCE;
    }
}
