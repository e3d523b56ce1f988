package J;

/** Applier, as tested with instanceof on ComposerAdapter.a_3. */
public interface e_2 extends androidx.compose.runtime.Applier<Object> {
}
