package R;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionBase;

/**
 * A composable lambda (ComposableLambdaImpl) whose Java body receives the composer as a runtime.ComposerAdapter
 * adapter. As a Function3 it is also functions.Function3Adapter (g = invoke); a J.E0_2 first argument is handed on as
 * the real SkippableUpdater, so materialized modifiers can be called through it.
 */
public final class b_2 implements functions.Function3Adapter, Function2, Function4, FunctionBase {
    private final Object inner;
    private final int arity;

    public b_2(int key, Object block, boolean tracked) {
        // tracked goes to ComposableLambdaImpl as given. Block wraps block so the Java body sees
        // the adapter, while the arity comes from the unwrapped block.
        this(new ComposableLambdaImpl(key, tracked, new Block(block)), arityOf(block));
    }

    /** Wraps a ready composable Function3 (a materialized modifier, for example). */
    public b_2(Object function) {
        // Assumed to be a Function3. Calling it with two or four arguments throws
        // ClassCastException unless it also implements those interfaces.
        this(function, 3);
    }

    private b_2(Object inner, int arity) {
        this.inner = inner;
        this.arity = arity;
    }

    /** composableLambda(composer, key, true, block): remembered in the composition, body gets the adapter. */
    public static b_2 remember(int key, androidx.compose.runtime.Composer composer, Object block) {
        // Unlike the constructor, this remembers the lambda under key in composer, so the same
        // instance survives recomposition.
        return new b_2(ComposableLambdaKt.composableLambda(composer, key, true, new Block(block)), arityOf(block));
    }

    static int arityOf(Object function) {
        if (function instanceof FunctionBase) {
            return ((FunctionBase) function).getArity();
        }
        // A function that reports no arity is classified by interface, most arguments first, since
        // one object may implement several; otherwise it counts as 2.
        return function instanceof Function4 ? 4 : function instanceof Function3 ? 3 : 2;
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ((Function2) inner).invoke(composer, changed);
    }

    @Override
    public Object g(Object p1, Object composer, Object changed) {
        // Swapped for the real updater so a materialized modifier gets the type it expects; other
        // first arguments pass unchanged.
        if (p1 instanceof J.E0_2) {
            p1 = ((J.E0_2) p1).updater();
        }
        return ((Function3) inner).invoke(p1, composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        // Routed through g so the updater swap applies to both entry points.
        return g(p1, composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return ((Function4) inner).invoke(p1, p2, composer, changed);
    }

    /** The block given to the real ComposableLambdaImpl: wraps the composer argument for the Java body. */
    static final class Block implements Function2, Function3, Function4, FunctionBase {
        private final Object body;
        private final int arity;

        Block(Object body) {
            this.body = body;
            this.arity = arityOf(body);
        }

        private static Object wrap(Object composer) {
            // Wrapped on every call, so the body never receives the raw Composer.
            return runtime.ComposerAdapter.wrap((androidx.compose.runtime.Composer) composer);
        }

        @Override
        public int getArity() {
            return arity;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            return ((Function2) body).invoke(wrap(composer), changed);
        }

        @Override
        public Object invoke(Object p1, Object composer, Object changed) {
            return ((Function3) body).invoke(p1, wrap(composer), changed);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object composer, Object changed) {
            return ((Function4) body).invoke(p1, p2, wrap(composer), changed);
        }
    }
}
