package app.biometric2;

/** Hit test of a pointer position against a text layout. */
public interface TextLayoutHitTest {
    boolean contains(long position, E0.G_2 layout);
}
