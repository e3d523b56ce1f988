package v;

/** Drag state: e is the delta accumulated since it was last delivered. */
public final class f1_2 {
    /**
     * Public and mutable: the drag code adds to it and clears it on delivery.
     */
    public float e;
}
