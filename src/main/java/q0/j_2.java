package q0;

import androidx.compose.ui.node.ComposeUiNode;

/** Holds the layout node companion. */
public final class j_2 {
    public static final ComposeUiNode.Companion g = ComposeUiNode.Companion;

    private j_2() {
    }
}
