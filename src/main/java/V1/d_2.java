package V1;

import android.os.Handler;

public final class d_2 {
    public final Handler k;

    public d_2(Handler k) {
        this.k = k;
    }
}
