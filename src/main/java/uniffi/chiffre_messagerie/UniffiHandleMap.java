package uniffi.chiffre_messagerie;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Keeps JVM objects handed to the native side, keyed by the handle it holds instead of a pointer.
 */
public final class UniffiHandleMap<T> {
    private final ConcurrentHashMap<Long, T> map = new ConcurrentHashMap<>();
    // Starts at 1 so that no handle reads as a null pointer.
    private final AtomicLong counter = new AtomicLong(1L);

    public final long insert(T obj) {
        // getAndAdd gives each concurrent insert its own handle, and handles are never reused. For
        // example, after inserts 1 and 2 and removing 1, the next handle is 3.
        long handle = this.counter.getAndAdd(1L);
        this.map.put(handle, obj);
        return handle;
    }

    public final T get(long handle) {
        T obj = this.map.get(handle);
        if (obj == null) {
            throw new InternalException("UniffiHandleMap.get: Invalid handle");
        }
        return obj;
    }

    /**
     * A second remove, or a get after remove, throws. This means a handle is released at most
     * once.
     */
    public final T remove(long handle) {
        T obj = this.map.remove(handle);
        if (obj == null) {
            throw new InternalException("UniffiHandleMap: Invalid handle");
        }
        return obj;
    }
}
