/*
 * Wraps a long in a final field; its sign bit is kept as given.
 */
package unsigned;

public class UnsignedLong {
    public final long value;

    public UnsignedLong(long value) {
        this.value = value;
    }
}
