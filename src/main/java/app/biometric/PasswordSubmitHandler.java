/*
 * Checks a typed password through a server request and reports the outcome. An instance with a
 * nonzero kind starts a ServerCallContinuation with code 11 and registers, as completion handler,
 * a kind-0 instance sharing its callbacks. That handler marks the view model unlocked and calls
 * onSuccess, or removes the stored Key credential and calls onError.
 */
package app.biometric;

/**
 * kind picks the role: 0 handles the result of the password check, any other value
 * starts that check from a typed password.
 */
public final class PasswordSubmitHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public final kotlin.jvm.functions.Function1 onError;

    public final kotlin.jvm.functions.Function0 onSuccess;

    public final SessionViewModel viewModel;

    public PasswordSubmitHandler(SessionViewModel viewModel, kotlin.jvm.functions.Function0 onSuccess, kotlin.jvm.functions.Function1 onError, int kind) {
        super(1);
        this.kind = kind;
        this.viewModel = viewModel;
        this.onSuccess = onSuccess;
        this.onError = onError;

    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                // Outcome of checking the stored password
                boolean succeeded = !(stdlib.Result.value(value) instanceof kotlin.Result.Failure);
                SessionViewModel vm = this.viewModel;
                if (succeeded) {
                    // unlocked is set before onSuccess runs, so the callback already sees the
                    // unlocked state.
                    vm.unlocked.setValue(Boolean.TRUE);
                    this.onSuccess.invoke();
                } else {
                    // The credential is removed before onError is called, so the error handler
                    // runs with the stored password already gone.
                    vm.removeCredential(CredentialKey.Key);
                    this.onError.invoke("Le mot de passe enregistré n'est plus valable : biométrie désactivée, saisissez le mot de passe.");
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                String password = (String) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(password, "pw");
                SessionViewModel vm = this.viewModel;
                ServerCallContinuation continuation = new ServerCallContinuation(vm, password, null, 11);
                // The same onSuccess and onError are passed on, so the completion reaches the
                // callbacks given to this instance.
                vm.launchRequest(continuation, new PasswordSubmitHandler(vm, this.onSuccess, this.onError, 0));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
