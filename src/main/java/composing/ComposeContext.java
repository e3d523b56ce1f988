package composing;

/** Another name of the composer adapter, with endGroup. */
public class ComposeContext extends J.Composer {
    public ComposeContext(androidx.compose.runtime.Composer composer) {
        super(composer);
    }

    /** end(isNode): closes a node, or else the group opened by startReplaceableGroup. */
    public final void endGroup(boolean isNode) {
        r(isNode);
    }
}
