package E0;

/** DeleteAll command. */
public final class h_2 implements k_2 {
}
