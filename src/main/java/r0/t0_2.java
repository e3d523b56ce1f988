package r0;

/** A text input session. */
public abstract class t0_2 {
}
