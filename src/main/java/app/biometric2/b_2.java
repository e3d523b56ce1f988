package app.biometric2;

/**
 * Callback of a transition segment: i(initial, target).
 */
public interface b_2 extends functions.Function2Adapter {
}
