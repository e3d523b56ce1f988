package E0;

/** SetComposingRegion command. */
public final class u_2 implements k_2 {
}
