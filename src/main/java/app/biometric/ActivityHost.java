package app.biometric;

/**
 * The activity as the view model holds it: document picks and file saves go through it.
 */
public interface ActivityHost {
}
