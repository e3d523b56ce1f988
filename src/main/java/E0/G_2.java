package E0;

/** A text layout a pointer position is tested against. */
public interface G_2 {
}
