package E0;

/** SetSelection command. */
public final class w_2 implements k_2 {
}
