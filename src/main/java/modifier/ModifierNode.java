package modifier;

/**
 * Base of the layout.*ModifierNode classes: a real Compose modifier node.
 */
public abstract class ModifierNode extends androidx.compose.ui.Modifier.Node {
}
