package node;

import androidx.compose.ui.node.ComposeUiNode;

/** Holds the layout node companion. */
public final class UiNode {
    public static final ComposeUiNode.Companion companion = ComposeUiNode.Companion;

    private UiNode() {
    }
}
