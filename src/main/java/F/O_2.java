package F;

/** Text selection manager: g(position) ends the selection. */
public abstract class O_2 {
    /**
     * Implementations end the selection at position and check its type themselves.
     */
    public abstract void g(Object position);
}
