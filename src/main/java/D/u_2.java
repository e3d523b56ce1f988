package D;

public final class u_2 {
    private u_2() {
    }

    /** Runs the layout's materialized modifier, then opens the content group. */
    public static void q(int changed, R.b_2 materialized, J.E0_2 updater, androidx.compose.runtime.Composer composer, int key) {
        // The modifier runs before the replaceable group starts, so it stays outside the group
        // keyed by key.
        materialized.g(updater, composer, changed);
        composer.startReplaceableGroup(key);
    }

    public static String i(String a, String b, String c) {
        return a + b + c;
    }
}
