/*
 * Hands a key, the composer and a block to R.b_2.remember and returns its result.
 */
package composable;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /** composableLambda(composer, key, true, block). */
    public static R.b_2 composableLambda(int key, androidx.compose.runtime.Composer composer, Object block) {
        return R.b_2.remember(key, composer, block);
    }
}
