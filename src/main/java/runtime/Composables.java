package runtime;

public final class Composables {
    private Composables() {
    }

    /** Updater.set with the setter before the value. */
    public static void set(androidx.compose.runtime.Composer composer, Object setter, Object value) {
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, (kotlin.jvm.functions.Function2) setter);
        }
    }
}
