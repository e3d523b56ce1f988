/*
 * Wraps a native session object, reached through a JNA pointer, and exposes each of its operations
 * as a Java method. Each operation lowers its arguments with FfiConverter singletons, calls the
 * matching UniffiLib function with a fresh clone of the pointer, checks the returned status, and
 * lifts the native result. Before the call it takes a reference by raising callCounter in a
 * compare-and-set loop, and a finally block releases that reference. The counter starts at one,
 * which stands for the object's own reference, and destroy or close drops it. Whichever release
 * brings the count to zero calls cleanable.clean(), which runs UniffiCleanAction to free the
 * native object; after that, each operation throws IllegalStateException.
 */
package uniffi.chiffre_messagerie;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import jvm.NullChecks;

import com.sun.jna.Pointer;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import app.session.SimpleNames;

/**
 * Implements Disposable and AutoCloseable so callers can release the native session explicitly
 * with destroy or close. The action registered with UniffiLib's cleaner in every constructor is
 * the other path that leads to the free call for the stored pointer.
 */
public class FfiSession implements Disposable, AutoCloseable, FfiSessionInterface {

    public static final FfiSession.Companion Companion = new FfiSession.Companion(null);
    public static final int $stable;

    public static final class Companion {

        private Companion() {
        }

        /**
         * Takes a DefaultConstructorMarker only to reach the private constructor; the marker is
         * ignored, and the static Companion field passes null for it.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Cleanup task handed to the cleaner. It captures only the pointer and never the FfiSession,
     * so registering it does not by itself keep the session reachable, and it can run after the
     * session object is gone.
     */
    public static final class UniffiCleanAction implements Runnable {

        private final Pointer pointer;

        public UniffiCleanAction(Pointer pointer) {
            this.pointer = pointer;
        }

        @Override // java.lang.Runnable
        public void run() {
            Pointer ptr = this.pointer;
            // A null pointer comes from the NoPointer constructor; no native object exists then,
            // so the free call is skipped and run does nothing.
            if (ptr != null) {
                UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                // Each native call gets its own status object. The free call is checked with
                // UniffiNullRustCallStatusErrorHandler, not with FfiSessionException.ErrorHandler
                // as most session methods are.
                UniffiRustCallStatus status = new UniffiRustCallStatus();
                UniffiLib.Companion.getINSTANCE().uniffi_chiffre_messagerie_fn_free_ffisession(ptr, status);
                Chiffre_messagerieKt.uniffiCheckCallStatus(errorHandler, status);
            }
        }
    }

    /**
     * Count of live references to the native object: one held by the object itself until destroy,
     * plus one for each call in progress. No path raises it from zero, so it reaches zero at most
     * once, and that transition is what triggers cleanable.clean().
     */
    private final AtomicLong callCounter;
    /**
     * Handle from the cleaner registration; clean() on it runs the UniffiCleanAction built with
     * this session's pointer.
     */
    private final UniffiCleaner.Cleanable cleanable;
    /**
     * Native handle owned by this object. Operations never hand it to native methods directly;
     * they pass a clone from uniffiClonePointer. It is null only for instances built from
     * NoPointer.
     */
    private final Pointer pointer;
    /**
     * Set by the first destroy, so the object's own reference in callCounter is dropped once, even
     * when destroy or close is called repeatedly or from several threads at once.
     */
    private final AtomicBoolean wasDestroyed;

    static {
        $stable = 8;
    }

    /**
     * Adopts an existing native handle and starts callCounter at one for the object's own
     * reference, which destroy later releases. The null check runs before any field is set, so a
     * null pointer never reaches the cleaner.
     */
    public FfiSession(Pointer pointer) {
        NullChecks.checkParameterNotNull("pointer", pointer);
        this.wasDestroyed = new AtomicBoolean(false);
        this.callCounter = new AtomicLong(1L);
        this.pointer = pointer;
        // Registration comes last, after the counter and flag exist. From here on, either the last
        // reference release or the cleaner leads to UniffiCleanAction freeing this pointer.
        this.cleanable = UniffiLib.Companion.getCLEANER().register(this, new UniffiCleanAction(pointer));
    }

    /**
     * Builds an instance with no native object behind it. UniffiCleanAction skips the free for its
     * null pointer, and any session operation fails in uniffiClonePointer's null check before
     * reaching native code, although the reference taken for that call is still released in its
     * finally block.
     */
    public FfiSession(NoPointer noPointer) {
        NullChecks.checkParameterNotNull("noPointer", noPointer);
        this.wasDestroyed = new AtomicBoolean(false);
        this.callCounter = new AtomicLong(1L);
        this.pointer = null;
        this.cleanable = UniffiLib.Companion.getCLEANER().register(this, new UniffiCleanAction(null));
    }

    /**
     * Creates a new native session from dataDir and the lowered http object, then adopts the
     * returned handle through the pointer constructor. Because the helper runs inside the
     * this(...) call, the native object exists before any field of this instance is set.
     */
    public FfiSession(String dataDir, FfiHttpRoundTrip http) {
        this(createPointer(dataDir, http));
    }

    // Runs the native constructor before delegating to the pointer constructor.
    private static Pointer createPointer(String dataDir, FfiHttpRoundTrip http) {
        NullChecks.checkParameterNotNull("dataDir", dataDir);
        NullChecks.checkParameterNotNull("http", http);
        UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        Pointer nativeResult = UniffiLib.Companion.getINSTANCE().uniffi_chiffre_messagerie_fn_constructor_ffisession_new(FfiConverterString.INSTANCE.lower(dataDir), FfiConverterTypeFfiHttpRoundTrip.INSTANCE.lower(http), status);
        // If the status check throws, no FfiSession is ever constructed, so no counter or cleaner
        // registration exists for the failed attempt.
        Chiffre_messagerieKt.uniffiCheckCallStatus(errorHandler, status);
        return nativeResult;
    }

    /**
     * Sends the list of named files, lowered as one sequence, to the native session and returns
     * the string it produces, lifted by FfiConverterString. Failures are checked with
     * FfiSessionException.ErrorHandler. A null list is rejected before any reference is taken, so
     * a bad argument never changes callCounter.
     */
    @Override // uniffi.chiffre_messagerie.FfiSessionInterface
    public String addServerFromFiles(List<FfiNamedFile> files) {
        NullChecks.checkParameterNotNull("files", files);
        long current;
        // Take a reference: read the count and retry the compare-and-set until no other thread
        // changed it in between. Without the retry, two concurrent increments, or an increment
        // racing with destroy's decrement, could lose an update and free the object while a call
        // is still using it.
        do {
            current = this.callCounter.get();
            // Zero means the last reference was already released and clean() was triggered;
            // raising the count again would run a call against a handle that has been or is being
            // freed.
            if (current == 0) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " object has already been destroyed"));
            }
            // Refuse to increment at Long.MAX_VALUE, because current + 1 would wrap to
            // Long.MIN_VALUE and the count would no longer mean anything.
            if (current == Long.MAX_VALUE) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " call counter would overflow"));
            }
        } while (!this.callCounter.compareAndSet(current, current + 1));
        RustBuffer.ByValue nativeResult;
        try {
            // Cloning happens inside the try, so the reference taken above is still released if
            // the clone call itself fails.
            Pointer clonedPointer = uniffiClonePointer();
            FfiSessionException.ErrorHandler errorHandler = FfiSessionException.ErrorHandler;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            nativeResult = UniffiLib.Companion.getINSTANCE().uniffi_chiffre_messagerie_fn_method_ffisession_add_server_from_files(clonedPointer, FfiConverterSequenceTypeFfiNamedFile.INSTANCE.lower(files), status);
            Chiffre_messagerieKt.uniffiCheckCallStatus(errorHandler, status);
        } finally {
            // Release the reference whether the call returned or threw. Example: the count is 1,
            // and this call raises it to 2; if destroy runs meanwhile, it lowers the count to 1,
            // so this decrement brings it to 0 and frees the native object here instead of in
            // destroy.
            if (this.callCounter.decrementAndGet() == 0) {
                this.cleanable.clean();
            }
        }
        // The lift runs after the reference is released; it works only on nativeResult, not on the
        // session pointer.
        return FfiConverterString.INSTANCE.lift(nativeResult);
    }

    /**
     * Asks the native session for a boolean that comes back as a byte and is lifted by
     * FfiConverterBoolean. Its status is checked with UniffiNullRustCallStatusErrorHandler rather
     * than FfiSessionException.ErrorHandler. No argument is lowered; only the cloned pointer is
     * passed.
     */
    @Override // uniffi.chiffre_messagerie.FfiSessionInterface
    public boolean appLockIsSet() {
        long current;
        do {
            current = this.callCounter.get();
            if (current == 0) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " object has already been destroyed"));
            }
            if (current == Long.MAX_VALUE) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " call counter would overflow"));
            }
        } while (!this.callCounter.compareAndSet(current, current + 1));
        byte nativeResult;
        try {
            Pointer clonedPointer = uniffiClonePointer();
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            nativeResult = UniffiLib.Companion.getINSTANCE().uniffi_chiffre_messagerie_fn_method_ffisession_app_lock_is_set(clonedPointer, status);
            Chiffre_messagerieKt.uniffiCheckCallStatus(errorHandler, status);
        } finally {
            if (this.callCounter.decrementAndGet() == 0) {
                this.cleanable.clean();
            }
        }
        return FfiConverterBoolean.INSTANCE.lift(nativeResult);
    }

    /**
     * Runs block with a fresh clone of the native pointer, under the same reference guard as the
     * session methods, so this object's release paths cannot reach clean() while block runs. The
     * block's return value is cast unchecked to R, so a wrong type shows up only where the caller
     * uses the result. A null block is rejected before a reference is taken.
     */
    public final <R> R callWithPointer(Function1 block) {
        NullChecks.checkParameterNotNull("block", block);
        long current;
        do {
            current = this.callCounter.get();
            if (current == 0) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " object has already been destroyed"));
            }
            if (current == Long.MAX_VALUE) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " call counter would overflow"));
            }
        } while (!this.callCounter.compareAndSet(current, current + 1));
        try {
            // The finally below runs after block returns or throws, so the reference is released
            // before the caller sees the result or the exception.
            return (R) block.invoke(uniffiClonePointer());
        } finally {
            if (this.callCounter.decrementAndGet() == 0) {
                this.cleanable.clean();
            }
        }
    }

    /**
     * Passes the old password, the new one and its confirmation as three lowered strings and
     * returns nothing, so success means only that the status check did not throw. The wrapper does
     * not compare the new password with its confirmation; it forwards both. A null newPassword is
     * reported under the name "new".
     */
    @Override // uniffi.chiffre_messagerie.FfiSessionInterface
    public void changeAppPassword(String old, String newPassword, String confirmation) {
        NullChecks.checkParameterNotNull("old", old);
        NullChecks.checkParameterNotNull("new", newPassword);
        NullChecks.checkParameterNotNull("confirmation", confirmation);
        long current;
        do {
            current = this.callCounter.get();
            if (current == 0) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " object has already been destroyed"));
            }
            if (current == Long.MAX_VALUE) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " call counter would overflow"));
            }
        } while (!this.callCounter.compareAndSet(current, current + 1));
        try {
            Pointer clonedPointer = uniffiClonePointer();
            FfiSessionException.ErrorHandler errorHandler = FfiSessionException.ErrorHandler;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            UniffiLib.Companion.getINSTANCE().uniffi_chiffre_messagerie_fn_method_ffisession_change_app_password(clonedPointer, FfiConverterString.INSTANCE.lower(old), FfiConverterString.INSTANCE.lower(newPassword), FfiConverterString.INSTANCE.lower(confirmation), status);
            Chiffre_messagerieKt.uniffiCheckCallStatus(errorHandler, status);
        } finally {
            if (this.callCounter.decrementAndGet() == 0) {
                this.cleanable.clean();
            }
        }
    }

    /**
     * Has the same argument shape as changeAppPassword but calls the key-password native function,
     * again checked with FfiSessionException.ErrorHandler. This wrapper does no comparison of the
     * three strings itself, and a null newPassword is reported under the name "new".
     */
    @Override // uniffi.chiffre_messagerie.FfiSessionInterface
    public void changeKeyPassword(String old, String newPassword, String confirmation) {
        NullChecks.checkParameterNotNull("old", old);
        NullChecks.checkParameterNotNull("new", newPassword);
        NullChecks.checkParameterNotNull("confirmation", confirmation);
        long current;
        do {
            current = this.callCounter.get();
            if (current == 0) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " object has already been destroyed"));
            }
            if (current == Long.MAX_VALUE) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " call counter would overflow"));
            }
        } while (!this.callCounter.compareAndSet(current, current + 1));
        try {
            Pointer clonedPointer = uniffiClonePointer();
            FfiSessionException.ErrorHandler errorHandler = FfiSessionException.ErrorHandler;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            UniffiLib.Companion.getINSTANCE().uniffi_chiffre_messagerie_fn_method_ffisession_change_key_password(clonedPointer, FfiConverterString.INSTANCE.lower(old), FfiConverterString.INSTANCE.lower(newPassword), FfiConverterString.INSTANCE.lower(confirmation), status);
            Chiffre_messagerieKt.uniffiCheckCallStatus(errorHandler, status);
        } finally {
            if (this.callCounter.decrementAndGet() == 0) {
                this.cleanable.clean();
            }
        }
    }

    /**
     * Synchronized, but destroy is already guarded by wasDestroyed, so closing twice, or racing
     * close with a direct destroy, still drops the object's own reference once. This lets
     * try-with-resources and an explicit destroy be combined.
     */
    @Override // java.lang.AutoCloseable
    public synchronized void close() {
        destroy();
    }

    /**
     * Forwards a server id and a message id, each lowered as a string, to the native confirm
     * function. Nothing is returned; a failure surfaces through FfiSessionException.ErrorHandler
     * when the status is checked.
     */
    @Override // uniffi.chiffre_messagerie.FfiSessionInterface
    public void confirmContact(String serverId, String messageId) {
        NullChecks.checkParameterNotNull("serverId", serverId);
        NullChecks.checkParameterNotNull("messageId", messageId);
        long current;
        do {
            current = this.callCounter.get();
            if (current == 0) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " object has already been destroyed"));
            }
            if (current == Long.MAX_VALUE) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " call counter would overflow"));
            }
        } while (!this.callCounter.compareAndSet(current, current + 1));
        try {
            Pointer clonedPointer = uniffiClonePointer();
            FfiSessionException.ErrorHandler errorHandler = FfiSessionException.ErrorHandler;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            UniffiLib.Companion.getINSTANCE().uniffi_chiffre_messagerie_fn_method_ffisession_confirm_contact(clonedPointer, FfiConverterString.INSTANCE.lower(serverId), FfiConverterString.INSTANCE.lower(messageId), status);
            Chiffre_messagerieKt.uniffiCheckCallStatus(errorHandler, status);
        } finally {
            if (this.callCounter.decrementAndGet() == 0) {
                this.cleanable.clean();
            }
        }
    }

    /**
     * Forwards a password and its confirmation unchanged to the native key-creation function. The
     * wrapper checks only that neither is null; any rule about matching or strength is not applied
     * here.
     */
    @Override // uniffi.chiffre_messagerie.FfiSessionInterface
    public void createKey(String password, String confirmation) {
        NullChecks.checkParameterNotNull("password", password);
        NullChecks.checkParameterNotNull("confirmation", confirmation);
        long current;
        do {
            current = this.callCounter.get();
            if (current == 0) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " object has already been destroyed"));
            }
            if (current == Long.MAX_VALUE) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " call counter would overflow"));
            }
        } while (!this.callCounter.compareAndSet(current, current + 1));
        try {
            Pointer clonedPointer = uniffiClonePointer();
            FfiSessionException.ErrorHandler errorHandler = FfiSessionException.ErrorHandler;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            UniffiLib.Companion.getINSTANCE().uniffi_chiffre_messagerie_fn_method_ffisession_create_key(clonedPointer, FfiConverterString.INSTANCE.lower(password), FfiConverterString.INSTANCE.lower(confirmation), status);
            Chiffre_messagerieKt.uniffiCheckCallStatus(errorHandler, status);
        } finally {
            if (this.callCounter.decrementAndGet() == 0) {
                this.cleanable.clean();
            }
        }
    }

    /**
     * Drops the reference the object holds on itself. The flag is flipped first and the &&
     * short-circuits, so only the first call decrements; later calls leave the count alone and
     * cannot push it below zero. Example: with two calls in progress the count is 3. Destroy makes
     * it 2, the first call to finish makes it 1, and the second call's finally reaches 0 and runs
     * clean().
     */
    @Override
    public void destroy() {
        if (this.wasDestroyed.compareAndSet(false, true) && this.callCounter.decrementAndGet() == 0) {
            this.cleanable.clean();
        }
    }

    /**
     * Returns the native directory for one server, lifted from the returned buffer by
     * FfiConverterTypeFfiDirectory. The server id is the only argument; errors go through
     * FfiSessionException.ErrorHandler.
     */
    @Override // uniffi.chiffre_messagerie.FfiSessionInterface
    public FfiDirectory directory(String serverId) {
        NullChecks.checkParameterNotNull("serverId", serverId);
        long current;
        do {
            current = this.callCounter.get();
            if (current == 0) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " object has already been destroyed"));
            }
            if (current == Long.MAX_VALUE) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " call counter would overflow"));
            }
        } while (!this.callCounter.compareAndSet(current, current + 1));
        RustBuffer.ByValue nativeResult;
        try {
            Pointer clonedPointer = uniffiClonePointer();
            FfiSessionException.ErrorHandler errorHandler = FfiSessionException.ErrorHandler;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            nativeResult = UniffiLib.Companion.getINSTANCE().uniffi_chiffre_messagerie_fn_method_ffisession_directory(clonedPointer, FfiConverterString.INSTANCE.lower(serverId), status);
            Chiffre_messagerieKt.uniffiCheckCallStatus(errorHandler, status);
        } finally {
            if (this.callCounter.decrementAndGet() == 0) {
                this.cleanable.clean();
            }
        }
        return FfiConverterTypeFfiDirectory.INSTANCE.lift(nativeResult);
    }

    /**
     * Asks the native side to delete one named file from a server's directory. Both strings must
     * be non-null; success is signalled only by the absence of an exception from the status check.
     */
    @Override // uniffi.chiffre_messagerie.FfiSessionInterface
    public void directoryDelete(String serverId, String fileName) {
        NullChecks.checkParameterNotNull("serverId", serverId);
        NullChecks.checkParameterNotNull("fileName", fileName);
        long current;
        do {
            current = this.callCounter.get();
            if (current == 0) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " object has already been destroyed"));
            }
            if (current == Long.MAX_VALUE) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " call counter would overflow"));
            }
        } while (!this.callCounter.compareAndSet(current, current + 1));
        try {
            Pointer clonedPointer = uniffiClonePointer();
            FfiSessionException.ErrorHandler errorHandler = FfiSessionException.ErrorHandler;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            UniffiLib.Companion.getINSTANCE().uniffi_chiffre_messagerie_fn_method_ffisession_directory_delete(clonedPointer, FfiConverterString.INSTANCE.lower(serverId), FfiConverterString.INSTANCE.lower(fileName), status);
            Chiffre_messagerieKt.uniffiCheckCallStatus(errorHandler, status);
        } finally {
            if (this.callCounter.decrementAndGet() == 0) {
                this.cleanable.clean();
            }
        }
    }

    /**
     * Returns the contents of one named directory file as bytes, lifted by FfiConverterByteArray.
     * The array is produced from nativeResult after the reference is released, so it does not
     * depend on the session staying alive.
     */
    @Override // uniffi.chiffre_messagerie.FfiSessionInterface
    public byte[] directoryExport(String serverId, String fileName) {
        NullChecks.checkParameterNotNull("serverId", serverId);
        NullChecks.checkParameterNotNull("fileName", fileName);
        long current;
        do {
            current = this.callCounter.get();
            if (current == 0) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " object has already been destroyed"));
            }
            if (current == Long.MAX_VALUE) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " call counter would overflow"));
            }
        } while (!this.callCounter.compareAndSet(current, current + 1));
        RustBuffer.ByValue nativeResult;
        try {
            Pointer clonedPointer = uniffiClonePointer();
            FfiSessionException.ErrorHandler errorHandler = FfiSessionException.ErrorHandler;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            nativeResult = UniffiLib.Companion.getINSTANCE().uniffi_chiffre_messagerie_fn_method_ffisession_directory_export(clonedPointer, FfiConverterString.INSTANCE.lower(serverId), FfiConverterString.INSTANCE.lower(fileName), status);
            Chiffre_messagerieKt.uniffiCheckCallStatus(errorHandler, status);
        } finally {
            if (this.callCounter.decrementAndGet() == 0) {
                this.cleanable.clean();
            }
        }
        return FfiConverterByteArray.INSTANCE.lift(nativeResult);
    }

    /**
     * Sends raw bytes, lowered by FfiConverterByteArray, into a server's directory. The wrapper
     * does not inspect the bytes; an empty array is forwarded as is, and only null is refused
     * here.
     */
    @Override // uniffi.chiffre_messagerie.FfiSessionInterface
    public void directoryImport(String serverId, byte[] bytes) {
        NullChecks.checkParameterNotNull("serverId", serverId);
        NullChecks.checkParameterNotNull("bytes", bytes);
        long current;
        do {
            current = this.callCounter.get();
            if (current == 0) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " object has already been destroyed"));
            }
            if (current == Long.MAX_VALUE) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " call counter would overflow"));
            }
        } while (!this.callCounter.compareAndSet(current, current + 1));
        try {
            Pointer clonedPointer = uniffiClonePointer();
            FfiSessionException.ErrorHandler errorHandler = FfiSessionException.ErrorHandler;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            UniffiLib.Companion.getINSTANCE().uniffi_chiffre_messagerie_fn_method_ffisession_directory_import(clonedPointer, FfiConverterString.INSTANCE.lower(serverId), FfiConverterByteArray.INSTANCE.lower(bytes), status);
            Chiffre_messagerieKt.uniffiCheckCallStatus(errorHandler, status);
        } finally {
            if (this.callCounter.decrementAndGet() == 0) {
                this.cleanable.clean();
            }
        }
    }

    /**
     * Takes no arguments besides the cloned pointer and returns the bytes produced by the native
     * export function, lifted as a byte array. Errors are checked with
     * FfiSessionException.ErrorHandler.
     */
    @Override // uniffi.chiffre_messagerie.FfiSessionInterface
    public byte[] exportPrivateKey() {
        long current;
        do {
            current = this.callCounter.get();
            if (current == 0) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " object has already been destroyed"));
            }
            if (current == Long.MAX_VALUE) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " call counter would overflow"));
            }
        } while (!this.callCounter.compareAndSet(current, current + 1));
        RustBuffer.ByValue nativeResult;
        try {
            Pointer clonedPointer = uniffiClonePointer();
            FfiSessionException.ErrorHandler errorHandler = FfiSessionException.ErrorHandler;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            nativeResult = UniffiLib.Companion.getINSTANCE().uniffi_chiffre_messagerie_fn_method_ffisession_export_private_key(clonedPointer, status);
            Chiffre_messagerieKt.uniffiCheckCallStatus(errorHandler, status);
        } finally {
            if (this.callCounter.decrementAndGet() == 0) {
                this.cleanable.clean();
            }
        }
        return FfiConverterByteArray.INSTANCE.lift(nativeResult);
    }

    /**
     * Returns the outbox rows for one thread as a list lifted by
     * FfiConverterSequenceTypeFfiOutboxRow. Unlike most lookups here, its status is checked with
     * UniffiNullRustCallStatusErrorHandler.
     */
    @Override // uniffi.chiffre_messagerie.FfiSessionInterface
    public List<FfiOutboxRow> failedSends(String serverId, String threadId) {
        NullChecks.checkParameterNotNull("serverId", serverId);
        NullChecks.checkParameterNotNull("threadId", threadId);
        long current;
        do {
            current = this.callCounter.get();
            if (current == 0) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " object has already been destroyed"));
            }
            if (current == Long.MAX_VALUE) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " call counter would overflow"));
            }
        } while (!this.callCounter.compareAndSet(current, current + 1));
        RustBuffer.ByValue nativeResult;
        try {
            Pointer clonedPointer = uniffiClonePointer();
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            nativeResult = UniffiLib.Companion.getINSTANCE().uniffi_chiffre_messagerie_fn_method_ffisession_failed_sends(clonedPointer, FfiConverterString.INSTANCE.lower(serverId), FfiConverterString.INSTANCE.lower(threadId), status);
            Chiffre_messagerieKt.uniffiCheckCallStatus(errorHandler, status);
        } finally {
            if (this.callCounter.decrementAndGet() == 0) {
                this.cleanable.clean();
            }
        }
        return FfiConverterSequenceTypeFfiOutboxRow.INSTANCE.lift(nativeResult);
    }

    /**
     * Passes a server id and a contact file name and returns the string the native function
     * produces, lifted by FfiConverterString. Whether a new thread is created is decided natively;
     * the wrapper only forwards the arguments.
     */
    @Override // uniffi.chiffre_messagerie.FfiSessionInterface
    public String findOrCreateThread(String serverId, String contactFileName) {
        NullChecks.checkParameterNotNull("serverId", serverId);
        NullChecks.checkParameterNotNull("contactFileName", contactFileName);
        long current;
        do {
            current = this.callCounter.get();
            if (current == 0) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " object has already been destroyed"));
            }
            if (current == Long.MAX_VALUE) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " call counter would overflow"));
            }
        } while (!this.callCounter.compareAndSet(current, current + 1));
        RustBuffer.ByValue nativeResult;
        try {
            Pointer clonedPointer = uniffiClonePointer();
            FfiSessionException.ErrorHandler errorHandler = FfiSessionException.ErrorHandler;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            nativeResult = UniffiLib.Companion.getINSTANCE().uniffi_chiffre_messagerie_fn_method_ffisession_find_or_create_thread(clonedPointer, FfiConverterString.INSTANCE.lower(serverId), FfiConverterString.INSTANCE.lower(contactFileName), status);
            Chiffre_messagerieKt.uniffiCheckCallStatus(errorHandler, status);
        } finally {
            if (this.callCounter.decrementAndGet() == 0) {
                this.cleanable.clean();
            }
        }
        return FfiConverterString.INSTANCE.lift(nativeResult);
    }

    /**
     * Exposes the cleaner handle. Calling clean() on it directly bypasses both callCounter and
     * wasDestroyed.
     */
    public final UniffiCleaner.Cleanable getCleanable() {
        return this.cleanable;
    }

    /**
     * Returns the stored handle itself, not a clone, and takes no reference, so callCounter does
     * not protect it from being freed by a later release.
     */
    public final Pointer getPointer() {
        return this.pointer;
    }

    /**
     * Sends key bytes, lowered by FfiConverterByteArray, together with a password string. Both are
     * required non-null, and nothing is returned; failures surface through
     * FfiSessionException.ErrorHandler.
     */
    @Override // uniffi.chiffre_messagerie.FfiSessionInterface
    public void importKey(byte[] pem, String password) {
        NullChecks.checkParameterNotNull("pem", pem);
        NullChecks.checkParameterNotNull("password", password);
        long current;
        do {
            current = this.callCounter.get();
            if (current == 0) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " object has already been destroyed"));
            }
            if (current == Long.MAX_VALUE) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " call counter would overflow"));
            }
        } while (!this.callCounter.compareAndSet(current, current + 1));
        try {
            Pointer clonedPointer = uniffiClonePointer();
            FfiSessionException.ErrorHandler errorHandler = FfiSessionException.ErrorHandler;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            UniffiLib.Companion.getINSTANCE().uniffi_chiffre_messagerie_fn_method_ffisession_import_key(clonedPointer, FfiConverterByteArray.INSTANCE.lower(pem), FfiConverterString.INSTANCE.lower(password), status);
            Chiffre_messagerieKt.uniffiCheckCallStatus(errorHandler, status);
        } finally {
            if (this.callCounter.decrementAndGet() == 0) {
                this.cleanable.clean();
            }
        }
    }

    /**
     * Returns a boolean lifted from a single byte. Like keyExists, it passes no arguments and
     * checks its status with UniffiNullRustCallStatusErrorHandler.
     */
    @Override // uniffi.chiffre_messagerie.FfiSessionInterface
    public boolean isKeyUnlocked() {
        long current;
        do {
            current = this.callCounter.get();
            if (current == 0) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " object has already been destroyed"));
            }
            if (current == Long.MAX_VALUE) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " call counter would overflow"));
            }
        } while (!this.callCounter.compareAndSet(current, current + 1));
        byte nativeResult;
        try {
            Pointer clonedPointer = uniffiClonePointer();
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            nativeResult = UniffiLib.Companion.getINSTANCE().uniffi_chiffre_messagerie_fn_method_ffisession_is_key_unlocked(clonedPointer, status);
            Chiffre_messagerieKt.uniffiCheckCallStatus(errorHandler, status);
        } finally {
            if (this.callCounter.decrementAndGet() == 0) {
                this.cleanable.clean();
            }
        }
        return FfiConverterBoolean.INSTANCE.lift(nativeResult);
    }

    /**
     * Returns a boolean lifted from a single byte. No argument is lowered, and the status is
     * checked with UniffiNullRustCallStatusErrorHandler.
     */
    @Override // uniffi.chiffre_messagerie.FfiSessionInterface
    public boolean keyExists() {
        long current;
        do {
            current = this.callCounter.get();
            if (current == 0) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " object has already been destroyed"));
            }
            if (current == Long.MAX_VALUE) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " call counter would overflow"));
            }
        } while (!this.callCounter.compareAndSet(current, current + 1));
        byte nativeResult;
        try {
            Pointer clonedPointer = uniffiClonePointer();
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            nativeResult = UniffiLib.Companion.getINSTANCE().uniffi_chiffre_messagerie_fn_method_ffisession_key_exists(clonedPointer, status);
            Chiffre_messagerieKt.uniffiCheckCallStatus(errorHandler, status);
        } finally {
            if (this.callCounter.decrementAndGet() == 0) {
                this.cleanable.clean();
            }
        }
        return FfiConverterBoolean.INSTANCE.lift(nativeResult);
    }

    /**
     * Returns a string lifted with FfiConverterOptionalString, so a null result is possible where
     * the other string getters here use FfiConverterString. Its status is checked with
     * UniffiNullRustCallStatusErrorHandler.
     */
    @Override // uniffi.chiffre_messagerie.FfiSessionInterface
    public String keyFingerprint() {
        // The converter is captured before the guard loop, but it is used only for the final lift
        // after the reference is released.
        FfiConverterOptionalString ffiConverterOptionalString = FfiConverterOptionalString.INSTANCE;
        long current;
        do {
            current = this.callCounter.get();
            if (current == 0) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " object has already been destroyed"));
            }
            if (current == Long.MAX_VALUE) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " call counter would overflow"));
            }
        } while (!this.callCounter.compareAndSet(current, current + 1));
        RustBuffer.ByValue nativeResult;
        try {
            Pointer clonedPointer = uniffiClonePointer();
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            nativeResult = UniffiLib.Companion.getINSTANCE().uniffi_chiffre_messagerie_fn_method_ffisession_key_fingerprint(clonedPointer, status);
            Chiffre_messagerieKt.uniffiCheckCallStatus(errorHandler, status);
        } finally {
            if (this.callCounter.decrementAndGet() == 0) {
                this.cleanable.clean();
            }
        }
        return ffiConverterOptionalString.lift(nativeResult);
    }

    /**
     * Takes no arguments and returns the server rows as a list lifted by
     * FfiConverterSequenceTypeFfiServerRow. Errors are checked with
     * FfiSessionException.ErrorHandler.
     */
    @Override // uniffi.chiffre_messagerie.FfiSessionInterface
    public List<FfiServerRow> listServers() {
        long current;
        do {
            current = this.callCounter.get();
            if (current == 0) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " object has already been destroyed"));
            }
            if (current == Long.MAX_VALUE) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " call counter would overflow"));
            }
        } while (!this.callCounter.compareAndSet(current, current + 1));
        RustBuffer.ByValue nativeResult;
        try {
            Pointer clonedPointer = uniffiClonePointer();
            FfiSessionException.ErrorHandler errorHandler = FfiSessionException.ErrorHandler;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            nativeResult = UniffiLib.Companion.getINSTANCE().uniffi_chiffre_messagerie_fn_method_ffisession_list_servers(clonedPointer, status);
            Chiffre_messagerieKt.uniffiCheckCallStatus(errorHandler, status);
        } finally {
            if (this.callCounter.decrementAndGet() == 0) {
                this.cleanable.clean();
            }
        }
        return FfiConverterSequenceTypeFfiServerRow.INSTANCE.lift(nativeResult);
    }

    /**
     * Returns the thread rows for one server as a list lifted by
     * FfiConverterSequenceTypeFfiThreadRow; the server id is lowered as a string.
     */
    @Override // uniffi.chiffre_messagerie.FfiSessionInterface
    public List<FfiThreadRow> listThreads(String serverId) {
        NullChecks.checkParameterNotNull("serverId", serverId);
        long current;
        do {
            current = this.callCounter.get();
            if (current == 0) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " object has already been destroyed"));
            }
            if (current == Long.MAX_VALUE) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " call counter would overflow"));
            }
        } while (!this.callCounter.compareAndSet(current, current + 1));
        RustBuffer.ByValue nativeResult;
        try {
            Pointer clonedPointer = uniffiClonePointer();
            FfiSessionException.ErrorHandler errorHandler = FfiSessionException.ErrorHandler;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            nativeResult = UniffiLib.Companion.getINSTANCE().uniffi_chiffre_messagerie_fn_method_ffisession_list_threads(clonedPointer, FfiConverterString.INSTANCE.lower(serverId), status);
            Chiffre_messagerieKt.uniffiCheckCallStatus(errorHandler, status);
        } finally {
            if (this.callCounter.decrementAndGet() == 0) {
                this.cleanable.clean();
            }
        }
        return FfiConverterSequenceTypeFfiThreadRow.INSTANCE.lift(nativeResult);
    }

    /**
     * Calls the native lock function with only the cloned pointer. It returns nothing and checks
     * its status with UniffiNullRustCallStatusErrorHandler.
     */
    @Override // uniffi.chiffre_messagerie.FfiSessionInterface
    public void lock() {
        long current;
        do {
            current = this.callCounter.get();
            if (current == 0) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " object has already been destroyed"));
            }
            if (current == Long.MAX_VALUE) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " call counter would overflow"));
            }
        } while (!this.callCounter.compareAndSet(current, current + 1));
        try {
            Pointer clonedPointer = uniffiClonePointer();
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            UniffiLib.Companion.getINSTANCE().uniffi_chiffre_messagerie_fn_method_ffisession_lock(clonedPointer, status);
            Chiffre_messagerieKt.uniffiCheckCallStatus(errorHandler, status);
        } finally {
            if (this.callCounter.decrementAndGet() == 0) {
                this.cleanable.clean();
            }
        }
    }

    /**
     * Returns the message rows of one thread as a list lifted by
     * FfiConverterSequenceTypeFfiMessageRow. Both ids are lowered as strings, and errors go
     * through FfiSessionException.ErrorHandler.
     */
    @Override // uniffi.chiffre_messagerie.FfiSessionInterface
    public List<FfiMessageRow> openThread(String serverId, String threadId) {
        NullChecks.checkParameterNotNull("serverId", serverId);
        NullChecks.checkParameterNotNull("threadId", threadId);
        long current;
        do {
            current = this.callCounter.get();
            if (current == 0) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " object has already been destroyed"));
            }
            if (current == Long.MAX_VALUE) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " call counter would overflow"));
            }
        } while (!this.callCounter.compareAndSet(current, current + 1));
        RustBuffer.ByValue nativeResult;
        try {
            Pointer clonedPointer = uniffiClonePointer();
            FfiSessionException.ErrorHandler errorHandler = FfiSessionException.ErrorHandler;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            nativeResult = UniffiLib.Companion.getINSTANCE().uniffi_chiffre_messagerie_fn_method_ffisession_open_thread(clonedPointer, FfiConverterString.INSTANCE.lower(serverId), FfiConverterString.INSTANCE.lower(threadId), status);
            Chiffre_messagerieKt.uniffiCheckCallStatus(errorHandler, status);
        } finally {
            if (this.callCounter.decrementAndGet() == 0) {
                this.cleanable.clean();
            }
        }
        return FfiConverterSequenceTypeFfiMessageRow.INSTANCE.lift(nativeResult);
    }

    /**
     * Returns bytes for one server, lifted by FfiConverterByteArray; the only argument lowered is
     * the server id.
     */
    @Override // uniffi.chiffre_messagerie.FfiSessionInterface
    public byte[] ownCertificate(String serverId) {
        NullChecks.checkParameterNotNull("serverId", serverId);
        long current;
        do {
            current = this.callCounter.get();
            if (current == 0) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " object has already been destroyed"));
            }
            if (current == Long.MAX_VALUE) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " call counter would overflow"));
            }
        } while (!this.callCounter.compareAndSet(current, current + 1));
        RustBuffer.ByValue nativeResult;
        try {
            Pointer clonedPointer = uniffiClonePointer();
            FfiSessionException.ErrorHandler errorHandler = FfiSessionException.ErrorHandler;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            nativeResult = UniffiLib.Companion.getINSTANCE().uniffi_chiffre_messagerie_fn_method_ffisession_own_certificate(clonedPointer, FfiConverterString.INSTANCE.lower(serverId), status);
            Chiffre_messagerieKt.uniffiCheckCallStatus(errorHandler, status);
        } finally {
            if (this.callCounter.decrementAndGet() == 0) {
                this.cleanable.clean();
            }
        }
        return FfiConverterByteArray.INSTANCE.lift(nativeResult);
    }

    /**
     * Returns pending rows for one server as a list lifted by
     * FfiConverterSequenceTypeFfiPendingRow. Its status is checked with
     * UniffiNullRustCallStatusErrorHandler, not the session exception handler.
     */
    @Override // uniffi.chiffre_messagerie.FfiSessionInterface
    public List<FfiPendingRow> pendingConfirmations(String serverId) {
        NullChecks.checkParameterNotNull("serverId", serverId);
        long current;
        do {
            current = this.callCounter.get();
            if (current == 0) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " object has already been destroyed"));
            }
            if (current == Long.MAX_VALUE) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " call counter would overflow"));
            }
        } while (!this.callCounter.compareAndSet(current, current + 1));
        RustBuffer.ByValue nativeResult;
        try {
            Pointer clonedPointer = uniffiClonePointer();
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            nativeResult = UniffiLib.Companion.getINSTANCE().uniffi_chiffre_messagerie_fn_method_ffisession_pending_confirmations(clonedPointer, FfiConverterString.INSTANCE.lower(serverId), status);
            Chiffre_messagerieKt.uniffiCheckCallStatus(errorHandler, status);
        } finally {
            if (this.callCounter.decrementAndGet() == 0) {
                this.cleanable.clean();
            }
        }
        return FfiConverterSequenceTypeFfiPendingRow.INSTANCE.lift(nativeResult);
    }

    /**
     * Has the same arguments as confirmContact, a server id and a message id, but calls the native
     * reject function; nothing is returned.
     */
    @Override // uniffi.chiffre_messagerie.FfiSessionInterface
    public void rejectContact(String serverId, String messageId) {
        NullChecks.checkParameterNotNull("serverId", serverId);
        NullChecks.checkParameterNotNull("messageId", messageId);
        long current;
        do {
            current = this.callCounter.get();
            if (current == 0) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " object has already been destroyed"));
            }
            if (current == Long.MAX_VALUE) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " call counter would overflow"));
            }
        } while (!this.callCounter.compareAndSet(current, current + 1));
        try {
            Pointer clonedPointer = uniffiClonePointer();
            FfiSessionException.ErrorHandler errorHandler = FfiSessionException.ErrorHandler;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            UniffiLib.Companion.getINSTANCE().uniffi_chiffre_messagerie_fn_method_ffisession_reject_contact(clonedPointer, FfiConverterString.INSTANCE.lower(serverId), FfiConverterString.INSTANCE.lower(messageId), status);
            Chiffre_messagerieKt.uniffiCheckCallStatus(errorHandler, status);
        } finally {
            if (this.callCounter.decrementAndGet() == 0) {
                this.cleanable.clean();
            }
        }
    }

    /**
     * Forwards a server id to the native remove function. Nothing is returned, and a failure
     * surfaces through FfiSessionException.ErrorHandler.
     */
    @Override // uniffi.chiffre_messagerie.FfiSessionInterface
    public void removeServer(String serverId) {
        NullChecks.checkParameterNotNull("serverId", serverId);
        long current;
        do {
            current = this.callCounter.get();
            if (current == 0) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " object has already been destroyed"));
            }
            if (current == Long.MAX_VALUE) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " call counter would overflow"));
            }
        } while (!this.callCounter.compareAndSet(current, current + 1));
        try {
            Pointer clonedPointer = uniffiClonePointer();
            FfiSessionException.ErrorHandler errorHandler = FfiSessionException.ErrorHandler;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            UniffiLib.Companion.getINSTANCE().uniffi_chiffre_messagerie_fn_method_ffisession_remove_server(clonedPointer, FfiConverterString.INSTANCE.lower(serverId), status);
            Chiffre_messagerieKt.uniffiCheckCallStatus(errorHandler, status);
        } finally {
            if (this.callCounter.decrementAndGet() == 0) {
                this.cleanable.clean();
            }
        }
    }

    /**
     * Sends a server id and a new label, both lowered as strings. The wrapper refuses a null
     * label, but an empty one is passed through unchanged.
     */
    @Override // uniffi.chiffre_messagerie.FfiSessionInterface
    public void renameServer(String serverId, String label) {
        NullChecks.checkParameterNotNull("serverId", serverId);
        NullChecks.checkParameterNotNull("label", label);
        long current;
        do {
            current = this.callCounter.get();
            if (current == 0) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " object has already been destroyed"));
            }
            if (current == Long.MAX_VALUE) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " call counter would overflow"));
            }
        } while (!this.callCounter.compareAndSet(current, current + 1));
        try {
            Pointer clonedPointer = uniffiClonePointer();
            FfiSessionException.ErrorHandler errorHandler = FfiSessionException.ErrorHandler;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            UniffiLib.Companion.getINSTANCE().uniffi_chiffre_messagerie_fn_method_ffisession_rename_server(clonedPointer, FfiConverterString.INSTANCE.lower(serverId), FfiConverterString.INSTANCE.lower(label), status);
            Chiffre_messagerieKt.uniffiCheckCallStatus(errorHandler, status);
        } finally {
            if (this.callCounter.decrementAndGet() == 0) {
                this.cleanable.clean();
            }
        }
    }

    /**
     * Forwards a server id and a local id to the native retry function; the ids are not checked
     * here beyond non-null.
     */
    @Override // uniffi.chiffre_messagerie.FfiSessionInterface
    public void retrySend(String serverId, String localId) {
        NullChecks.checkParameterNotNull("serverId", serverId);
        NullChecks.checkParameterNotNull("localId", localId);
        long current;
        do {
            current = this.callCounter.get();
            if (current == 0) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " object has already been destroyed"));
            }
            if (current == Long.MAX_VALUE) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " call counter would overflow"));
            }
        } while (!this.callCounter.compareAndSet(current, current + 1));
        try {
            Pointer clonedPointer = uniffiClonePointer();
            FfiSessionException.ErrorHandler errorHandler = FfiSessionException.ErrorHandler;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            UniffiLib.Companion.getINSTANCE().uniffi_chiffre_messagerie_fn_method_ffisession_retry_send(clonedPointer, FfiConverterString.INSTANCE.lower(serverId), FfiConverterString.INSTANCE.lower(localId), status);
            Chiffre_messagerieKt.uniffiCheckCallStatus(errorHandler, status);
        } finally {
            if (this.callCounter.decrementAndGet() == 0) {
                this.cleanable.clean();
            }
        }
    }

    /**
     * Sends the message text for one thread on one server. All three strings must be non-null; an
     * empty text is forwarded as is, and success means only that the status check did not throw.
     */
    @Override // uniffi.chiffre_messagerie.FfiSessionInterface
    public void sendMessage(String serverId, String threadId, String text) {
        NullChecks.checkParameterNotNull("serverId", serverId);
        NullChecks.checkParameterNotNull("threadId", threadId);
        NullChecks.checkParameterNotNull("text", text);
        long current;
        do {
            current = this.callCounter.get();
            if (current == 0) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " object has already been destroyed"));
            }
            if (current == Long.MAX_VALUE) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " call counter would overflow"));
            }
        } while (!this.callCounter.compareAndSet(current, current + 1));
        try {
            Pointer clonedPointer = uniffiClonePointer();
            FfiSessionException.ErrorHandler errorHandler = FfiSessionException.ErrorHandler;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            UniffiLib.Companion.getINSTANCE().uniffi_chiffre_messagerie_fn_method_ffisession_send_message(clonedPointer, FfiConverterString.INSTANCE.lower(serverId), FfiConverterString.INSTANCE.lower(threadId), FfiConverterString.INSTANCE.lower(text), status);
            Chiffre_messagerieKt.uniffiCheckCallStatus(errorHandler, status);
        } finally {
            if (this.callCounter.decrementAndGet() == 0) {
                this.cleanable.clean();
            }
        }
    }

    /**
     * Returns the detail record for one server, lifted by FfiConverterTypeFfiServerDetail from the
     * returned buffer.
     */
    @Override // uniffi.chiffre_messagerie.FfiSessionInterface
    public FfiServerDetail serverDetail(String serverId) {
        NullChecks.checkParameterNotNull("serverId", serverId);
        long current;
        do {
            current = this.callCounter.get();
            if (current == 0) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " object has already been destroyed"));
            }
            if (current == Long.MAX_VALUE) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " call counter would overflow"));
            }
        } while (!this.callCounter.compareAndSet(current, current + 1));
        RustBuffer.ByValue nativeResult;
        try {
            Pointer clonedPointer = uniffiClonePointer();
            FfiSessionException.ErrorHandler errorHandler = FfiSessionException.ErrorHandler;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            nativeResult = UniffiLib.Companion.getINSTANCE().uniffi_chiffre_messagerie_fn_method_ffisession_server_detail(clonedPointer, FfiConverterString.INSTANCE.lower(serverId), status);
            Chiffre_messagerieKt.uniffiCheckCallStatus(errorHandler, status);
        } finally {
            if (this.callCounter.decrementAndGet() == 0) {
                this.cleanable.clean();
            }
        }
        return FfiConverterTypeFfiServerDetail.INSTANCE.lift(nativeResult);
    }

    /**
     * Only serverId is null-checked. The endpoint is lowered with FfiConverterOptionalString, so a
     * null endpoint is a valid argument. The result is a boolean lifted from a byte, and errors go
     * through FfiSessionException.ErrorHandler.
     */
    @Override // uniffi.chiffre_messagerie.FfiSessionInterface
    public boolean setPushEndpoint(String serverId, String endpoint) {
        NullChecks.checkParameterNotNull("serverId", serverId);
        long current;
        do {
            current = this.callCounter.get();
            if (current == 0) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " object has already been destroyed"));
            }
            if (current == Long.MAX_VALUE) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " call counter would overflow"));
            }
        } while (!this.callCounter.compareAndSet(current, current + 1));
        byte nativeResult;
        try {
            Pointer clonedPointer = uniffiClonePointer();
            FfiSessionException.ErrorHandler errorHandler = FfiSessionException.ErrorHandler;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            nativeResult = UniffiLib.Companion.getINSTANCE().uniffi_chiffre_messagerie_fn_method_ffisession_set_push_endpoint(clonedPointer, FfiConverterString.INSTANCE.lower(serverId), FfiConverterOptionalString.INSTANCE.lower(endpoint), status);
            Chiffre_messagerieKt.uniffiCheckCallStatus(errorHandler, status);
        } finally {
            if (this.callCounter.decrementAndGet() == 0) {
                this.cleanable.clean();
            }
        }
        return FfiConverterBoolean.INSTANCE.lift(nativeResult);
    }

    /**
     * Forwards a password and its confirmation to the native setup function. The wrapper compares
     * nothing itself, and nothing is returned.
     */
    @Override // uniffi.chiffre_messagerie.FfiSessionInterface
    public void setupApp(String password, String confirmation) {
        NullChecks.checkParameterNotNull("password", password);
        NullChecks.checkParameterNotNull("confirmation", confirmation);
        long current;
        do {
            current = this.callCounter.get();
            if (current == 0) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " object has already been destroyed"));
            }
            if (current == Long.MAX_VALUE) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " call counter would overflow"));
            }
        } while (!this.callCounter.compareAndSet(current, current + 1));
        try {
            Pointer clonedPointer = uniffiClonePointer();
            FfiSessionException.ErrorHandler errorHandler = FfiSessionException.ErrorHandler;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            UniffiLib.Companion.getINSTANCE().uniffi_chiffre_messagerie_fn_method_ffisession_setup_app(clonedPointer, FfiConverterString.INSTANCE.lower(password), FfiConverterString.INSTANCE.lower(confirmation), status);
            Chiffre_messagerieKt.uniffiCheckCallStatus(errorHandler, status);
        } finally {
            if (this.callCounter.decrementAndGet() == 0) {
                this.cleanable.clean();
            }
        }
    }

    /**
     * Lowers a first name, a last name and a role as strings and returns the bytes the native
     * function produces, lifted by FfiConverterByteArray.
     */
    @Override // uniffi.chiffre_messagerie.FfiSessionInterface
    public byte[] signatureRequest(String firstname, String lastname, String role) {
        NullChecks.checkParameterNotNull("firstname", firstname);
        NullChecks.checkParameterNotNull("lastname", lastname);
        NullChecks.checkParameterNotNull("role", role);
        long current;
        do {
            current = this.callCounter.get();
            if (current == 0) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " object has already been destroyed"));
            }
            if (current == Long.MAX_VALUE) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " call counter would overflow"));
            }
        } while (!this.callCounter.compareAndSet(current, current + 1));
        RustBuffer.ByValue nativeResult;
        try {
            Pointer clonedPointer = uniffiClonePointer();
            FfiSessionException.ErrorHandler errorHandler = FfiSessionException.ErrorHandler;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            nativeResult = UniffiLib.Companion.getINSTANCE().uniffi_chiffre_messagerie_fn_method_ffisession_signature_request(clonedPointer, FfiConverterString.INSTANCE.lower(firstname), FfiConverterString.INSTANCE.lower(lastname), FfiConverterString.INSTANCE.lower(role), status);
            Chiffre_messagerieKt.uniffiCheckCallStatus(errorHandler, status);
        } finally {
            if (this.callCounter.decrementAndGet() == 0) {
                this.cleanable.clean();
            }
        }
        return FfiConverterByteArray.INSTANCE.lift(nativeResult);
    }

    /**
     * Takes no arguments and returns one report per entry as a list lifted by
     * FfiConverterSequenceTypeFfiSyncReport. The reference is held for the whole native call, so a
     * concurrent destroy during a long sync only lowers the count, and the free happens when this
     * call finishes.
     */
    @Override // uniffi.chiffre_messagerie.FfiSessionInterface
    public List<FfiSyncReport> syncAll() {
        long current;
        do {
            current = this.callCounter.get();
            if (current == 0) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " object has already been destroyed"));
            }
            if (current == Long.MAX_VALUE) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " call counter would overflow"));
            }
        } while (!this.callCounter.compareAndSet(current, current + 1));
        RustBuffer.ByValue nativeResult;
        try {
            Pointer clonedPointer = uniffiClonePointer();
            FfiSessionException.ErrorHandler errorHandler = FfiSessionException.ErrorHandler;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            nativeResult = UniffiLib.Companion.getINSTANCE().uniffi_chiffre_messagerie_fn_method_ffisession_sync_all(clonedPointer, status);
            Chiffre_messagerieKt.uniffiCheckCallStatus(errorHandler, status);
        } finally {
            if (this.callCounter.decrementAndGet() == 0) {
                this.cleanable.clean();
            }
        }
        return FfiConverterSequenceTypeFfiSyncReport.INSTANCE.lift(nativeResult);
    }

    /**
     * Returns a single report for one server, lifted by FfiConverterTypeFfiSyncReport. It follows
     * the same guard and release order as syncAll.
     */
    @Override // uniffi.chiffre_messagerie.FfiSessionInterface
    public FfiSyncReport syncServer(String serverId) {
        NullChecks.checkParameterNotNull("serverId", serverId);
        long current;
        do {
            current = this.callCounter.get();
            if (current == 0) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " object has already been destroyed"));
            }
            if (current == Long.MAX_VALUE) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " call counter would overflow"));
            }
        } while (!this.callCounter.compareAndSet(current, current + 1));
        RustBuffer.ByValue nativeResult;
        try {
            Pointer clonedPointer = uniffiClonePointer();
            FfiSessionException.ErrorHandler errorHandler = FfiSessionException.ErrorHandler;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            nativeResult = UniffiLib.Companion.getINSTANCE().uniffi_chiffre_messagerie_fn_method_ffisession_sync_server(clonedPointer, FfiConverterString.INSTANCE.lower(serverId), status);
            Chiffre_messagerieKt.uniffiCheckCallStatus(errorHandler, status);
        } finally {
            if (this.callCounter.decrementAndGet() == 0) {
                this.cleanable.clean();
            }
        }
        return FfiConverterTypeFfiSyncReport.INSTANCE.lift(nativeResult);
    }

    /**
     * Asks the native library for a new handle to the same session object and returns it, so
     * native methods receive a clone while the stored pointer stays owned by this object. It does
     * not touch callCounter, so a caller must hold a reference first, as every operation here
     * does. For a NoPointer instance, checkNotNull throws before the native clone call.
     */
    public final Pointer uniffiClonePointer() {
        UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib uniffiLib = UniffiLib.Companion.getINSTANCE();
        Pointer pointer = this.pointer;
        kotlin.jvm.internal.Intrinsics.checkNotNull(pointer);
        Pointer nativeResult = uniffiLib.uniffi_chiffre_messagerie_fn_clone_ffisession(pointer, status);
        Chiffre_messagerieKt.uniffiCheckCallStatus(errorHandler, status);
        return nativeResult;
    }

    /**
     * Forwards a password to the native unlock function; nothing is returned, so a rejected
     * password can only show up as an exception from the status check.
     */
    @Override // uniffi.chiffre_messagerie.FfiSessionInterface
    public void unlockApp(String password) {
        NullChecks.checkParameterNotNull("password", password);
        long current;
        do {
            current = this.callCounter.get();
            if (current == 0) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " object has already been destroyed"));
            }
            if (current == Long.MAX_VALUE) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " call counter would overflow"));
            }
        } while (!this.callCounter.compareAndSet(current, current + 1));
        try {
            Pointer clonedPointer = uniffiClonePointer();
            FfiSessionException.ErrorHandler errorHandler = FfiSessionException.ErrorHandler;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            UniffiLib.Companion.getINSTANCE().uniffi_chiffre_messagerie_fn_method_ffisession_unlock_app(clonedPointer, FfiConverterString.INSTANCE.lower(password), status);
            Chiffre_messagerieKt.uniffiCheckCallStatus(errorHandler, status);
        } finally {
            if (this.callCounter.decrementAndGet() == 0) {
                this.cleanable.clean();
            }
        }
    }

    /**
     * Forwards a password to the native key-unlock function. Like unlockApp, it returns nothing
     * and reports failure only through FfiSessionException.ErrorHandler.
     */
    @Override // uniffi.chiffre_messagerie.FfiSessionInterface
    public void unlockKey(String password) {
        NullChecks.checkParameterNotNull("password", password);
        long current;
        do {
            current = this.callCounter.get();
            if (current == 0) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " object has already been destroyed"));
            }
            if (current == Long.MAX_VALUE) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " call counter would overflow"));
            }
        } while (!this.callCounter.compareAndSet(current, current + 1));
        try {
            Pointer clonedPointer = uniffiClonePointer();
            FfiSessionException.ErrorHandler errorHandler = FfiSessionException.ErrorHandler;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            UniffiLib.Companion.getINSTANCE().uniffi_chiffre_messagerie_fn_method_ffisession_unlock_key(clonedPointer, FfiConverterString.INSTANCE.lower(password), status);
            Chiffre_messagerieKt.uniffiCheckCallStatus(errorHandler, status);
        } finally {
            if (this.callCounter.decrementAndGet() == 0) {
                this.cleanable.clean();
            }
        }
    }

    /**
     * Sends a server id and a byte payload, lowered by FfiConverterByteArray, and returns the
     * resulting string lifted by FfiConverterString. Both arguments must be non-null.
     */
    @Override // uniffi.chiffre_messagerie.FfiSessionInterface
    public String updateServerConnection(String serverId, byte[] info) {
        NullChecks.checkParameterNotNull("serverId", serverId);
        NullChecks.checkParameterNotNull("info", info);
        long current;
        do {
            current = this.callCounter.get();
            if (current == 0) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " object has already been destroyed"));
            }
            if (current == Long.MAX_VALUE) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " call counter would overflow"));
            }
        } while (!this.callCounter.compareAndSet(current, current + 1));
        RustBuffer.ByValue nativeResult;
        try {
            Pointer clonedPointer = uniffiClonePointer();
            FfiSessionException.ErrorHandler errorHandler = FfiSessionException.ErrorHandler;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            nativeResult = UniffiLib.Companion.getINSTANCE().uniffi_chiffre_messagerie_fn_method_ffisession_update_server_connection(clonedPointer, FfiConverterString.INSTANCE.lower(serverId), FfiConverterByteArray.INSTANCE.lower(info), status);
            Chiffre_messagerieKt.uniffiCheckCallStatus(errorHandler, status);
        } finally {
            if (this.callCounter.decrementAndGet() == 0) {
                this.cleanable.clean();
            }
        }
        return FfiConverterString.INSTANCE.lift(nativeResult);
    }

    /**
     * Holds a reference for the whole native wait, so a destroy during the wait leaves the count
     * above zero until the wait returns. The timeout goes through FfiConverterUInt.lowerUnboxed
     * with no range check here. The boolean result is lifted from a byte.
     */
    @Override // uniffi.chiffre_messagerie.FfiSessionInterface
    public boolean waitForMessages(String serverId, int timeout) {
        NullChecks.checkParameterNotNull("serverId", serverId);
        long current;
        do {
            current = this.callCounter.get();
            if (current == 0) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " object has already been destroyed"));
            }
            if (current == Long.MAX_VALUE) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " call counter would overflow"));
            }
        } while (!this.callCounter.compareAndSet(current, current + 1));
        byte nativeResult;
        try {
            Pointer clonedPointer = uniffiClonePointer();
            FfiSessionException.ErrorHandler errorHandler = FfiSessionException.ErrorHandler;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            nativeResult = UniffiLib.Companion.getINSTANCE().uniffi_chiffre_messagerie_fn_method_ffisession_wait_for_messages(clonedPointer, FfiConverterString.INSTANCE.lower(serverId), FfiConverterUInt.INSTANCE.lowerUnboxed(timeout), status);
            Chiffre_messagerieKt.uniffiCheckCallStatus(errorHandler, status);
        } finally {
            if (this.callCounter.decrementAndGet() == 0) {
                this.cleanable.clean();
            }
        }
        return FfiConverterBoolean.INSTANCE.lift(nativeResult);
    }
}
