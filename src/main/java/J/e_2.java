package J;

/** Applier, as tested with instanceof on q_2.a_3. */
public interface e_2 extends androidx.compose.runtime.Applier<Object> {
}
