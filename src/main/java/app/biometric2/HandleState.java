package app.biometric2;

/** Which handles a text field shows. */
public enum HandleState {
    None,
    Selection,
    Cursor
}
