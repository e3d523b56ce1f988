/*
 * ShutDown is its only constant.
 */
package J;

/** Recomposer.State. */
public enum t0_2 {
    ShutDown
}
