package t;

/** An animation running in a transition. */
public final class a0_2 {
}
