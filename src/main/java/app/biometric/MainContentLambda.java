/*
 * Builds the activity's composed content as three nested composable lambdas chosen by index. Any
 * index other than 0 or 1 applies the palette picked by the view model's theme around index 1.
 * Index 1 installs the back handler and wraps index 0 in AppSurface. Index 0 renders the current
 * screen through ScreenRouter. Each level creates the next with the same activity, so the view
 * model is read again whenever that level runs.
 */
package app.biometric;

import dev.quanotra.app.MainActivity;

import java.util.LinkedHashSet;

import kotlin.collections.MapsKt;
import composable.ComposableLambdas;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import navigation.BackHandlers;
import runtime.ComposerAdapter;
import shared.ScreenRouter;
import kotlin.Unit;
import app.MainContentKt;

public final class MainContentLambda extends Lambda implements Function2 {
    /**
     * Nesting depth: any value besides 0 and 1 is the outermost level, and 0 is the innermost.
     */
    public final int index;
    public final MainActivity activity;

    public MainContentLambda(MainActivity mainActivity, int index) {
        super(2);
        this.index = index;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerAdapter composer = (ComposerAdapter) obj;
        kotlin.Unit unit = Unit.INSTANCE;
        boolean backEnabled = true;
        MainActivity mainActivity = this.activity;
        if (this.index != 0) {
            if (this.index != 1) {
                // When the changed flags report no new input and the composer allows skipping, the
                // group is skipped rather than recomposed; the same test guards all three levels.
                if ((((Number) obj2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ThemePalettes.applyPalette((BiometricUiState) ThemePalettes.PALETTES.get(mainActivity.getViewModel().theme.getIntValue()), ComposableLambdas.composableLambda(-1741256886, composer, new MainContentLambda(mainActivity, 1)), composer, 48);
                }
            } else {
                if ((((Number) obj2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Screen[] rootScreens = {Screen.Menu, Screen.LockSetup, Screen.LockUnlock, Screen.Splash};
                    LinkedHashSet rootScreenSet = new LinkedHashSet(MapsKt.mapCapacity(4));
                    for (int i = 0; i < 4; i++) {
                        rootScreenSet.add(rootScreens[i]);
                    }
                    // Back navigation is handled by the view model except on the root screens.
                    if (rootScreenSet.contains(mainActivity.getViewModel().getScreen())) {
                        // On those screens the handler is disabled, so the back press is not
                        // intercepted.
                        backEnabled = false;
                    }
                    // Index 0 of AppStartupLambda calls the view model's goBack.
                    BackHandlers.backHandler(backEnabled, new AppStartupLambda(mainActivity, 0), composer, 0);
                    MainContentKt.AppSurface(ComposableLambdas.composableLambda(1958763363, composer, new MainContentLambda(mainActivity, 0)), composer, 6);
                }
            }
        } else if ((((Number) obj2).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ScreenRouter.mainScreen(mainActivity.getViewModel(), composer, 8);
        }
        return unit;
    }
}
