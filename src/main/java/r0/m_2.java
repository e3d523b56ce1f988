package r0;

/** View tree owners: a is the lifecycle owner. */
public final class m_2 {
    public final Owner a;

    public m_2(Owner owner) {
        this.a = owner;
    }

    public interface Owner {
        /** The owner's lifecycle. */
        helpers.CompositionLifecycle f();
    }
}
