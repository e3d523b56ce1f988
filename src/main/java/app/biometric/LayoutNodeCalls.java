/*
 * Static forwards to u.t_2 that pass their arguments in the same order; the class cannot be
 * instantiated and is visible only inside this package.
 */
package app.biometric;

/** The layout outlines of u.t_2 under readable names. */
final class LayoutNodeCalls {
    private LayoutNodeCalls() {
    }

    static void updateKeyHash(int remembered, androidx.compose.runtime.Composer composer, int hash, Object setter) {
        u.t_2.e(remembered, composer, hash, setter);
    }

    static void endGroups(runtime.ComposerAdapter composer, boolean first, boolean second, boolean third, boolean fourth) {
        u.t_2.g(composer, first, second, third, fourth);
    }
}
