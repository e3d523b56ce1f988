/*
 * Wraps one native object, reached through a JNA Pointer, behind a Java API, and most of its
 * methods each forward to one native function of the UniffiLib binding. Each forwarding method
 * follows the same path: reserve a slot in callCounter, get a fresh handle from
 * uniffiClonePointer, lower the Java arguments with the FfiConverter singletons, call the native
 * function with a new UniffiRustCallStatus, check that status with an error handler chosen per
 * method, lift the result, and release the slot in a finally block. callCounter and wasDestroyed
 * are the shared state: destroy or close drops the constructor-owned reference, and whichever
 * release brings the count to zero calls cleanable.clean(), registered with UniffiCleanAction,
 * whose run() passes the pointer to the native free function. Once the count is zero, each
 * forwarding method throws IllegalStateException instead of reaching native code.
 */
package uniffi.chiffre_messagerie;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import jvm.NullChecks;

import app.session.SimpleNames;

import com.sun.jna.Pointer;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Implements Disposable, AutoCloseable and FfiEnvelopeContextInterface. A try-with-resources block
 * ends by calling close(), which routes to destroy(), so the owning reference is dropped only once
 * even if destroy() was already called by hand.
 */
public class FfiEnvelopeContext implements Disposable, AutoCloseable, FfiEnvelopeContextInterface {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Set once by destroy(). It guards the single decrement of the owning reference, so repeated
     * destroy() or close() calls leave callCounter untouched after the first one.
     */
    private final AtomicBoolean wasDestroyed;
    // In-flight calls plus one for the owning reference; zero once the native object is released.
    private final AtomicLong callCounter;
    /**
     * Native handle held by this wrapper; it is null only for the NoPointer constructor. Native
     * methods never receive it directly: each call gets a clone from uniffiClonePointer, while
     * this original is what UniffiCleanAction hands to the free function.
     */
    private final Pointer pointer;
    /**
     * Registration returned by the cleaner for UniffiCleanAction. In this class, clean() on it is
     * the only route to releasing the native object, and it is taken when callCounter drops to
     * zero.
     */
    private final UniffiCleaner.Cleanable cleanable;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Static nested, so the action keeps only the Pointer and holds no reference to the enclosing
     * FfiEnvelopeContext it is registered alongside.
     */
    public static final class UniffiCleanAction implements Runnable {
        private final Pointer pointer;

        public UniffiCleanAction(Pointer pointer) {
            this.pointer = pointer;
        }

        @Override
        public void run() {
            Pointer pointer = this.pointer;
            // Instances built with the NoPointer constructor register an action with a null
            // pointer. Returning here means there is no native object to free.
            if (pointer == null) {
                return;
            }
            UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
            // Passes the original pointer, not a clone, to the native free function, and a fresh
            // status object collects any native error.
            UniffiLib.Companion.getINSTANCE().uniffi_chiffre_messagerie_fn_free_ffienvelopecontext(pointer, uniffiRustCallStatus);
            // A failure during the free is reported through uniffiCheckCallStatus like any other
            // call, so it surfaces from whichever clean() call triggered this run.
            Chiffre_messagerieKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, uniffiRustCallStatus);
        }
    }

    /**
     * Builds a wrapper with no native object. callCounter still starts at 1, so destroy() behaves
     * normally. A forwarding method passes the zero and overflow checks, then throws from the
     * not-null check inside uniffiClonePointer before any native call.
     */
    public FfiEnvelopeContext(NoPointer noPointer) {
        NullChecks.checkParameterNotNull("noPointer", noPointer);
        this.wasDestroyed = new AtomicBoolean(false);
        // Starts at 1 for the owning reference, so a fresh object accepts calls and is released
        // only after destroy() removes that reference.
        this.callCounter = new AtomicLong(1L);
        this.pointer = null;
        // Registering even with a null pointer keeps cleanable non-null. The release path in
        // destroy() and in the forwarding methods can then call clean() without a special case.
        this.cleanable = UniffiLib.Companion.getCLEANER().register(this, new UniffiCleanAction(null));
    }

    /**
     * Adopts a pointer the caller already obtained. From here on, the registered clean action
     * passes it to the native free function.
     */
    public FfiEnvelopeContext(Pointer pointer) {
        NullChecks.checkParameterNotNull("pointer", pointer);
        this.wasDestroyed = new AtomicBoolean(false);
        this.callCounter = new AtomicLong(1L);
        this.pointer = pointer;
        // The clean action receives the same pointer stored in the field, so the object freed is
        // the one this wrapper was built with.
        this.cleanable = UniffiLib.Companion.getCLEANER().register(this, new UniffiCleanAction(pointer));
    }

    /**
     * Creates a new native object for dataDir and hands it to the Pointer constructor. If the
     * native constructor reports an error, the exception is raised inside createPointer before any
     * counter or cleaner registration exists.
     */
    public FfiEnvelopeContext(String dataDir) {
        this(createPointer(dataDir));
    }

    // Creates the native object for the given data directory.
    private static Pointer createPointer(String dataDir) {
        NullChecks.checkParameterNotNull("dataDir", dataDir);
        UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
        // dataDir is lowered into the native string form before the call, and the status object
        // receives any error the native constructor reports.
        Pointer nativeResult = UniffiLib.Companion.getINSTANCE().uniffi_chiffre_messagerie_fn_constructor_ffienvelopecontext_new(FfiConverterString.INSTANCE.lower(dataDir), uniffiRustCallStatus);
        // The status is checked before the pointer is returned, so a native error stops
        // construction and no wrapper adopts the result.
        Chiffre_messagerieKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, uniffiRustCallStatus);
        return nativeResult;
    }

    /**
     * Sends oldPassword, newPassword and newConfirmation to the native app-lock change-password
     * function and returns nothing on success. The status is checked with
     * FfiAppLockException.ErrorHandler, which is shared by the other app-lock methods that take
     * passwords.
     */
    @Override
    public void appLockChangePassword(String oldPassword, String newPassword, String newConfirmation) {
        // Null arguments are rejected before any counter change, so a bad call never reserves a
        // slot.
        NullChecks.checkParameterNotNull("oldPassword", oldPassword);
        NullChecks.checkParameterNotNull("newPassword", newPassword);
        NullChecks.checkParameterNotNull("newConfirmation", newConfirmation);
        // Retry loop for reserving a call slot. It exits only by returning from the try block or
        // by throwing, and a lost compareAndSet race simply rereads the count.
        while (true) {
            long count = this.callCounter.get();
            // Zero means the owning reference is gone and the native object has been released or
            // is being released. Touching it now would reach freed memory, so the call is refused.
            if (count == 0) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " object has already been destroyed"));
            }
            // Refuses to increment at Long.MAX_VALUE, where count + 1 would wrap to Long.MIN_VALUE
            // and the count would never come back down to the zero that triggers release.
            if (count == Long.MAX_VALUE) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " call counter would overflow"));
            }
            // Succeeds only if no other thread changed the count since the get above. Example: an
            // owner-only count of 1 becomes 2 here, and the finally block takes it back to 1. If
            // destroy() runs in the meantime, it lowers 2 to 1, and this call's decrement then
            // reaches 0 and frees the object.
            if (this.callCounter.compareAndSet(count, count + 1)) {
                try {
                    // The clone is taken only after the slot is held, so the original pointer
                    // cannot be freed between the checks above and the clone.
                    Pointer clonedPointer = uniffiClonePointer();
                    FfiAppLockException.ErrorHandler errorHandler = FfiAppLockException.ErrorHandler;
                    UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
                    UniffiLib uniffiLib = UniffiLib.Companion.getINSTANCE();
                    uniffiLib.uniffi_chiffre_messagerie_fn_method_ffienvelopecontext_app_lock_change_password(clonedPointer, FfiConverterString.INSTANCE.lower(oldPassword), FfiConverterString.INSTANCE.lower(newPassword), FfiConverterString.INSTANCE.lower(newConfirmation), uniffiRustCallStatus);
                    // Checks the status before returning. A native error is raised here and still
                    // passes through finally to release the slot.
                    Chiffre_messagerieKt.uniffiCheckCallStatus(errorHandler, uniffiRustCallStatus);
                    return;
                } finally {
                    // The last holder of a slot performs the release, whether that is this call or
                    // destroy(). An exception thrown by the native call or by the status check
                    // still reaches this decrement.
                    if (this.callCounter.decrementAndGet() == 0) {
                        this.cleanable.clean();
                    }
                }
            }
        }
    }

    /**
     * Takes no arguments, so it goes straight to slot reservation. The native function returns a
     * single byte that FfiConverterBoolean lifts to the result, and the status uses
     * UniffiNullRustCallStatusErrorHandler rather than the app-lock handler.
     */
    @Override
    public boolean appLockIsSet() {
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " object has already been destroyed"));
            }
            if (count == Long.MAX_VALUE) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " call counter would overflow"));
            }
            if (this.callCounter.compareAndSet(count, count + 1)) {
                try {
                    Pointer clonedPointer = uniffiClonePointer();
                    UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
                    byte nativeResult = UniffiLib.Companion.getINSTANCE().uniffi_chiffre_messagerie_fn_method_ffienvelopecontext_app_lock_is_set(clonedPointer, uniffiRustCallStatus);
                    Chiffre_messagerieKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, uniffiRustCallStatus);
                    return FfiConverterBoolean.INSTANCE.lift(nativeResult);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        this.cleanable.clean();
                    }
                }
            }
        }
    }

    /**
     * Passes password and confirmation, both required non-null, to the native app-lock
     * set-password function with FfiAppLockException.ErrorHandler. It returns nothing, so success
     * is signalled only by the absence of an exception.
     */
    @Override
    public void appLockSetPassword(String password, String confirmation) {
        NullChecks.checkParameterNotNull("password", password);
        NullChecks.checkParameterNotNull("confirmation", confirmation);
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " object has already been destroyed"));
            }
            if (count == Long.MAX_VALUE) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " call counter would overflow"));
            }
            if (this.callCounter.compareAndSet(count, count + 1)) {
                try {
                    Pointer clonedPointer = uniffiClonePointer();
                    FfiAppLockException.ErrorHandler errorHandler = FfiAppLockException.ErrorHandler;
                    UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
                    UniffiLib uniffiLib = UniffiLib.Companion.getINSTANCE();
                    uniffiLib.uniffi_chiffre_messagerie_fn_method_ffienvelopecontext_app_lock_set_password(clonedPointer, FfiConverterString.INSTANCE.lower(password), FfiConverterString.INSTANCE.lower(confirmation), uniffiRustCallStatus);
                    Chiffre_messagerieKt.uniffiCheckCallStatus(errorHandler, uniffiRustCallStatus);
                    return;
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        this.cleanable.clean();
                    }
                }
            }
        }
    }

    /**
     * Forwards one password to the native app-lock verify function. The method is void, so the
     * outcome is carried only by whether uniffiCheckCallStatus throws through
     * FfiAppLockException.ErrorHandler; callers learn the outcome by catching, not by reading a
     * value.
     */
    @Override
    public void appLockVerifyPassword(String password) {
        NullChecks.checkParameterNotNull("password", password);
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " object has already been destroyed"));
            }
            if (count == Long.MAX_VALUE) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " call counter would overflow"));
            }
            if (this.callCounter.compareAndSet(count, count + 1)) {
                try {
                    Pointer clonedPointer = uniffiClonePointer();
                    FfiAppLockException.ErrorHandler errorHandler = FfiAppLockException.ErrorHandler;
                    UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
                    UniffiLib.Companion.getINSTANCE().uniffi_chiffre_messagerie_fn_method_ffienvelopecontext_app_lock_verify_password(clonedPointer, FfiConverterString.INSTANCE.lower(password), uniffiRustCallStatus);
                    Chiffre_messagerieKt.uniffiCheckCallStatus(errorHandler, uniffiRustCallStatus);
                    return;
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        this.cleanable.clean();
                    }
                }
            }
        }
    }

    /**
     * Runs block with a freshly cloned pointer while holding a call slot, and returns whatever
     * block returns. The slot is held only while block runs and is released when block returns or
     * throws. No status check happens here, and the cast to R is unchecked, so a block returning
     * another type fails only where the caller uses the result.
     */
    public final <R> R callWithPointer(Function1 block) {
        NullChecks.checkParameterNotNull("block", block);
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " object has already been destroyed"));
            }
            if (count == Long.MAX_VALUE) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " call counter would overflow"));
            }
            if (this.callCounter.compareAndSet(count, count + 1)) {
                try {
                    // The pointer passed to block is a clone from uniffiClonePointer, not the
                    // stored field, which matches what the other forwarding methods pass to native
                    // code.
                    return (R) block.invoke(uniffiClonePointer());
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        this.cleanable.clean();
                    }
                }
            }
        }
    }

    /**
     * Lets try-with-resources release the owning reference through destroy(). Repeated calls have
     * no further effect because destroy() decrements only on its first run.
     */
    @Override // java.lang.AutoCloseable
    public synchronized void close() {
        destroy();
    }

    /**
     * Same three-string shape as appLockChangePassword, but it calls the native content-key
     * change-password function and checks the status with FfiContentKeyException.ErrorHandler
     * instead of the app-lock handler.
     */
    @Override
    public void contentKeyChangePassword(String oldPassword, String newPassword, String newConfirmation) {
        NullChecks.checkParameterNotNull("oldPassword", oldPassword);
        NullChecks.checkParameterNotNull("newPassword", newPassword);
        NullChecks.checkParameterNotNull("newConfirmation", newConfirmation);
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " object has already been destroyed"));
            }
            if (count == Long.MAX_VALUE) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " call counter would overflow"));
            }
            if (this.callCounter.compareAndSet(count, count + 1)) {
                try {
                    Pointer clonedPointer = uniffiClonePointer();
                    FfiContentKeyException.ErrorHandler errorHandler = FfiContentKeyException.ErrorHandler;
                    UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
                    UniffiLib uniffiLib = UniffiLib.Companion.getINSTANCE();
                    uniffiLib.uniffi_chiffre_messagerie_fn_method_ffienvelopecontext_content_key_change_password(clonedPointer, FfiConverterString.INSTANCE.lower(oldPassword), FfiConverterString.INSTANCE.lower(newPassword), FfiConverterString.INSTANCE.lower(newConfirmation), uniffiRustCallStatus);
                    Chiffre_messagerieKt.uniffiCheckCallStatus(errorHandler, uniffiRustCallStatus);
                    return;
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        this.cleanable.clean();
                    }
                }
            }
        }
    }

    /**
     * Boolean query with no arguments. The native byte is lifted by FfiConverterBoolean, and
     * status errors go through UniffiNullRustCallStatusErrorHandler, not the
     * FfiContentKeyException.ErrorHandler used by the content-key methods that take passwords.
     */
    @Override
    public boolean contentKeyExists() {
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " object has already been destroyed"));
            }
            if (count == Long.MAX_VALUE) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " call counter would overflow"));
            }
            if (this.callCounter.compareAndSet(count, count + 1)) {
                try {
                    Pointer clonedPointer = uniffiClonePointer();
                    UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
                    byte nativeResult = UniffiLib.Companion.getINSTANCE().uniffi_chiffre_messagerie_fn_method_ffienvelopecontext_content_key_exists(clonedPointer, uniffiRustCallStatus);
                    Chiffre_messagerieKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, uniffiRustCallStatus);
                    return FfiConverterBoolean.INSTANCE.lift(nativeResult);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        this.cleanable.clean();
                    }
                }
            }
        }
    }

    /**
     * Lifts the native buffer with FfiConverterOptionalString, whereas contentKeyGenerate and
     * contentKeyImport lift with FfiConverterString. The returned RustBuffer.ByValue is read only
     * after the status check passes.
     */
    @Override
    public String contentKeyFingerprint() {
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " object has already been destroyed"));
            }
            if (count == Long.MAX_VALUE) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " call counter would overflow"));
            }
            if (this.callCounter.compareAndSet(count, count + 1)) {
                try {
                    Pointer clonedPointer = uniffiClonePointer();
                    UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
                    RustBuffer.ByValue nativeResult = UniffiLib.Companion.getINSTANCE().uniffi_chiffre_messagerie_fn_method_ffienvelopecontext_content_key_fingerprint(clonedPointer, uniffiRustCallStatus);
                    Chiffre_messagerieKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, uniffiRustCallStatus);
                    return FfiConverterOptionalString.INSTANCE.lift(nativeResult);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        this.cleanable.clean();
                    }
                }
            }
        }
    }

    /**
     * Passes password and confirmation to the native content-key generate function and returns the
     * string it produces, lifted with FfiConverterString. Both strings are lowered in argument
     * order inside the call expression, and errors use FfiContentKeyException.ErrorHandler.
     */
    @Override
    public String contentKeyGenerate(String password, String confirmation) {
        NullChecks.checkParameterNotNull("password", password);
        NullChecks.checkParameterNotNull("confirmation", confirmation);
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " object has already been destroyed"));
            }
            if (count == Long.MAX_VALUE) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " call counter would overflow"));
            }
            if (this.callCounter.compareAndSet(count, count + 1)) {
                try {
                    Pointer clonedPointer = uniffiClonePointer();
                    FfiContentKeyException.ErrorHandler errorHandler = FfiContentKeyException.ErrorHandler;
                    UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
                    RustBuffer.ByValue nativeResult = UniffiLib.Companion.getINSTANCE().uniffi_chiffre_messagerie_fn_method_ffienvelopecontext_content_key_generate(clonedPointer, FfiConverterString.INSTANCE.lower(password), FfiConverterString.INSTANCE.lower(confirmation), uniffiRustCallStatus);
                    Chiffre_messagerieKt.uniffiCheckCallStatus(errorHandler, uniffiRustCallStatus);
                    return FfiConverterString.INSTANCE.lift(nativeResult);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        this.cleanable.clean();
                    }
                }
            }
        }
    }

    /**
     * Takes the pem text and a password, lowers both as strings, and returns the native string
     * result lifted with FfiConverterString. The status goes through
     * FfiContentKeyException.ErrorHandler, as in the other content-key methods with arguments.
     */
    @Override
    public String contentKeyImport(String pem, String password) {
        NullChecks.checkParameterNotNull("pem", pem);
        NullChecks.checkParameterNotNull("password", password);
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " object has already been destroyed"));
            }
            if (count == Long.MAX_VALUE) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " call counter would overflow"));
            }
            if (this.callCounter.compareAndSet(count, count + 1)) {
                try {
                    Pointer clonedPointer = uniffiClonePointer();
                    FfiContentKeyException.ErrorHandler errorHandler = FfiContentKeyException.ErrorHandler;
                    UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
                    RustBuffer.ByValue nativeResult = UniffiLib.Companion.getINSTANCE().uniffi_chiffre_messagerie_fn_method_ffienvelopecontext_content_key_import(clonedPointer, FfiConverterString.INSTANCE.lower(pem), FfiConverterString.INSTANCE.lower(password), uniffiRustCallStatus);
                    Chiffre_messagerieKt.uniffiCheckCallStatus(errorHandler, uniffiRustCallStatus);
                    return FfiConverterString.INSTANCE.lift(nativeResult);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        this.cleanable.clean();
                    }
                }
            }
        }
    }

    /**
     * Content-key counterpart of appLockVerifyPassword: one lowered password, no return value, and
     * FfiContentKeyException.ErrorHandler deciding how a reported error is raised.
     */
    @Override
    public void contentKeyVerifyPassword(String password) {
        NullChecks.checkParameterNotNull("password", password);
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " object has already been destroyed"));
            }
            if (count == Long.MAX_VALUE) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " call counter would overflow"));
            }
            if (this.callCounter.compareAndSet(count, count + 1)) {
                try {
                    Pointer clonedPointer = uniffiClonePointer();
                    FfiContentKeyException.ErrorHandler errorHandler = FfiContentKeyException.ErrorHandler;
                    UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
                    UniffiLib.Companion.getINSTANCE().uniffi_chiffre_messagerie_fn_method_ffienvelopecontext_content_key_verify_password(clonedPointer, FfiConverterString.INSTANCE.lower(password), uniffiRustCallStatus);
                    Chiffre_messagerieKt.uniffiCheckCallStatus(errorHandler, uniffiRustCallStatus);
                    return;
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        this.cleanable.clean();
                    }
                }
            }
        }
    }

    /**
     * Drops the owning reference taken at construction. Example: with no calls running, the count
     * goes from 1 to 0 and the native object is cleaned at once. With one call running, it goes
     * from 2 to 1 and that call's finally block does the cleaning. A second destroy() finds
     * wasDestroyed already true and leaves the count alone.
     */
    @Override
    public void destroy() {
        // The && keeps the decrement behind the flag switch, so only the first destroy() can lower
        // the count. Without it, repeated calls could take away slots that running calls still
        // hold.
        if (this.wasDestroyed.compareAndSet(false, true) && this.callCounter.decrementAndGet() == 0) {
            this.cleanable.clean();
        }
    }

    /**
     * Forwards serverId and fileName to the native directory delete-entry function and returns
     * nothing. Errors are checked with FfiDirectoryException.ErrorHandler, which all three
     * directory methods share.
     */
    @Override
    public void directoryDeleteEntry(String serverId, String fileName) {
        NullChecks.checkParameterNotNull("serverId", serverId);
        NullChecks.checkParameterNotNull("fileName", fileName);
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " object has already been destroyed"));
            }
            if (count == Long.MAX_VALUE) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " call counter would overflow"));
            }
            if (this.callCounter.compareAndSet(count, count + 1)) {
                try {
                    Pointer clonedPointer = uniffiClonePointer();
                    FfiDirectoryException.ErrorHandler errorHandler = FfiDirectoryException.ErrorHandler;
                    UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
                    UniffiLib uniffiLib = UniffiLib.Companion.getINSTANCE();
                    uniffiLib.uniffi_chiffre_messagerie_fn_method_ffienvelopecontext_directory_delete_entry(clonedPointer, FfiConverterString.INSTANCE.lower(serverId), FfiConverterString.INSTANCE.lower(fileName), uniffiRustCallStatus);
                    Chiffre_messagerieKt.uniffiCheckCallStatus(errorHandler, uniffiRustCallStatus);
                    return;
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        this.cleanable.clean();
                    }
                }
            }
        }
    }

    /**
     * Sends raw bytes for a server. serverId is lowered with FfiConverterString and bytes with
     * FfiConverterByteArray, and the native function's string result is lifted with
     * FfiConverterString.
     */
    @Override
    public String directoryImportDocument(String serverId, byte[] bytes) {
        NullChecks.checkParameterNotNull("serverId", serverId);
        NullChecks.checkParameterNotNull("bytes", bytes);
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " object has already been destroyed"));
            }
            if (count == Long.MAX_VALUE) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " call counter would overflow"));
            }
            if (this.callCounter.compareAndSet(count, count + 1)) {
                try {
                    Pointer clonedPointer = uniffiClonePointer();
                    FfiDirectoryException.ErrorHandler errorHandler = FfiDirectoryException.ErrorHandler;
                    UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
                    UniffiLib uniffiLib = UniffiLib.Companion.getINSTANCE();
                    RustBuffer.ByValue nativeResult = uniffiLib.uniffi_chiffre_messagerie_fn_method_ffienvelopecontext_directory_import_document(clonedPointer, FfiConverterString.INSTANCE.lower(serverId), FfiConverterByteArray.INSTANCE.lower(bytes), uniffiRustCallStatus);
                    Chiffre_messagerieKt.uniffiCheckCallStatus(errorHandler, uniffiRustCallStatus);
                    return FfiConverterString.INSTANCE.lift(nativeResult);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        this.cleanable.clean();
                    }
                }
            }
        }
    }

    /**
     * Sends only serverId, and FfiConverterSequenceTypeFfiDirectoryEntry decodes the native result
     * buffer into a List of FfiDirectoryEntry.
     */
    @Override
    public List<FfiDirectoryEntry> directoryListEntries(String serverId) {
        NullChecks.checkParameterNotNull("serverId", serverId);
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " object has already been destroyed"));
            }
            if (count == Long.MAX_VALUE) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " call counter would overflow"));
            }
            if (this.callCounter.compareAndSet(count, count + 1)) {
                try {
                    Pointer clonedPointer = uniffiClonePointer();
                    FfiDirectoryException.ErrorHandler errorHandler = FfiDirectoryException.ErrorHandler;
                    UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
                    RustBuffer.ByValue nativeResult = UniffiLib.Companion.getINSTANCE().uniffi_chiffre_messagerie_fn_method_ffienvelopecontext_directory_list_entries(clonedPointer, FfiConverterString.INSTANCE.lower(serverId), uniffiRustCallStatus);
                    Chiffre_messagerieKt.uniffiCheckCallStatus(errorHandler, uniffiRustCallStatus);
                    return FfiConverterSequenceTypeFfiDirectoryEntry.INSTANCE.lift(nativeResult);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        this.cleanable.clean();
                    }
                }
            }
        }
    }

    /**
     * Returns the same registration whose clean() the release path calls when callCounter reaches
     * zero.
     */
    public final UniffiCleaner.Cleanable getCleanable() {
        return this.cleanable;
    }

    /**
     * Returns the stored original pointer, not a clone; it is null for instances built with the
     * NoPointer constructor.
     */
    public final Pointer getPointer() {
        return this.pointer;
    }

    /**
     * Lowers serverId and contentKeyPassword as strings and returns the native string result.
     * Status errors go through FfiMessagingException.ErrorHandler, which is used by all five
     * messaging methods.
     */
    @Override
    public String messagingConfirmNewContactAndAdd(String serverId, String contentKeyPassword, FfiPendingImport pending) {
        NullChecks.checkParameterNotNull("serverId", serverId);
        NullChecks.checkParameterNotNull("contentKeyPassword", contentKeyPassword);
        NullChecks.checkParameterNotNull("pending", pending);
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " object has already been destroyed"));
            }
            if (count == Long.MAX_VALUE) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " call counter would overflow"));
            }
            if (this.callCounter.compareAndSet(count, count + 1)) {
                try {
                    Pointer clonedPointer = uniffiClonePointer();
                    FfiMessagingException.ErrorHandler errorHandler = FfiMessagingException.ErrorHandler;
                    UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
                    // pending is lowered through its own converter,
                    // FfiConverterTypeFfiPendingImport, rather than as a string, and takes the
                    // last argument position before the status.
                    RustBuffer.ByValue nativeResult = UniffiLib.Companion.getINSTANCE().uniffi_chiffre_messagerie_fn_method_ffienvelopecontext_messaging_confirm_new_contact_and_add(clonedPointer, FfiConverterString.INSTANCE.lower(serverId), FfiConverterString.INSTANCE.lower(contentKeyPassword), FfiConverterTypeFfiPendingImport.INSTANCE.lower(pending), uniffiRustCallStatus);
                    Chiffre_messagerieKt.uniffiCheckCallStatus(errorHandler, uniffiRustCallStatus);
                    return FfiConverterString.INSTANCE.lift(nativeResult);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        this.cleanable.clean();
                    }
                }
            }
        }
    }

    /**
     * Sends three strings to the native find-or-create-thread function, with contactFileName last,
     * and lifts the string it returns with FfiConverterString.
     */
    @Override
    public String messagingFindOrCreateThread(String serverId, String contentKeyPassword, String contactFileName) {
        NullChecks.checkParameterNotNull("serverId", serverId);
        NullChecks.checkParameterNotNull("contentKeyPassword", contentKeyPassword);
        NullChecks.checkParameterNotNull("contactFileName", contactFileName);
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " object has already been destroyed"));
            }
            if (count == Long.MAX_VALUE) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " call counter would overflow"));
            }
            if (this.callCounter.compareAndSet(count, count + 1)) {
                try {
                    Pointer clonedPointer = uniffiClonePointer();
                    FfiMessagingException.ErrorHandler errorHandler = FfiMessagingException.ErrorHandler;
                    UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
                    RustBuffer.ByValue nativeResult = UniffiLib.Companion.getINSTANCE().uniffi_chiffre_messagerie_fn_method_ffienvelopecontext_messaging_find_or_create_thread(clonedPointer, FfiConverterString.INSTANCE.lower(serverId), FfiConverterString.INSTANCE.lower(contentKeyPassword), FfiConverterString.INSTANCE.lower(contactFileName), uniffiRustCallStatus);
                    Chiffre_messagerieKt.uniffiCheckCallStatus(errorHandler, uniffiRustCallStatus);
                    return FfiConverterString.INSTANCE.lift(nativeResult);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        this.cleanable.clean();
                    }
                }
            }
        }
    }

    /**
     * Needs both serverId and contentKeyPassword. FfiConverterSequenceTypeFfiThreadDisplay decodes
     * the result buffer into a List of FfiThreadDisplay.
     */
    @Override
    public List<FfiThreadDisplay> messagingListThreads(String serverId, String contentKeyPassword) {
        NullChecks.checkParameterNotNull("serverId", serverId);
        NullChecks.checkParameterNotNull("contentKeyPassword", contentKeyPassword);
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " object has already been destroyed"));
            }
            if (count == Long.MAX_VALUE) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " call counter would overflow"));
            }
            if (this.callCounter.compareAndSet(count, count + 1)) {
                try {
                    Pointer clonedPointer = uniffiClonePointer();
                    FfiMessagingException.ErrorHandler errorHandler = FfiMessagingException.ErrorHandler;
                    UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
                    UniffiLib uniffiLib = UniffiLib.Companion.getINSTANCE();
                    RustBuffer.ByValue nativeResult = uniffiLib.uniffi_chiffre_messagerie_fn_method_ffienvelopecontext_messaging_list_threads(clonedPointer, FfiConverterString.INSTANCE.lower(serverId), FfiConverterString.INSTANCE.lower(contentKeyPassword), uniffiRustCallStatus);
                    Chiffre_messagerieKt.uniffiCheckCallStatus(errorHandler, uniffiRustCallStatus);
                    return FfiConverterSequenceTypeFfiThreadDisplay.INSTANCE.lift(nativeResult);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        this.cleanable.clean();
                    }
                }
            }
        }
    }

    /**
     * Identifies the thread by threadId alongside serverId and contentKeyPassword, and decodes the
     * native buffer into a List of FfiStoredMessage with FfiConverterSequenceTypeFfiStoredMessage.
     */
    @Override
    public List<FfiStoredMessage> messagingOpenThread(String serverId, String contentKeyPassword, String threadId) {
        NullChecks.checkParameterNotNull("serverId", serverId);
        NullChecks.checkParameterNotNull("contentKeyPassword", contentKeyPassword);
        NullChecks.checkParameterNotNull("threadId", threadId);
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " object has already been destroyed"));
            }
            if (count == Long.MAX_VALUE) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " call counter would overflow"));
            }
            if (this.callCounter.compareAndSet(count, count + 1)) {
                try {
                    Pointer clonedPointer = uniffiClonePointer();
                    FfiMessagingException.ErrorHandler errorHandler = FfiMessagingException.ErrorHandler;
                    UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
                    UniffiLib uniffiLib = UniffiLib.Companion.getINSTANCE();
                    RustBuffer.ByValue nativeResult = uniffiLib.uniffi_chiffre_messagerie_fn_method_ffienvelopecontext_messaging_open_thread(clonedPointer, FfiConverterString.INSTANCE.lower(serverId), FfiConverterString.INSTANCE.lower(contentKeyPassword), FfiConverterString.INSTANCE.lower(threadId), uniffiRustCallStatus);
                    Chiffre_messagerieKt.uniffiCheckCallStatus(errorHandler, uniffiRustCallStatus);
                    return FfiConverterSequenceTypeFfiStoredMessage.INSTANCE.lift(nativeResult);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        this.cleanable.clean();
                    }
                }
            }
        }
    }

    /**
     * Passes filePath as a plain string to the native read-incoming function and lifts the buffer
     * with FfiConverterTypeFfiImportOutcome into a single FfiImportOutcome.
     */
    @Override
    public FfiImportOutcome messagingReadIncoming(String serverId, String contentKeyPassword, String filePath) {
        NullChecks.checkParameterNotNull("serverId", serverId);
        NullChecks.checkParameterNotNull("contentKeyPassword", contentKeyPassword);
        NullChecks.checkParameterNotNull("filePath", filePath);
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " object has already been destroyed"));
            }
            if (count == Long.MAX_VALUE) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " call counter would overflow"));
            }
            if (this.callCounter.compareAndSet(count, count + 1)) {
                try {
                    Pointer clonedPointer = uniffiClonePointer();
                    FfiMessagingException.ErrorHandler errorHandler = FfiMessagingException.ErrorHandler;
                    UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
                    UniffiLib uniffiLib = UniffiLib.Companion.getINSTANCE();
                    RustBuffer.ByValue nativeResult = uniffiLib.uniffi_chiffre_messagerie_fn_method_ffienvelopecontext_messaging_read_incoming(clonedPointer, FfiConverterString.INSTANCE.lower(serverId), FfiConverterString.INSTANCE.lower(contentKeyPassword), FfiConverterString.INSTANCE.lower(filePath), uniffiRustCallStatus);
                    Chiffre_messagerieKt.uniffiCheckCallStatus(errorHandler, uniffiRustCallStatus);
                    return FfiConverterTypeFfiImportOutcome.INSTANCE.lift(nativeResult);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        this.cleanable.clean();
                    }
                }
            }
        }
    }

    /**
     * Takes only serverId and decodes the result with FfiConverterSequenceTypeFfiOutboxEntry.
     * Errors use FfiOutboxException.ErrorHandler, which the two transport methods at the end of
     * the class also use.
     */
    @Override
    public List<FfiOutboxEntry> outboxList(String serverId) {
        NullChecks.checkParameterNotNull("serverId", serverId);
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " object has already been destroyed"));
            }
            if (count == Long.MAX_VALUE) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " call counter would overflow"));
            }
            if (this.callCounter.compareAndSet(count, count + 1)) {
                try {
                    Pointer clonedPointer = uniffiClonePointer();
                    FfiOutboxException.ErrorHandler errorHandler = FfiOutboxException.ErrorHandler;
                    UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
                    RustBuffer.ByValue nativeResult = UniffiLib.Companion.getINSTANCE().uniffi_chiffre_messagerie_fn_method_ffienvelopecontext_outbox_list(clonedPointer, FfiConverterString.INSTANCE.lower(serverId), uniffiRustCallStatus);
                    Chiffre_messagerieKt.uniffiCheckCallStatus(errorHandler, uniffiRustCallStatus);
                    return FfiConverterSequenceTypeFfiOutboxEntry.INSTANCE.lift(nativeResult);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        this.cleanable.clean();
                    }
                }
            }
        }
    }

    /**
     * Sends serverId, appPassword and localId and returns a single FfiOutboxEntry lifted by
     * FfiConverterTypeFfiOutboxEntry, the same converter outboxSend uses for its result.
     */
    @Override
    public FfiOutboxEntry outboxRetry(String serverId, String appPassword, String localId) {
        NullChecks.checkParameterNotNull("serverId", serverId);
        NullChecks.checkParameterNotNull("appPassword", appPassword);
        NullChecks.checkParameterNotNull("localId", localId);
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " object has already been destroyed"));
            }
            if (count == Long.MAX_VALUE) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " call counter would overflow"));
            }
            if (this.callCounter.compareAndSet(count, count + 1)) {
                try {
                    Pointer clonedPointer = uniffiClonePointer();
                    FfiOutboxException.ErrorHandler errorHandler = FfiOutboxException.ErrorHandler;
                    UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
                    UniffiLib uniffiLib = UniffiLib.Companion.getINSTANCE();
                    RustBuffer.ByValue nativeResult = uniffiLib.uniffi_chiffre_messagerie_fn_method_ffienvelopecontext_outbox_retry(clonedPointer, FfiConverterString.INSTANCE.lower(serverId), FfiConverterString.INSTANCE.lower(appPassword), FfiConverterString.INSTANCE.lower(localId), uniffiRustCallStatus);
                    Chiffre_messagerieKt.uniffiCheckCallStatus(errorHandler, uniffiRustCallStatus);
                    return FfiConverterTypeFfiOutboxEntry.INSTANCE.lift(nativeResult);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        this.cleanable.clean();
                    }
                }
            }
        }
    }

    /**
     * Lowers five strings in parameter order: serverId, appPassword, contentKeyPassword, threadId
     * and content. All five must be non-null before a slot is reserved, and the native result is
     * lifted into one FfiOutboxEntry.
     */
    @Override
    public FfiOutboxEntry outboxSend(String serverId, String appPassword, String contentKeyPassword, String threadId, String content) {
        NullChecks.checkParameterNotNull("serverId", serverId);
        NullChecks.checkParameterNotNull("appPassword", appPassword);
        NullChecks.checkParameterNotNull("contentKeyPassword", contentKeyPassword);
        NullChecks.checkParameterNotNull("threadId", threadId);
        NullChecks.checkParameterNotNull("content", content);
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " object has already been destroyed"));
            }
            if (count == Long.MAX_VALUE) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " call counter would overflow"));
            }
            if (this.callCounter.compareAndSet(count, count + 1)) {
                try {
                    Pointer clonedPointer = uniffiClonePointer();
                    FfiOutboxException.ErrorHandler errorHandler = FfiOutboxException.ErrorHandler;
                    UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
                    UniffiLib uniffiLib = UniffiLib.Companion.getINSTANCE();
                    RustBuffer.ByValue nativeResult = uniffiLib.uniffi_chiffre_messagerie_fn_method_ffienvelopecontext_outbox_send(clonedPointer, FfiConverterString.INSTANCE.lower(serverId), FfiConverterString.INSTANCE.lower(appPassword), FfiConverterString.INSTANCE.lower(contentKeyPassword), FfiConverterString.INSTANCE.lower(threadId), FfiConverterString.INSTANCE.lower(content), uniffiRustCallStatus);
                    Chiffre_messagerieKt.uniffiCheckCallStatus(errorHandler, uniffiRustCallStatus);
                    return FfiConverterTypeFfiOutboxEntry.INSTANCE.lift(nativeResult);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        this.cleanable.clean();
                    }
                }
            }
        }
    }

    /**
     * Null-checks six string arguments and lowers them in order. dateStart and dateEnd are passed
     * as strings with no parsing on this side. The call returns nothing and uses
     * FfiPublicKeyException.ErrorHandler.
     */
    @Override
    public void publicKeyCreateIndependentUser(String contentKeyPassword, String firstname, String lastname, String role, String dateStart, String dateEnd) {
        NullChecks.checkParameterNotNull("contentKeyPassword", contentKeyPassword);
        NullChecks.checkParameterNotNull("firstname", firstname);
        NullChecks.checkParameterNotNull("lastname", lastname);
        NullChecks.checkParameterNotNull("role", role);
        NullChecks.checkParameterNotNull("dateStart", dateStart);
        NullChecks.checkParameterNotNull("dateEnd", dateEnd);
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " object has already been destroyed"));
            }
            if (count == Long.MAX_VALUE) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " call counter would overflow"));
            }
            if (this.callCounter.compareAndSet(count, count + 1)) {
                try {
                    Pointer clonedPointer = uniffiClonePointer();
                    FfiPublicKeyException.ErrorHandler errorHandler = FfiPublicKeyException.ErrorHandler;
                    UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
                    UniffiLib uniffiLib = UniffiLib.Companion.getINSTANCE();
                    uniffiLib.uniffi_chiffre_messagerie_fn_method_ffienvelopecontext_public_key_create_independent_user(clonedPointer, FfiConverterString.INSTANCE.lower(contentKeyPassword), FfiConverterString.INSTANCE.lower(firstname), FfiConverterString.INSTANCE.lower(lastname), FfiConverterString.INSTANCE.lower(role), FfiConverterString.INSTANCE.lower(dateStart), FfiConverterString.INSTANCE.lower(dateEnd), uniffiRustCallStatus);
                    Chiffre_messagerieKt.uniffiCheckCallStatus(errorHandler, uniffiRustCallStatus);
                    return;
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        this.cleanable.clean();
                    }
                }
            }
        }
    }

    /**
     * Boolean query lifted from a native byte. Unlike publicKeyImport and
     * publicKeyCreateIndependentUser, it checks the status with
     * UniffiNullRustCallStatusErrorHandler.
     */
    @Override
    public boolean publicKeyDocumentExists() {
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " object has already been destroyed"));
            }
            if (count == Long.MAX_VALUE) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " call counter would overflow"));
            }
            if (this.callCounter.compareAndSet(count, count + 1)) {
                try {
                    Pointer clonedPointer = uniffiClonePointer();
                    UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
                    byte nativeResult = UniffiLib.Companion.getINSTANCE().uniffi_chiffre_messagerie_fn_method_ffienvelopecontext_public_key_document_exists(clonedPointer, uniffiRustCallStatus);
                    Chiffre_messagerieKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, uniffiRustCallStatus);
                    return FfiConverterBoolean.INSTANCE.lift(nativeResult);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        this.cleanable.clean();
                    }
                }
            }
        }
    }

    /**
     * Lifts the native buffer with FfiConverterOptionalByteArray, not with FfiConverterByteArray,
     * which lowers the bytes passed into publicKeyImport.
     */
    @Override
    public byte[] publicKeyExportBytes() {
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " object has already been destroyed"));
            }
            if (count == Long.MAX_VALUE) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " call counter would overflow"));
            }
            if (this.callCounter.compareAndSet(count, count + 1)) {
                try {
                    Pointer clonedPointer = uniffiClonePointer();
                    UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
                    RustBuffer.ByValue nativeResult = UniffiLib.Companion.getINSTANCE().uniffi_chiffre_messagerie_fn_method_ffienvelopecontext_public_key_export_bytes(clonedPointer, uniffiRustCallStatus);
                    Chiffre_messagerieKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, uniffiRustCallStatus);
                    return FfiConverterOptionalByteArray.INSTANCE.lift(nativeResult);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        this.cleanable.clean();
                    }
                }
            }
        }
    }

    /**
     * Requires serverId and bytes. The byte array is lowered through FfiConverterByteArray, and
     * the void call reports problems through FfiPublicKeyException.ErrorHandler.
     */
    @Override
    public void publicKeyImport(String serverId, byte[] bytes) {
        NullChecks.checkParameterNotNull("serverId", serverId);
        NullChecks.checkParameterNotNull("bytes", bytes);
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " object has already been destroyed"));
            }
            if (count == Long.MAX_VALUE) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " call counter would overflow"));
            }
            if (this.callCounter.compareAndSet(count, count + 1)) {
                try {
                    Pointer clonedPointer = uniffiClonePointer();
                    FfiPublicKeyException.ErrorHandler errorHandler = FfiPublicKeyException.ErrorHandler;
                    UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
                    UniffiLib uniffiLib = UniffiLib.Companion.getINSTANCE();
                    uniffiLib.uniffi_chiffre_messagerie_fn_method_ffienvelopecontext_public_key_import(clonedPointer, FfiConverterString.INSTANCE.lower(serverId), FfiConverterByteArray.INSTANCE.lower(bytes), uniffiRustCallStatus);
                    Chiffre_messagerieKt.uniffiCheckCallStatus(errorHandler, uniffiRustCallStatus);
                    return;
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        this.cleanable.clean();
                    }
                }
            }
        }
    }

    /**
     * Takes no arguments. FfiConverterOptionalTypeFfiPublicKeyIdentity lifts the buffer into the
     * declared FfiPublicKeyIdentity return type, and the status uses
     * UniffiNullRustCallStatusErrorHandler.
     */
    @Override
    public FfiPublicKeyIdentity publicKeyReadOwnIdentity() {
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " object has already been destroyed"));
            }
            if (count == Long.MAX_VALUE) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " call counter would overflow"));
            }
            if (this.callCounter.compareAndSet(count, count + 1)) {
                try {
                    Pointer clonedPointer = uniffiClonePointer();
                    UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
                    RustBuffer.ByValue nativeResult = UniffiLib.Companion.getINSTANCE().uniffi_chiffre_messagerie_fn_method_ffienvelopecontext_public_key_read_own_identity(clonedPointer, uniffiRustCallStatus);
                    Chiffre_messagerieKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, uniffiRustCallStatus);
                    return FfiConverterOptionalTypeFfiPublicKeyIdentity.INSTANCE.lift(nativeResult);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        this.cleanable.clean();
                    }
                }
            }
        }
    }

    /**
     * Lifts the native buffer with FfiConverterOptionalString, the same converter
     * contentKeyFingerprint uses, and checks the status with UniffiNullRustCallStatusErrorHandler.
     */
    @Override
    public String publicKeySuggestedExportFilename() {
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " object has already been destroyed"));
            }
            if (count == Long.MAX_VALUE) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " call counter would overflow"));
            }
            if (this.callCounter.compareAndSet(count, count + 1)) {
                try {
                    Pointer clonedPointer = uniffiClonePointer();
                    UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
                    RustBuffer.ByValue nativeResult = UniffiLib.Companion.getINSTANCE().uniffi_chiffre_messagerie_fn_method_ffienvelopecontext_public_key_suggested_export_filename(clonedPointer, uniffiRustCallStatus);
                    Chiffre_messagerieKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, uniffiRustCallStatus);
                    return FfiConverterOptionalString.INSTANCE.lift(nativeResult);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        this.cleanable.clean();
                    }
                }
            }
        }
    }

    /**
     * Takes appPassword plus three separate byte arrays. Each array is lowered on its own through
     * FfiConverterByteArray in the order infoDocBytes, adminDocBytes, userOrgFinalDocBytes, and
     * FfiConverterTypeFfiServer turns the result into an FfiServer. Errors use
     * FfiServerException.ErrorHandler, shared with serverList, serverRemove and serverRename.
     */
    @Override
    public FfiServer serverAddFromDocuments(String appPassword, byte[] infoDocBytes, byte[] adminDocBytes, byte[] userOrgFinalDocBytes) {
        NullChecks.checkParameterNotNull("appPassword", appPassword);
        NullChecks.checkParameterNotNull("infoDocBytes", infoDocBytes);
        NullChecks.checkParameterNotNull("adminDocBytes", adminDocBytes);
        NullChecks.checkParameterNotNull("userOrgFinalDocBytes", userOrgFinalDocBytes);
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " object has already been destroyed"));
            }
            if (count == Long.MAX_VALUE) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " call counter would overflow"));
            }
            if (this.callCounter.compareAndSet(count, count + 1)) {
                try {
                    Pointer clonedPointer = uniffiClonePointer();
                    FfiServerException.ErrorHandler errorHandler = FfiServerException.ErrorHandler;
                    UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
                    UniffiLib uniffiLib = UniffiLib.Companion.getINSTANCE();
                    // appPassword is lowered into its own local before the call, and the byte
                    // arrays are lowered inline after it, so evaluation still follows the
                    // parameter order.
                    RustBuffer.ByValue byValueLower = FfiConverterString.INSTANCE.lower(appPassword);
                    RustBuffer.ByValue nativeResult = uniffiLib.uniffi_chiffre_messagerie_fn_method_ffienvelopecontext_server_add_from_documents(clonedPointer, byValueLower, FfiConverterByteArray.INSTANCE.lower(infoDocBytes), FfiConverterByteArray.INSTANCE.lower(adminDocBytes), FfiConverterByteArray.INSTANCE.lower(userOrgFinalDocBytes), uniffiRustCallStatus);
                    Chiffre_messagerieKt.uniffiCheckCallStatus(errorHandler, uniffiRustCallStatus);
                    return FfiConverterTypeFfiServer.INSTANCE.lift(nativeResult);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        this.cleanable.clean();
                    }
                }
            }
        }
    }

    /**
     * Passes only appPassword, and FfiConverterSequenceTypeFfiServer decodes the buffer into a
     * List of FfiServer.
     */
    @Override
    public List<FfiServer> serverList(String appPassword) {
        NullChecks.checkParameterNotNull("appPassword", appPassword);
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " object has already been destroyed"));
            }
            if (count == Long.MAX_VALUE) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " call counter would overflow"));
            }
            if (this.callCounter.compareAndSet(count, count + 1)) {
                try {
                    Pointer clonedPointer = uniffiClonePointer();
                    FfiServerException.ErrorHandler errorHandler = FfiServerException.ErrorHandler;
                    UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
                    RustBuffer.ByValue nativeResult = UniffiLib.Companion.getINSTANCE().uniffi_chiffre_messagerie_fn_method_ffienvelopecontext_server_list(clonedPointer, FfiConverterString.INSTANCE.lower(appPassword), uniffiRustCallStatus);
                    Chiffre_messagerieKt.uniffiCheckCallStatus(errorHandler, uniffiRustCallStatus);
                    return FfiConverterSequenceTypeFfiServer.INSTANCE.lift(nativeResult);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        this.cleanable.clean();
                    }
                }
            }
        }
    }

    /**
     * appPassword comes before serverId here, the reverse of the serverId-first order used by the
     * directory, messaging, outbox and polling methods. Since both are String, swapping them at a
     * call site would not be caught by the compiler.
     */
    @Override
    public void serverRemove(String appPassword, String serverId) {
        NullChecks.checkParameterNotNull("appPassword", appPassword);
        NullChecks.checkParameterNotNull("serverId", serverId);
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " object has already been destroyed"));
            }
            if (count == Long.MAX_VALUE) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " call counter would overflow"));
            }
            if (this.callCounter.compareAndSet(count, count + 1)) {
                try {
                    Pointer clonedPointer = uniffiClonePointer();
                    FfiServerException.ErrorHandler errorHandler = FfiServerException.ErrorHandler;
                    UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
                    UniffiLib uniffiLib = UniffiLib.Companion.getINSTANCE();
                    uniffiLib.uniffi_chiffre_messagerie_fn_method_ffienvelopecontext_server_remove(clonedPointer, FfiConverterString.INSTANCE.lower(appPassword), FfiConverterString.INSTANCE.lower(serverId), uniffiRustCallStatus);
                    Chiffre_messagerieKt.uniffiCheckCallStatus(errorHandler, uniffiRustCallStatus);
                    return;
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        this.cleanable.clean();
                    }
                }
            }
        }
    }

    /**
     * Uses the same appPassword-then-serverId order as serverRemove, with newLabel as the third
     * string, and returns nothing.
     */
    @Override
    public void serverRename(String appPassword, String serverId, String newLabel) {
        NullChecks.checkParameterNotNull("appPassword", appPassword);
        NullChecks.checkParameterNotNull("serverId", serverId);
        NullChecks.checkParameterNotNull("newLabel", newLabel);
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " object has already been destroyed"));
            }
            if (count == Long.MAX_VALUE) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " call counter would overflow"));
            }
            if (this.callCounter.compareAndSet(count, count + 1)) {
                try {
                    Pointer clonedPointer = uniffiClonePointer();
                    FfiServerException.ErrorHandler errorHandler = FfiServerException.ErrorHandler;
                    UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
                    UniffiLib uniffiLib = UniffiLib.Companion.getINSTANCE();
                    uniffiLib.uniffi_chiffre_messagerie_fn_method_ffienvelopecontext_server_rename(clonedPointer, FfiConverterString.INSTANCE.lower(appPassword), FfiConverterString.INSTANCE.lower(serverId), FfiConverterString.INSTANCE.lower(newLabel), uniffiRustCallStatus);
                    Chiffre_messagerieKt.uniffiCheckCallStatus(errorHandler, uniffiRustCallStatus);
                    return;
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        this.cleanable.clean();
                    }
                }
            }
        }
    }

    /**
     * Sends only incomingPath, with no serverId or password, and checks the status with
     * FfiOutboxException.ErrorHandler rather than a transport-specific handler.
     */
    @Override
    public void transportAcknowledge(String incomingPath) {
        NullChecks.checkParameterNotNull("incomingPath", incomingPath);
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " object has already been destroyed"));
            }
            if (count == Long.MAX_VALUE) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " call counter would overflow"));
            }
            if (this.callCounter.compareAndSet(count, count + 1)) {
                try {
                    Pointer clonedPointer = uniffiClonePointer();
                    // Uses the outbox error handler, so callers catching errors from this method
                    // handle the same type as for outboxList, outboxRetry and outboxSend.
                    FfiOutboxException.ErrorHandler errorHandler = FfiOutboxException.ErrorHandler;
                    UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
                    UniffiLib.Companion.getINSTANCE().uniffi_chiffre_messagerie_fn_method_ffienvelopecontext_transport_acknowledge(clonedPointer, FfiConverterString.INSTANCE.lower(incomingPath), uniffiRustCallStatus);
                    Chiffre_messagerieKt.uniffiCheckCallStatus(errorHandler, uniffiRustCallStatus);
                    return;
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        this.cleanable.clean();
                    }
                }
            }
        }
    }

    /**
     * Requires both serverId and appPassword, and decodes the native buffer with
     * FfiConverterSequenceString into a List of String.
     */
    @Override
    public List<String> transportPollIncoming(String serverId, String appPassword) {
        NullChecks.checkParameterNotNull("serverId", serverId);
        NullChecks.checkParameterNotNull("appPassword", appPassword);
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " object has already been destroyed"));
            }
            if (count == Long.MAX_VALUE) {
                throw new IllegalStateException(SimpleNames.withSuffix(this, " call counter would overflow"));
            }
            if (this.callCounter.compareAndSet(count, count + 1)) {
                try {
                    Pointer clonedPointer = uniffiClonePointer();
                    FfiOutboxException.ErrorHandler errorHandler = FfiOutboxException.ErrorHandler;
                    UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
                    RustBuffer.ByValue nativeResult = UniffiLib.Companion.getINSTANCE().uniffi_chiffre_messagerie_fn_method_ffienvelopecontext_transport_poll_incoming(clonedPointer, FfiConverterString.INSTANCE.lower(serverId), FfiConverterString.INSTANCE.lower(appPassword), uniffiRustCallStatus);
                    Chiffre_messagerieKt.uniffiCheckCallStatus(errorHandler, uniffiRustCallStatus);
                    return FfiConverterSequenceString.INSTANCE.lift(nativeResult);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        this.cleanable.clean();
                    }
                }
            }
        }
    }

    /**
     * Asks the native library for a clone of the stored pointer and returns it. Each forwarding
     * method calls this while holding a call slot, so the original is not freed during the clone;
     * this method never touches callCounter itself.
     */
    public final Pointer uniffiClonePointer() {
        UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
        UniffiLib uniffiLib = UniffiLib.Companion.getINSTANCE();
        Pointer pointer = this.pointer;
        // Throws when pointer is null, which is the case for instances built with the NoPointer
        // constructor, before any native call is made.
        kotlin.jvm.internal.Intrinsics.checkNotNull(pointer);
        Pointer nativeResult = uniffiLib.uniffi_chiffre_messagerie_fn_clone_ffienvelopecontext(pointer, uniffiRustCallStatus);
        // An error while cloning is raised here, inside the caller's try block, so the caller's
        // finally block still releases its slot.
        Chiffre_messagerieKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, uniffiRustCallStatus);
        return nativeResult;
    }
}
