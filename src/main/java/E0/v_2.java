package E0;

/** SetComposingText command: text a, new cursor position b. */
public final class v_2 implements k_2 {
    public final k_2.Text a;
    /**
     * New cursor position as the input method gives it, relative to the text.
     */
    public final int b;

    public v_2(k_2.Text text, int newCursorPosition) {
        this.a = text;
        this.b = newCursorPosition;
    }
}
