package E0;

/** DeleteSurroundingText command. */
public final class i_2 implements k_2 {
}
