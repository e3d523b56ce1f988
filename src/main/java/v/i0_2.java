package v;

/** The scope a scroll runs in. */
public interface i0_2 extends androidx.compose.foundation.gestures.ScrollScope {
}
