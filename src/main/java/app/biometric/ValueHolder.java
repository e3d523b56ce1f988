package app.biometric;

/** An AuthResult that carries a value. */
public abstract class ValueHolder extends AuthResult {
}
