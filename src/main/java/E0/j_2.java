package E0;

/** DeleteSurroundingTextInCodePoints command. */
public final class j_2 implements k_2 {
}
