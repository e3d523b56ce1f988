package runtime;

/** The restart scope returned by ComposerAdapter.endRestartScope(): the body stores in block the lambda that re-runs it. */
public final class RestartScope {
    public kotlin.jvm.functions.Function2 block;
}
