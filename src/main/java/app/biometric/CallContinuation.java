package app.biometric;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import kotlin.Unit;
import suspend.SuspendLambda;

/** Runs another request body, such as the export of a file's bytes, as its own. */
public final class CallContinuation extends SuspendLambda implements Function1<Object, Object> {
    public final kotlin.jvm.functions.Function1 request;
    public int label;

    public CallContinuation(kotlin.jvm.functions.Function1 request, Continuation continuation) {
        super(1, continuation);
        this.request = request;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each call gets a fresh instance, so label starts at 0 even if this instance has already
        // run.
        return new CallContinuation(this.request, (Continuation) obj).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                // A failure passed in is rethrown before the request runs.
                ResultKt.throwOnFailure(result);
                this.label = 1;
                // The request's value is this body's value; if the request suspends, its value
                // comes back later as result.
                return this.request.invoke(this);
            // Label 1 is the resume after the request suspended, and its result is returned
            // unchanged.
            default:
                ResultKt.throwOnFailure(result);
                return result;
        }
    }
}
