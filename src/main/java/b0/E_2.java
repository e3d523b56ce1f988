package b0;

/** Graphics layer node: L is its layer block. */
public final class E_2 extends androidx.compose.ui.Modifier.Node {
    public B.d_2 L;
}
