package r0;

/** A text input session on the platform input service a. */
public final class b0_2 extends t0_2 {
    public final E0.y_2 a;

    public b0_2(E0.y_2 service) {
        this.a = service;
    }
}
