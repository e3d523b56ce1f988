package composing;

/** Another name of the composer adapter. */
public class ComposeContext extends J.Composer {
    public ComposeContext(androidx.compose.runtime.Composer composer) {
        super(composer);
    }
}
