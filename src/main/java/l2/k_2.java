/*
 * l records suppressed as a suppressed exception on exception.
 */
package l2;

public final class k_2 {
    private k_2() {
    }

    public static void l(Throwable exception, Throwable suppressed) {
        kotlin.ExceptionsKt.addSuppressed(exception, suppressed);
    }
}
