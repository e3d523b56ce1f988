package runtime;

/** Another name of the composer adapter. */
public class UiComposer extends composing.ComposeContext {
    public UiComposer(androidx.compose.runtime.Composer composer) {
        super(composer);
    }
}
