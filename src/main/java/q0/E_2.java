package q0;

/** Content draw scope: b() draws the content. */
public interface E_2 extends androidx.compose.ui.graphics.drawscope.ContentDrawScope {
    default void b() {
        drawContent();
    }
}
