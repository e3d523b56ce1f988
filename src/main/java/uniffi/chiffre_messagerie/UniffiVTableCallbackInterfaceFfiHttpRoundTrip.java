package uniffi.chiffre_messagerie;

import com.sun.jna.Callback;
import com.sun.jna.Structure;

/**
 * The table of JVM functions through which the native side calls an FfiHttpRoundTrip that the
 * app implements.
 */
@Structure.FieldOrder({"roundTrip", "uniffiFree"})
public class UniffiVTableCallbackInterfaceFfiHttpRoundTrip extends Structure {
    // The native side reads roundTrip, then uniffiFree, at the offsets FieldOrder lays out, so the
    // order must not change.
    public RoundTrip roundTrip;
    public Free uniffiFree;

    // JNA needs a public no-argument constructor to create instances of a Structure.
    public UniffiVTableCallbackInterfaceFfiHttpRoundTrip() {
    }

    public UniffiVTableCallbackInterfaceFfiHttpRoundTrip(RoundTrip roundTrip, Free uniffiFree) {
        this.roundTrip = roundTrip;
        this.uniffiFree = uniffiFree;
    }

    /**
     * Runs the request held in a buffer on the object behind the handle, and writes the response
     * buffer, or the error, back for the native side.
     */
    public interface RoundTrip extends Callback {
        void callback(long uniffiHandle, RustBuffer.ByValue request, RustBuffer.ByReference uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus);
    }

    /**
     * Releases the handle once the native side drops its reference.
     */
    public interface Free extends Callback {
        void callback(long handle);
    }
}
