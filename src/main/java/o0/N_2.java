package o0;

/**
 * A placeable captured by a placement lambda.
 */
public abstract class N_2 extends androidx.compose.ui.layout.Placeable {
}
