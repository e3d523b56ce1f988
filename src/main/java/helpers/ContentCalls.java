package helpers;

public final class ContentCalls {
    private ContentCalls() {
    }

    /** Runs the layout's materialized modifier, then opens the content group. */
    public static void renderContent(int changed, composable.Materialized materialized, J.E0_2 updater, androidx.compose.runtime.Composer composer, int key) {
        // The modifier runs first and the group opens afterwards; the caller must end the group
        // keyed by key.
        materialized.apply(updater, composer, changed);
        composer.startReplaceableGroup(key);
    }
}
