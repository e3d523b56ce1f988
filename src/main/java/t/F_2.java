package t;

/** An entry of a transition-state holder. */
public final class F_2 {
}
