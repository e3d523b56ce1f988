package androidx.lifecycle;

/** A lifecycle: c is its state; a(observer) adds an observer. */
public abstract class v_2 {
    public o_2 c = o_2.INITIALIZED;

    public abstract void a(Object observer);
}
