package q0;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

/** A layout node factory; invoke() goes to the real factory it holds. */
public final class n_2 implements Function0<ComposeUiNode> {
    private final Function0<ComposeUiNode> factory;

    public n_2(Function0<ComposeUiNode> factory) {
        this.factory = factory;
    }

    @Override
    public ComposeUiNode invoke() {
        return factory.invoke();
    }
}
