package t;

/**
 * Private constructor: the class only holds the shared spec a.
 */
public final class g0_2 {
    /** The spec whose target is the state itself. */
    public static final f0_2 a = new f0_2(state -> state);

    private g0_2() {
    }
}
