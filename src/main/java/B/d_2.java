package B;

/** A graphics layer block. */
public interface d_2 extends kotlin.jvm.functions.Function1<androidx.compose.ui.graphics.GraphicsLayerScope, kotlin.Unit> {
}
