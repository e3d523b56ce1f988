package b0;

/** Graphics layer node: L is its layer block. */
public final class E_2 extends androidx.compose.ui.Modifier.Node {
    public kotlin.jvm.functions.Function1<androidx.compose.ui.graphics.GraphicsLayerScope, kotlin.Unit> L;
}
