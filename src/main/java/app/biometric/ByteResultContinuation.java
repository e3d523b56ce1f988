/*
 * Keeps the state of a suspended BiometricVault.readChunk call: invokeSuspend stores the incoming
 * result, sets the sign bit of flags and re-enters readChunk with a null first argument and
 * itself.
 */
package app.biometric;

import biometrics.BiometricVault;

public final class ByteResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final BiometricVault owner;
    public Object result;
    public int flags;
    public byte[] buffer;

    public ByteResultContinuation(BiometricVault owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.readChunk(null, this);
    }

}
