package uniffi.chiffre_messagerie;

import com.sun.jna.Structure;

/**
 * Out-parameter of every native call: a code (0 success, 1 error, 2 panic) and a buffer with the
 * serialized error or panic message.
 */
@Structure.FieldOrder({"code", "error_buf"})
public class UniffiRustCallStatus extends Structure {
    public byte code;
    // Starts as an empty buffer, so the struct is complete before the call. code starts at 0,
    // which means success.
    public RustBuffer.ByValue error_buf = new RustBuffer.ByValue();

    public final boolean isSuccess() {
        return this.code == Chiffre_messagerieKt.UNIFFI_CALL_SUCCESS;
    }

    public final boolean isError() {
        return this.code == Chiffre_messagerieKt.UNIFFI_CALL_ERROR;
    }

    public final boolean isPanic() {
        return this.code == Chiffre_messagerieKt.UNIFFI_CALL_UNEXPECTED_ERROR;
    }
}
