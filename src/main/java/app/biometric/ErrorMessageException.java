/*
 * An AuthResult carrying an error message that must not be null, checked in the constructor.
 */
package app.biometric;

public final class ErrorMessageException extends AuthResult {
    public final String message;

    public ErrorMessageException(String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }
}
