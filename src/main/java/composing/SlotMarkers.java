package composing;

/**
 * Compare by identity: a remembered value equal to EMPTY means nothing is stored yet.
 */
public final class SlotMarkers {
    /** The value rememberedValue() returns for an empty slot (Composer.Empty). */
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();

    private SlotMarkers() {
    }
}
