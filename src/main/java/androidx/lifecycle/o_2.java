package androidx.lifecycle;

/** Lifecycle states, in order. */
public enum o_2 {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}
