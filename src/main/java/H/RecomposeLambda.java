/*
 * Holds the arguments of one ThemePalettes.applyPalette call so that the recompose scope can run
 * it again.
 */
package H;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.biometric.BiometricUiState;
import app.biometric.ThemePalettes;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Re-runs ThemePalettes.applyPalette with the same arguments (its restart lambda, kind 10, the only one). */
public final class RecomposeLambda extends Lambda implements Function2 {
    public final BiometricUiState palette;
    public final R.b_2 content;
    public final int changed;
    public final int kind;

    public RecomposeLambda(BiometricUiState palette, R.b_2 content, int changed, int kind) {
        super(2);
        this.palette = palette;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedObj) {
        // Setting bit 0 forces a fresh run instead of a skip, and updateChangedFlags adapts the
        // stored flags for it. The cast needs the composer to be a runtime.ComposerAdapter, or it
        // throws ClassCastException.
        ThemePalettes.applyPalette(this.palette, this.content, (runtime.ComposerAdapter) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
