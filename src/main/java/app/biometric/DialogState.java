package app.biometric;

/**
 * The activity as the view model holds it for system dialogs such as the notification permission.
 */
public interface DialogState {
}
