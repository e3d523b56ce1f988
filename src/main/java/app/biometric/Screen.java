package app.biometric;

/**
 * The app's screens. The order matters: goBack() and the screen router switch on the ordinals.
 */
public enum Screen {
    /**
     * Add new screens at the end, because inserting one shifts the ordinals that goBack() and the
     * router switch on.
     */
    Splash,
    LockSetup,
    LockUnlock,
    Menu,
    Servers,
    ServerDetail,
    Directory,
    Key,
    Threads,
    Thread,
    Config,
    ThemeChoice,
    Info
}
