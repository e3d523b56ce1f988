package t;

/** A transition: g holds its running animations. */
public final class d0_2 {
    public final T.s_2 g;

    public d0_2(T.s_2 animations) {
        this.g = animations;
    }
}
