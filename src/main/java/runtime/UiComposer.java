package runtime;

/** Another name of the composer adapter, with readable names and its own copies of the read fields. */
public class UiComposer extends composing.ComposeContext {
    public int compoundKey;
    public Object applier;
    public boolean inserting;

    public UiComposer(androidx.compose.runtime.Composer composer) {
        super(composer);
    }

    @Override
    protected void sync() {
        super.sync();
        compoundKey = P;
        applier = a_3;
        inserting = O;
    }

    public final LocalsMap currentLocals() {
        return new LocalsMap(getCurrentCompositionLocalMap());
    }
}
