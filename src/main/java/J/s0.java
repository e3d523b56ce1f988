package J;

/** The restart scope returned by ComposerAdapter.t(): the body stores in d the lambda that re-runs it. */
public final class s0 {
    public kotlin.jvm.functions.Function2 d;
}
