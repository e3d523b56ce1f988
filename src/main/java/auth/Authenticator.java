package auth;

/** The biometric vault, as the server rows' key unlock names it. */
public class Authenticator extends ServerStateFlow {
}
