/*
 * Suspended state of BiometricVault.runStateMachine: invokeSuspend records the result, sets the
 * sign bit of flags and calls runStateMachine again with a null key and tag, passing itself as the
 * continuation.
 */
package app.biometric;

import biometrics.BiometricVault;

public final class ResumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final BiometricVault owner;
    public Object result;
    public int flags;
    public CredentialKey state;
    public BiometricVault stateMachine;
    public String tag;

    public ResumeContinuation(BiometricVault owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.runStateMachine((CredentialKey) null, (String) null, this);
    }
}
