package runtime;

/** Applier, as tested with instanceof on UiComposer.applier. */
public interface NodeApplier extends J.e_2 {
}
