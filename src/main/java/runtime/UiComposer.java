package runtime;

/** Another name of the composer adapter, with readable names and its own copies of the read fields. */
public class UiComposer extends composing.ComposeContext {
    public Object applier;

    public UiComposer(androidx.compose.runtime.Composer composer) {
        super(composer);
    }

    @Override
    protected void sync() {
        super.sync();
        applier = a_3;
    }

    public final LocalsMap currentLocals() {
        return new LocalsMap(getCurrentCompositionLocalMap());
    }
}
