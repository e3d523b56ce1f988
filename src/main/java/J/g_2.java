package J;

/** BroadcastFrameClock.FrameAwaiter. */
public final class g_2 {
}
