package N0;

/** A popup window: its position provider, and l() to place it again. */
public interface n_2 {
    void setPositionProvider(androidx.compose.ui.window.PopupPositionProvider provider);

    /**
     * Call after changing the position provider so the popup moves.
     */
    void l();
}
