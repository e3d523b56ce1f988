package J;

import kotlin.jvm.functions.Function2;

/** Compose runtime statics under short names. */
public final class d_2 {
    private d_2() {
    }

    /** Updater.set with the setter before the value. */
    public static void Q(androidx.compose.runtime.Composer composer, Object setter, Object value) {
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, (Function2) setter);
        }
    }
}
