package r0;

import android.view.Choreographer;
import java.util.ArrayList;
import java.util.List;

/** UI dispatcher: frame callbacks o to run on the next frame, guarded by the lock m. */
public final class P_2 {
    public final Object m = new Object();
    public final List<Choreographer.FrameCallback> o = new ArrayList<>();
}
