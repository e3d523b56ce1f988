package u;

public final class t_2 {
    private t_2() {
    }

    /** Stores the compound key hash and applies the setter that gives it to the node. */
    public static void e(int remembered, androidx.compose.runtime.Composer composer, int hash, Object setter) {
        // The remembered value is stored before the setter is scheduled on the node.
        composer.updateRememberedValue(remembered);
        composer.apply(hash, (kotlin.jvm.functions.Function2) setter);
    }

    /** Closes a layout: end(isNode) four times, as given. */
    public static void g(runtime.ComposerAdapter composer, boolean first, boolean second, boolean third, boolean fourth) {
        // Each flag goes to one endGroup call, in the order given.
        composer.endGroup(first);
        composer.endGroup(second);
        composer.endGroup(third);
        composer.endGroup(fourth);
    }
}
