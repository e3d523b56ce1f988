package core;

/** The biometric vault, as the view model holds it. */
public class ServerStateFlow extends auth.Authenticator {
}
