package runtime;

/** The composer adapter that runtime.ComposerAdapter.wrap creates: it is every name of the adapter at once. */
public final class Composer extends UiComposer {
    public Composer(androidx.compose.runtime.Composer composer) {
        super(composer);
    }
}
