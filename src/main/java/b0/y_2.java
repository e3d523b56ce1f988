package b0;

/** A path. */
public interface y_2 extends androidx.compose.ui.graphics.Path {
}
