package b0;

/** A brush. */
public abstract class l_2 extends androidx.compose.ui.graphics.ShaderBrush {
}
