package helpers;

/** Key event types as ints (KeyEventType's value). */
public final class KeyEventTypes {
    private KeyEventTypes() {
    }

    /** KeyEventType equality. */
    public static boolean equal(int type, int other) {
        // A plain int comparison, since types are carried as their raw values.
        return type == other;
    }
}
