package E0;

/** Requests to the text input service. */
public enum A_2 {
    /**
     * Ordinals follow declaration order, so reordering changes any stored or switched ordinal.
     */
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard
}
