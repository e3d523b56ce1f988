package runtime;

public final class Composables {
    private Composables() {
    }

    public static void invalidApplier() {
        androidx.compose.runtime.ComposablesKt.invalidApplier();
    }

    /** Updater.set with the setter before the value. */
    public static void set(androidx.compose.runtime.Composer composer, Object setter, Object value) {
        J.d_2.Q(composer, setter, value);
    }
}
