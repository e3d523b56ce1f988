package J;

/** DisposableEffectScope, as the receiver type of LambdaRouter's effect bodies. */
public final class I_2 {
}
