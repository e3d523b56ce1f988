/*
 * Holds one byte in a final field; no range check or conversion happens.
 */
package unsigned;

public class UnsignedByte {
    public final byte value;

    public UnsignedByte(byte value) {
        this.value = value;
    }
}
