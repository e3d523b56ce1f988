/*
 * Wraps a native object reached through a JNA Pointer and exposes its one HTTP round-trip
 * operation, keeping the native handle alive while calls are in flight. A shared call counter
 * works as a reference count. It starts at 1 for the owner, each call raises it before touching
 * the pointer and lowers it in a finally block, and destroy or close lowers it once for the owner.
 * Whichever step brings the counter to zero runs the cleanable, which frees the native object.
 * Each native call gets a fresh clone of the stored pointer, never the stored pointer itself.
 */
package uniffi.chiffre_messagerie;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import jvm.NullChecks;

import com.sun.jna.Pointer;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public class FfiHttpRoundTripImpl implements Disposable, AutoCloseable, FfiHttpRoundTrip {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    /**
     * Guards destroy so that the owner's reference is dropped only once, however many times
     * destroy or close is called.
     */
    private final AtomicBoolean wasDestroyed;
    /**
     * Reference count: 1 for the owner plus one per call in progress. Zero means the free step has
     * already run or is running, so no new call may start.
     */
    private final AtomicLong callCounter;
    /**
     * Runs the UniffiCleanAction built for this object's pointer. It is invoked explicitly by
     * whichever release brings the counter to zero.
     */
    private final UniffiCleaner.Cleanable cleanable;
    private final Pointer pointer;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Holds only the pointer, so running it needs no reference to the wrapper object.
     */
    public static final class UniffiCleanAction implements Runnable {
        private final Pointer pointer;

        public UniffiCleanAction(Pointer pointer) {
            this.pointer = pointer;
        }

        @Override // java.lang.Runnable
        public void run() {
            Pointer p = this.pointer;
            // A null pointer, as stored by the NoPointer constructor, means there is nothing to
            // free.
            if (p != null) {
                UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                UniffiRustCallStatus status = new UniffiRustCallStatus();
                UniffiLib lib = UniffiLib.Companion.getINSTANCE();
                lib.uniffi_chiffre_messagerie_fn_free_ffihttproundtrip(p, status);
                // The status of the free call is checked with the handler used for calls that
                // declare no error type.
                Chiffre_messagerieKt.uniffiCheckCallStatus(handler, status);
            }
        }
    }

    public FfiHttpRoundTripImpl(Pointer pointer) {
        NullChecks.checkParameterNotNull("pointer", pointer);
        this.wasDestroyed = new AtomicBoolean(false);
        // Starts at 1 for the owner's reference, which only destroy releases.
        this.callCounter = new AtomicLong(1L);
        this.pointer = pointer;
        UniffiCleaner cleaner = UniffiLib.Companion.getCLEANER();
        this.cleanable = cleaner.register(this, new UniffiCleanAction(pointer));
    }

    public FfiHttpRoundTripImpl(NoPointer noPointer) {
        NullChecks.checkParameterNotNull("noPointer", noPointer);
        this.wasDestroyed = new AtomicBoolean(false);
        this.callCounter = new AtomicLong(1L);
        // No native object backs this instance. uniffiClonePointer fails on it, and its clean
        // action skips the free call.
        this.pointer = null;
        UniffiCleaner cleaner = UniffiLib.Companion.getCLEANER();
        this.cleanable = cleaner.register(this, new UniffiCleanAction(null));
    }

    /**
     * Runs block with a cloned pointer while holding a call reference, so the native object cannot
     * be freed mid-call. Example: the counter is 1 and a call raises it to 2. If destroy runs
     * meanwhile, it drops to 1, and the call's finally then drops it to 0 and frees the object.
     */
    public final <R> R callWithPointer(Function1<? super Pointer, ? extends R> block) {
        NullChecks.checkParameterNotNull("block", block);
        long count = this.callCounter.get();
        // Compare-and-set loop: if another thread changed the counter between the read and the
        // update, it rereads and tries again.
        while (true) {
            if (count == 0) {
                throw new IllegalStateException(getClass().getSimpleName().concat(" object has already been destroyed"));
            }
            // Refuses to go past Long.MAX_VALUE, so the counter cannot wrap to a negative value.
            if (count == Long.MAX_VALUE) {
                throw new IllegalStateException(getClass().getSimpleName().concat(" call counter would overflow"));
            }
            if (this.callCounter.compareAndSet(count, count + 1)) {
                break;
            }
            count = this.callCounter.get();
        }
        try {
            return (R) block.invoke(uniffiClonePointer());
        } finally {
            // Released even when block throws. If destroy has already run, this last release frees
            // the native object.
            long remaining = this.callCounter.decrementAndGet();
            if (remaining == 0) {
                this.cleanable.clean();
            }
        }
    }

    /**
     * Asks the native side for a new handle to the same object and checks the returned status
     * before handing the clone back. Fails on an instance built with NoPointer, whose pointer is
     * null.
     */
    public final Pointer uniffiClonePointer() {
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib lib = UniffiLib.Companion.getINSTANCE();
        Pointer p = this.pointer;
        kotlin.jvm.internal.Intrinsics.checkNotNull(p);
        Pointer clonedPointer = lib.uniffi_chiffre_messagerie_fn_clone_ffihttproundtrip(p, status);
        Chiffre_messagerieKt.uniffiCheckCallStatus(handler, status);
        return clonedPointer;
    }

    @Override // java.lang.AutoCloseable
    public synchronized void close() {
        destroy();
    }

    @Override // uniffi.chiffre_messagerie.Disposable
    public void destroy() {
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // Frees at once if no call is in progress; otherwise the last call to finish frees the
            // object.
            long remaining = this.callCounter.decrementAndGet();
            if (remaining == 0) {
                this.cleanable.clean();
            }
        }
    }

    @Override // uniffi.chiffre_messagerie.FfiHttpRoundTrip
    public FfiHttpResponse roundTrip(FfiHttpRequest request) {
        NullChecks.checkParameterNotNull("request", request);
        long count = this.callCounter.get();
        while (true) {
            if (count == 0) {
                throw new IllegalStateException(getClass().getSimpleName().concat(" object has already been destroyed"));
            }
            if (count == Long.MAX_VALUE) {
                throw new IllegalStateException(getClass().getSimpleName().concat(" call counter would overflow"));
            }
            if (this.callCounter.compareAndSet(count, count + 1)) {
                break;
            }
            count = this.callCounter.get();
        }
        // Declared outside try so that the counted region covers only the native call; the
        // response is lifted after the reference is released.
        RustBuffer.ByValue responseBuffer;
        try {
            Pointer clonedPointer = uniffiClonePointer();
            FfiHttpException.ErrorHandler errorHandler = FfiHttpException.ErrorHandler;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            UniffiLib lib = UniffiLib.Companion.getINSTANCE();
            responseBuffer = lib.uniffi_chiffre_messagerie_fn_method_ffihttproundtrip_round_trip(clonedPointer, FfiConverterTypeFfiHttpRequest.INSTANCE.lower(request), status);
            Chiffre_messagerieKt.uniffiCheckCallStatus(errorHandler, status);
        } finally {
            long remaining = this.callCounter.decrementAndGet();
            if (remaining == 0) {
                this.cleanable.clean();
            }
        }
        // Turns the returned buffer into an FfiHttpResponse. It is reached only when the status
        // check inside try did not throw.
        return FfiConverterTypeFfiHttpResponse.INSTANCE.lift(responseBuffer);
    }

    public final UniffiCleaner.Cleanable getCleanable() {
        return this.cleanable;
    }

    public final Pointer getPointer() {
        return this.pointer;
    }
}
