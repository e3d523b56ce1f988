package runtime;

public final class Composables {
    private Composables() {
    }

    /** Updater.set with the setter before the value. */
    public static void set(androidx.compose.runtime.Composer composer, Object setter, Object value) {
        J.d_2.Q(composer, setter, value);
    }
}
