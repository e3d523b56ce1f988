/*
 * Holds one short unchanged in a final, publicly readable field.
 */
package unsigned;

public class UnsignedShort {
    public final short value;

    public UnsignedShort(short value) {
        this.value = value;
    }
}
