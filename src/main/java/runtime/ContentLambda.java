package runtime;

/** SkippableUpdater(composer) under its readable name. */
public final class ContentLambda extends J.E0_2 {
    public ContentLambda(androidx.compose.runtime.Composer composer) {
        super(composer);
    }
}
