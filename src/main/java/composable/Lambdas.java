/*
 * Forwards a key, the composer and a block to R.b_2.remember, returning its result.
 */
package composable;

public final class Lambdas {
    private Lambdas() {
    }

    /** composableLambda(composer, key, true, block). */
    public static R.b_2 instance(int key, androidx.compose.runtime.Composer composer, Object block) {
        return R.b_2.remember(key, composer, block);
    }
}
