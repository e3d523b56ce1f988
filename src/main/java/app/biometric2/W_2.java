package app.biometric2;

/** Which handles a text field shows. */
public enum W_2 {
    None,
    Selection,
    Cursor
}
