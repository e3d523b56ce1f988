package app.biometric2;

/**
 * Callback of a transition segment: i(initial, target).
 */
public interface TransitionSegmentCallback extends functions.Function2Adapter {
}
