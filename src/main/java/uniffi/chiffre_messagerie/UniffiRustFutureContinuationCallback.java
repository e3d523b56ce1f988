package uniffi.chiffre_messagerie;

import com.sun.jna.Callback;

/**
 * Called by a native future when it can make progress (unused: every call here is synchronous).
 */
public interface UniffiRustFutureContinuationCallback extends Callback {
    /**
     * The signature must match the native callback type, because JNA passes arguments by position.
     */
    void callback(long data, byte pollResult);
}
