/*
 * Two shared instances exist: DEFAULT with kind 0 and ALTERNATE with kind 1, both built with arity
 * 0. Kind 0 creates a new int state on every call rather than returning a stored one.
 */
package app.biometric;

/**
 * Shared no-argument providers: mode 0 yields androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0), any other mode the first entry of
 * ThemePalettes.palettes.
 */
public final class SingletonProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final SingletonProvider DEFAULT = new SingletonProvider(0, 0);
    public static final SingletonProvider ALTERNATE = new SingletonProvider(0, 1);

    public final int kind;

    public SingletonProvider(int arity, int kind) {
        super(arity);
        this.kind = kind;

    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
            default:
                // The list is read on each call, so the result is whatever palette sits at index 0
                // at that moment.
                return (AppColors) ThemePalettes.palettes.get(0);
        }
    }
}
