package runtime;

/** Another name of the composer adapter, with currentLocals(). */
public class UiComposer extends composing.ComposeContext {
    public UiComposer(androidx.compose.runtime.Composer composer) {
        super(composer);
    }

    public final LocalsMap currentLocals() {
        return new LocalsMap(getCurrentCompositionLocalMap());
    }
}
