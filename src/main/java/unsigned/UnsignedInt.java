/*
 * Wraps one int, stored exactly as passed; the field cannot be reassigned.
 */
package unsigned;

public class UnsignedInt {
    public final int value;

    public UnsignedInt(int value) {
        this.value = value;
    }
}
