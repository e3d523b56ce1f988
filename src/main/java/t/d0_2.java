package t;

/** A transition: g holds its running animations. */
public final class d0_2 {
    public final java.util.List g;

    /**
     * Stores the caller's list itself, so later changes to it show through g.
     */
    public d0_2(java.util.List animations) {
        this.g = animations;
    }
}
