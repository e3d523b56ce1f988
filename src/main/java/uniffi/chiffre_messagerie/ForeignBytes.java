package uniffi.chiffre_messagerie;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

/**
 * Bytes owned by the JVM side, lent to rustbuffer_from_bytes for copying.
 */
@Structure.FieldOrder({"len", "data"})
public class ForeignBytes extends Structure {
    // Field order is fixed by FieldOrder to match the native layout. len is a 32-bit int.
    public int len;
    public Pointer data;

    public static class ByValue extends ForeignBytes implements Structure.ByValue {
    }
}
