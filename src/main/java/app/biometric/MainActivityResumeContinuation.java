package app.biometric;

import kotlin.coroutines.Continuation;

import dev.quanotra.app.MainActivity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption state for pickFolder; label and result are read by that method when it is re-entered.
 */
public final class MainActivityResumeContinuation extends ContinuationImpl {
    public MainActivity activity;
    public Object result;
    public int label;
    public final MainActivity host;

    public MainActivityResumeContinuation(MainActivity mainActivity, Continuation continuation) {
        super(continuation);
        this.host = mainActivity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resumed call for the suspending method.
        this.label |= Integer.MIN_VALUE;
        return this.host.pickFolder(this);
    }
}
