package app.biometric2;

/**
 * Text field state: its handle state (a()) and its input session c (null when not editing).
 */
public class T0_2 {
    public HandleState handleState = HandleState.None;
    public r0.t0_2 c;

    public final HandleState a() {
        return handleState;
    }
}
