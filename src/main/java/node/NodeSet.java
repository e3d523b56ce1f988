/*
 * Creates NodeFactory and NodeSetter wrappers once, when the class loads, around the layout node
 * constructor and three of its setters; each call goes straight to the wrapped function.
 */
package node;

import androidx.compose.ui.node.ComposeUiNode;

/** Layout node factory and setters (measure policy, composition locals, key hash). */
public final class NodeSet {
    public static final NodeFactory constructor = new NodeFactory(ComposeUiNode.Companion.getConstructor());
    public static final NodeSetter setMeasureRule = new NodeSetter(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final NodeSetter setLocals = new NodeSetter(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final NodeSetter setKeyHash = new NodeSetter(ComposeUiNode.Companion.getSetCompositeKeyHash());

    private NodeSet() {
    }
}
