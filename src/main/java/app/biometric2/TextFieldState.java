package app.biometric2;

/**
 * Text field state: its handle state and its input session (null when not editing).
 */
public class TextFieldState {
    public HandleState handleState = HandleState.None;
    public r0.t0_2 inputSession;

    public final HandleState getHandleState() {
        return handleState;
    }
}
