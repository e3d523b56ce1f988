/*
 * Runs one of four session calls as a coroutine body, each taking the three strings held in the
 * fields. invoke builds a fresh copy bound to the given continuation and runs it at once, so each
 * run starts from its own state. invokeSuspend rethrows a failed incoming result, then switches on
 * kind.
 */
package app.biometric;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import kotlin.Unit;
import suspend.SuspendLambda;

/**
 * Session calls that take three strings, chosen by kind: 0 changes the application password, 1
 * the key password, 2 makes a signature request and 3 sends a message.
 */
public final class FormContinuation extends SuspendLambda implements Function1<Object, Object> {
    public final int kind;
    public final SessionViewModel viewModel;
    public final String first;
    public final String second;
    public final String third;

    /**
     * kind comes last, after the continuation; the three strings reach the session call in the
     * order given here.
     */
    public FormContinuation(SessionViewModel sessionViewModel, String first, String second, String third, Continuation continuation, int kind) {
        super(1, continuation);
        this.kind = kind;
        this.viewModel = sessionViewModel;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj) {
        return new FormContinuation(this.viewModel, this.first, this.second, this.third, (Continuation) obj, this.kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        switch (this.kind) {
            case 0:
                this.viewModel.session.changeAppPassword(this.first, this.second, this.third);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.session.changeKeyPassword(this.first, this.second, this.third);
                return Unit.INSTANCE;
            case 2:
                // Only kind 2 returns the session's value; the other kinds yield Unit.
                return this.viewModel.session.signatureRequest(this.first, this.second, this.third);
            // Kind 3, and any other value not matched above, sends a message.
            default:
                this.viewModel.session.sendMessage(this.first, this.second, this.third);
                return Unit.INSTANCE;
        }
    }
}
