package app

/** The activity-facing interfaces under the names MainActivity uses. */
typealias ActivityHost = app.biometric.ActivityHost

/**
 * Both aliases only rename the interfaces and add no behaviour of their own.
 */
typealias DialogHost = app.biometric.DialogState
