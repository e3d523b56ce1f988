package app.biometric2;

/**
 * Text field state: its handle state (a()) and its input session c (null when not editing).
 */
public class T0_2 {
    public W_2 handleState = W_2.None;
    public r0.t0_2 c;

    public final W_2 a() {
        return handleState;
    }
}
