/*
 * Java entry point; all it does is call b_2.remember.
 */
package R;

public final class c_2 {
    private c_2() {
    }

    /** composableLambda(composer, key, true, block). */
    public static b_2 c(int key, androidx.compose.runtime.Composer composer, Object block) {
        return b_2.remember(key, composer, block);
    }
}
