package modifier;

/**
 * The receiver modifier of a composed modifier factory.
 */
public interface ModifierElement extends androidx.compose.ui.Modifier {
}
