package composing;

/** Another name of the composer adapter, with startGroup/endGroup for replaceable groups. */
public class ComposeContext extends J.Composer {
    public ComposeContext(androidx.compose.runtime.Composer composer) {
        super(composer);
    }

    public final void startGroup(int key) {
        startReplaceableGroup(key);
    }

    /** end(isNode): closes a node, or else the group opened by startGroup. */
    public final void endGroup(boolean isNode) {
        r(isNode);
    }
}
