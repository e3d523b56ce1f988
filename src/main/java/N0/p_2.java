package N0;

/** Where a popup goes. */
public interface p_2 extends androidx.compose.ui.window.PopupPositionProvider {
}
