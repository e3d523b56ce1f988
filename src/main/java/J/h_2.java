package J;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/** BroadcastFrameClock's state as LambdaRouter reads it: lock j, awaiters l, awaiter flag n. */
public final class h_2 {
    public final Object j = new Object();
    public List l;
    /**
     * Atomic so the awaiter flag can be read without taking lock j.
     */
    public final AtomicInteger n = new AtomicInteger();
}
