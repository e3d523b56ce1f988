package scheduling;

import android.os.Handler;

/** Holds a Handler; a lambda removes its posted callbacks through it. */
public final class HandlerHolder {
    public final Handler handler;

    public HandlerHolder(Handler handler) {
        this.handler = handler;
    }
}
