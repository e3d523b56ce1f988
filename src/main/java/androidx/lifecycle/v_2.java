package androidx.lifecycle;

/** A lifecycle: c is its state; a(observer) adds an observer. */
public abstract class v_2 {
    public Lifecycle.State c = Lifecycle.State.INITIALIZED;

    public abstract void a(Object observer);
}
