/*
 * Exposes a native library, loaded through JNA, to Kotlin callers. Each exported call creates a
 * UniffiRustCallStatus and passes it to the native function along with the lowered arguments. It
 * then runs uniffiCheckCallStatus and lifts the returned buffer only after that check succeeds.
 * Integrity checks compare the library's contract version and per-function checksums with
 * constants compiled here, and throw on the first mismatch. uniffiTraitInterfaceCall and its error
 * variant run Kotlin callbacks and report their failures by writing a code and a message buffer
 * into the status they are given. The remaining helpers pick the library name from a system
 * property, choose a cleaner by Android API level, and destroy a Disposable after use.
 */
package uniffi.chiffre_messagerie;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import jvm.NullChecks;

import android.os.Build;

import com.sun.jna.Library;

public final class Chiffre_messagerieKt {
    /**
     * The int constants are callback result codes, and the byte constants are the call status
     * codes that the trait-interface helpers below store in UniffiRustCallStatus.code. Both groups
     * use 0 for success, 1 for an error of a declared type and 2 for any other failure.
     */
    public static final int IDX_CALLBACK_FREE = 0;
    public static final int UNIFFI_CALLBACK_ERROR = 1;
    public static final int UNIFFI_CALLBACK_SUCCESS = 0;
    public static final int UNIFFI_CALLBACK_UNEXPECTED_ERROR = 2;
    public static final byte UNIFFI_CALL_ERROR = 1;
    public static final byte UNIFFI_CALL_SUCCESS = 0;
    public static final byte UNIFFI_CALL_UNEXPECTED_ERROR = 2;

    /**
     * Null text is rejected by NullChecks.checkParameterNotNull before anything crosses to native code. The result may be
     * null.
     */
    public static final FfiPasswordStrength assessPassword(String text) {
        NullChecks.checkParameterNotNull("text", text);
        // uniffiCheckCallStatus uses this handler for a declared error, but a panic becomes
        // InternalException whichever handler is passed.
        UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        // A fresh status for each call means no code or error buffer left by an earlier call can
        // be read as this call's outcome.
        UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
        RustBuffer.ByValue byValue = UniffiLib.Companion.getINSTANCE().uniffi_chiffre_messagerie_fn_func_assess_password(FfiConverterString.INSTANCE.lower(text), uniffiRustCallStatus);
        // The status is checked before lifting, so on any non-success code this throws and the
        // buffer below is decoded only after a successful call.
        uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, uniffiRustCallStatus);
        return FfiConverterOptionalTypeFfiPasswordStrength.INSTANCE.lift(byValue);
    }

    /**
     * Takes no arguments: the native side fills the status and returns a buffer, which is lifted
     * as a String only once uniffiCheckCallStatus has confirmed success, so a panic surfaces as
     * InternalException rather than as a returned string.
     */
    public static final String coreVersion() {
        UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
        RustBuffer.ByValue byValue = UniffiLib.Companion.getINSTANCE().uniffi_chiffre_messagerie_fn_func_core_version(uniffiRustCallStatus);
        uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, uniffiRustCallStatus);
        return FfiConverterString.INSTANCE.lift(byValue);
    }

    /**
     * For componentName chiffre_messagerie the property read is
     * uniffi.component.chiffre_messagerie.libraryOverride. If it is set to mylib, mylib is
     * returned; otherwise the fixed name chiffre_messagerie is returned, whatever the component
     * name. Being static synchronized, concurrent callers take the class lock in turn.
     */
    static final synchronized String findLibraryName(String componentName) {
        String libraryOverride = System.getProperty("uniffi.component." + componentName + ".libraryOverride");
        // Any non-null property value, whatever its content, replaces the default; only an unset
        // property falls through.
        if (libraryOverride != null) {
            return libraryOverride;
        }
        return "chiffre_messagerie";
    }

    private static final <Lib extends Library> Lib loadIndirect(String componentName) {
        String libraryName = findLibraryName(componentName);
        throw new UnsupportedOperationException("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.");
    }

    /**
     * Android 14 (API 34, UPSIDE_DOWN_CAKE) and later get AndroidSystemCleaner, and earlier
     * releases get UniffiJnaCleaner.
     */
    static final UniffiCleaner create(UniffiCleaner.Companion companion) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return new AndroidSystemCleaner();
        }
        return new UniffiJnaCleaner();
    }

    /**
     * Any value other than exactly 29 reported by the loaded library throws RuntimeException;
     * nothing is retried and there is no fallback.
     */
    static final void uniffiCheckContractApiVersion(IntegrityCheckingUniffiLib integrityCheckingUniffiLib) {
        if (29 != integrityCheckingUniffiLib.ffi_chiffre_messagerie_uniffi_contract_version()) {
            throw new RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project");
        }
    }

    /**
     * Compares, one at a time in a fixed order, the checksum the loaded library reports for each
     * function, method and constructor named below against the value compiled here. The first
     * mismatch throws RuntimeException and later checks are not reached; if all match, the method
     * returns with no other effect.
     */
    static final void uniffiCheckApiChecksums(IntegrityCheckingUniffiLib integrityCheckingUniffiLib) {
        // Every expected literal is cast to short, so each one lies in -32768..32767.
        if (integrityCheckingUniffiLib.uniffi_chiffre_messagerie_checksum_func_assess_password() != ((short) -11943)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (integrityCheckingUniffiLib.uniffi_chiffre_messagerie_checksum_func_core_version() != ((short) -19496)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (integrityCheckingUniffiLib.uniffi_chiffre_messagerie_checksum_method_ffienvelopecontext_app_lock_change_password() != ((short) -28482)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (integrityCheckingUniffiLib.uniffi_chiffre_messagerie_checksum_method_ffienvelopecontext_app_lock_is_set() != ((short) 16271)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (integrityCheckingUniffiLib.uniffi_chiffre_messagerie_checksum_method_ffienvelopecontext_app_lock_set_password() != ((short) 23592)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        // (short) 47828 is outside the short range and wraps to 47828 - 65536 = -17708, which is
        // the value the library must report.
        if (integrityCheckingUniffiLib.uniffi_chiffre_messagerie_checksum_method_ffienvelopecontext_app_lock_verify_password() != ((short) 47828)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (integrityCheckingUniffiLib.uniffi_chiffre_messagerie_checksum_method_ffienvelopecontext_content_key_change_password() != ((short) -6644)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (integrityCheckingUniffiLib.uniffi_chiffre_messagerie_checksum_method_ffienvelopecontext_content_key_exists() != ((short) -28560)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (integrityCheckingUniffiLib.uniffi_chiffre_messagerie_checksum_method_ffienvelopecontext_content_key_fingerprint() != ((short) -25250)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (integrityCheckingUniffiLib.uniffi_chiffre_messagerie_checksum_method_ffienvelopecontext_content_key_generate() != ((short) -19111)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (integrityCheckingUniffiLib.uniffi_chiffre_messagerie_checksum_method_ffienvelopecontext_content_key_import() != ((short) 16739)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (integrityCheckingUniffiLib.uniffi_chiffre_messagerie_checksum_method_ffienvelopecontext_content_key_verify_password() != ((short) -11088)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (integrityCheckingUniffiLib.uniffi_chiffre_messagerie_checksum_method_ffienvelopecontext_directory_delete_entry() != ((short) 24553)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (integrityCheckingUniffiLib.uniffi_chiffre_messagerie_checksum_method_ffienvelopecontext_directory_import_document() != ((short) -25223)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (integrityCheckingUniffiLib.uniffi_chiffre_messagerie_checksum_method_ffienvelopecontext_directory_list_entries() != ((short) -2317)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (integrityCheckingUniffiLib.uniffi_chiffre_messagerie_checksum_method_ffienvelopecontext_messaging_confirm_new_contact_and_add() != ((short) -14430)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (integrityCheckingUniffiLib.uniffi_chiffre_messagerie_checksum_method_ffienvelopecontext_messaging_find_or_create_thread() != ((short) -20225)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (integrityCheckingUniffiLib.uniffi_chiffre_messagerie_checksum_method_ffienvelopecontext_messaging_list_threads() != ((short) -14766)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (integrityCheckingUniffiLib.uniffi_chiffre_messagerie_checksum_method_ffienvelopecontext_messaging_open_thread() != ((short) 31388)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (integrityCheckingUniffiLib.uniffi_chiffre_messagerie_checksum_method_ffienvelopecontext_messaging_read_incoming() != ((short) -14548)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (integrityCheckingUniffiLib.uniffi_chiffre_messagerie_checksum_method_ffienvelopecontext_outbox_list() != ((short) 30946)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (integrityCheckingUniffiLib.uniffi_chiffre_messagerie_checksum_method_ffienvelopecontext_outbox_retry() != ((short) -16901)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (integrityCheckingUniffiLib.uniffi_chiffre_messagerie_checksum_method_ffienvelopecontext_outbox_send() != ((short) -12594)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (integrityCheckingUniffiLib.uniffi_chiffre_messagerie_checksum_method_ffienvelopecontext_public_key_create_independent_user() != ((short) -31444)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (integrityCheckingUniffiLib.uniffi_chiffre_messagerie_checksum_method_ffienvelopecontext_public_key_document_exists() != ((short) -29048)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (integrityCheckingUniffiLib.uniffi_chiffre_messagerie_checksum_method_ffienvelopecontext_public_key_export_bytes() != ((short) 22091)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (integrityCheckingUniffiLib.uniffi_chiffre_messagerie_checksum_method_ffienvelopecontext_public_key_import() != ((short) 18971)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (integrityCheckingUniffiLib.uniffi_chiffre_messagerie_checksum_method_ffienvelopecontext_public_key_read_own_identity() != ((short) 14854)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        // Likewise, (short) 40698 wraps to 40698 - 65536 = -24838.
        if (integrityCheckingUniffiLib.uniffi_chiffre_messagerie_checksum_method_ffienvelopecontext_public_key_suggested_export_filename() != ((short) 40698)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (integrityCheckingUniffiLib.uniffi_chiffre_messagerie_checksum_method_ffienvelopecontext_server_add_from_documents() != ((short) -10583)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (integrityCheckingUniffiLib.uniffi_chiffre_messagerie_checksum_method_ffienvelopecontext_server_list() != ((short) 16324)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (integrityCheckingUniffiLib.uniffi_chiffre_messagerie_checksum_method_ffienvelopecontext_server_remove() != ((short) 6686)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (integrityCheckingUniffiLib.uniffi_chiffre_messagerie_checksum_method_ffienvelopecontext_server_rename() != ((short) -30143)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (integrityCheckingUniffiLib.uniffi_chiffre_messagerie_checksum_method_ffienvelopecontext_transport_acknowledge() != ((short) 10735)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (integrityCheckingUniffiLib.uniffi_chiffre_messagerie_checksum_method_ffienvelopecontext_transport_poll_incoming() != ((short) -32057)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        // This is the only check for a method on ffihttproundtrip; every method check before it is
        // for ffienvelopecontext and every one after it is for ffisession.
        if (integrityCheckingUniffiLib.uniffi_chiffre_messagerie_checksum_method_ffihttproundtrip_round_trip() != ((short) -14332)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (integrityCheckingUniffiLib.uniffi_chiffre_messagerie_checksum_method_ffisession_add_server_from_files() != ((short) -19061)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (integrityCheckingUniffiLib.uniffi_chiffre_messagerie_checksum_method_ffisession_app_lock_is_set() != ((short) -1065)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (integrityCheckingUniffiLib.uniffi_chiffre_messagerie_checksum_method_ffisession_change_app_password() != ((short) 20155)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (integrityCheckingUniffiLib.uniffi_chiffre_messagerie_checksum_method_ffisession_change_key_password() != ((short) 12273)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (integrityCheckingUniffiLib.uniffi_chiffre_messagerie_checksum_method_ffisession_confirm_contact() != ((short) 31189)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (integrityCheckingUniffiLib.uniffi_chiffre_messagerie_checksum_method_ffisession_create_key() != ((short) -21248)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (integrityCheckingUniffiLib.uniffi_chiffre_messagerie_checksum_method_ffisession_directory() != ((short) -27044)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (integrityCheckingUniffiLib.uniffi_chiffre_messagerie_checksum_method_ffisession_directory_delete() != ((short) 1335)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (integrityCheckingUniffiLib.uniffi_chiffre_messagerie_checksum_method_ffisession_directory_export() != ((short) -8415)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (integrityCheckingUniffiLib.uniffi_chiffre_messagerie_checksum_method_ffisession_directory_import() != ((short) -25594)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (integrityCheckingUniffiLib.uniffi_chiffre_messagerie_checksum_method_ffisession_export_private_key() != ((short) -20963)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (integrityCheckingUniffiLib.uniffi_chiffre_messagerie_checksum_method_ffisession_failed_sends() != ((short) 7625)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (integrityCheckingUniffiLib.uniffi_chiffre_messagerie_checksum_method_ffisession_find_or_create_thread() != ((short) -30018)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (integrityCheckingUniffiLib.uniffi_chiffre_messagerie_checksum_method_ffisession_import_key() != ((short) 23578)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (integrityCheckingUniffiLib.uniffi_chiffre_messagerie_checksum_method_ffisession_is_key_unlocked() != ((short) -32450)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (integrityCheckingUniffiLib.uniffi_chiffre_messagerie_checksum_method_ffisession_key_exists() != ((short) -32673)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (integrityCheckingUniffiLib.uniffi_chiffre_messagerie_checksum_method_ffisession_key_fingerprint() != ((short) -6313)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (integrityCheckingUniffiLib.uniffi_chiffre_messagerie_checksum_method_ffisession_list_servers() != ((short) -7873)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (integrityCheckingUniffiLib.uniffi_chiffre_messagerie_checksum_method_ffisession_list_threads() != ((short) -2233)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (integrityCheckingUniffiLib.uniffi_chiffre_messagerie_checksum_method_ffisession_lock() != ((short) 3721)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (integrityCheckingUniffiLib.uniffi_chiffre_messagerie_checksum_method_ffisession_open_thread() != ((short) 357)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (integrityCheckingUniffiLib.uniffi_chiffre_messagerie_checksum_method_ffisession_own_certificate() != ((short) 7310)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (integrityCheckingUniffiLib.uniffi_chiffre_messagerie_checksum_method_ffisession_pending_confirmations() != ((short) 27603)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (integrityCheckingUniffiLib.uniffi_chiffre_messagerie_checksum_method_ffisession_reject_contact() != ((short) -26154)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (integrityCheckingUniffiLib.uniffi_chiffre_messagerie_checksum_method_ffisession_remove_server() != ((short) -31583)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (integrityCheckingUniffiLib.uniffi_chiffre_messagerie_checksum_method_ffisession_rename_server() != ((short) 27559)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (integrityCheckingUniffiLib.uniffi_chiffre_messagerie_checksum_method_ffisession_retry_send() != ((short) 27147)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (integrityCheckingUniffiLib.uniffi_chiffre_messagerie_checksum_method_ffisession_send_message() != ((short) -11939)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (integrityCheckingUniffiLib.uniffi_chiffre_messagerie_checksum_method_ffisession_server_detail() != ((short) -22936)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (integrityCheckingUniffiLib.uniffi_chiffre_messagerie_checksum_method_ffisession_set_push_endpoint() != ((short) 4471)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (integrityCheckingUniffiLib.uniffi_chiffre_messagerie_checksum_method_ffisession_setup_app() != ((short) 4553)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (integrityCheckingUniffiLib.uniffi_chiffre_messagerie_checksum_method_ffisession_signature_request() != ((short) 14698)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (integrityCheckingUniffiLib.uniffi_chiffre_messagerie_checksum_method_ffisession_sync_all() != ((short) -29969)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (integrityCheckingUniffiLib.uniffi_chiffre_messagerie_checksum_method_ffisession_sync_server() != ((short) -19455)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (integrityCheckingUniffiLib.uniffi_chiffre_messagerie_checksum_method_ffisession_unlock_app() != ((short) 14474)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (integrityCheckingUniffiLib.uniffi_chiffre_messagerie_checksum_method_ffisession_unlock_key() != ((short) -21678)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (integrityCheckingUniffiLib.uniffi_chiffre_messagerie_checksum_method_ffisession_update_server_connection() != ((short) 29067)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (integrityCheckingUniffiLib.uniffi_chiffre_messagerie_checksum_method_ffisession_wait_for_messages() != ((short) 18525)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        // Constructor checksums come last, after every function and method check has passed.
        if (integrityCheckingUniffiLib.uniffi_chiffre_messagerie_checksum_constructor_ffienvelopecontext_new() != ((short) 23870)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (integrityCheckingUniffiLib.uniffi_chiffre_messagerie_checksum_constructor_ffisession_new() != ((short) 20351)) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
    }

    /**
     * The returned instance is discarded; the call is made only for the effect of reaching
     * UniffiLib.Companion.getINSTANCE(), so callers can cause that before their first exported
     * call.
     */
    public static final void uniffiEnsureInitialized() {
        UniffiLib.Companion.getINSTANCE();
    }

    /**
     * The block receives the fresh status, passes it to its native call and returns that call's
     * result. The status is checked before anything is returned, so on failure the result is
     * dropped and the handler's exception is thrown instead. The cast to U is unchecked and cannot
     * fail here.
     */
    private static final <U, E extends Exception> U uniffiRustCallWithError(UniffiRustCallStatusErrorHandler<E> uniffiRustCallStatusErrorHandler, Function1 block) {
        UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
        Object result = block.invoke(uniffiRustCallStatus);
        uniffiCheckCallStatus(uniffiRustCallStatusErrorHandler, uniffiRustCallStatus);
        return (U) result;
    }

    /**
     * Tests the status in order: success returns quietly, a declared error is lifted by the
     * handler into an exception, and a panic becomes InternalException. Everything thrown inside
     * the try, including those exceptions and anything lift itself throws, is caught and passed
     * through sneakyThrow unchanged.
     */
    static final <E extends Exception> void uniffiCheckCallStatus(UniffiRustCallStatusErrorHandler<E> uniffiRustCallStatusErrorHandler, UniffiRustCallStatus uniffiRustCallStatus) {
        // Checked exceptions are rethrown unchecked, as the Kotlin callers expect.
        try {
            // Success is tested first, so the common path returns without reading error_buf.
            if (uniffiRustCallStatus.isSuccess()) {
                return;
            }
            if (uniffiRustCallStatus.isError()) {
                // The handler builds the exception from error_buf; after this point the method
                // never returns normally.
                throw uniffiRustCallStatusErrorHandler.lift(uniffiRustCallStatus.error_buf);
            }
            if (uniffiRustCallStatus.isPanic()) {
                // A panic whose buffer has length 0 carries no text to lift, so the fixed message
                // below is used instead.
                if (uniffiRustCallStatus.error_buf.len > 0) {
                    throw new InternalException(FfiConverterString.INSTANCE.lift(uniffiRustCallStatus.error_buf));
                }
                throw new InternalException("Rust panic");
            }
            throw new InternalException("Unknown rust call status: " + uniffiRustCallStatus + ".code");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Works like uniffiRustCallWithError but with the shared null handler, for calls that bring no
     * error handler of their own.
     */
    private static final <U> U uniffiRustCall(Function1 block) {
        return (U) uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler.INSTANCE, block);
    }

    /**
     * Runs makeCall and hands its result to writeReturn. On success the status is not written at
     * all, so whatever code it already held stands. Any Exception from either step sets code 2 and
     * stores its toString as a lowered string, for example java.lang.IllegalStateException:
     * closed. An Error is not caught and propagates to the caller.
     */
    public static final <T> void uniffiTraitInterfaceCall(UniffiRustCallStatus uniffiRustCallStatus, Function0 makeCall, Function1 writeReturn) {
        // Each argument is rejected if null before makeCall runs, so a null fails before the
        // status is touched.
        NullChecks.checkParameterNotNull("callStatus", uniffiRustCallStatus);
        NullChecks.checkParameterNotNull("makeCall", makeCall);
        NullChecks.checkParameterNotNull("writeReturn", writeReturn);
        try {
            // writeReturn runs only after makeCall has returned, and its own exceptions land in
            // the same catch as makeCall's.
            writeReturn.invoke(makeCall.invoke());
        } catch (Exception e) {
            // Code 2 marks a failure the callback did not declare; the text is whatever the
            // exception's toString gives.
            uniffiRustCallStatus.code = UNIFFI_CALL_UNEXPECTED_ERROR;
            uniffiRustCallStatus.error_buf = FfiConverterString.INSTANCE.lower(e.toString());
        }
    }

    /**
     * If makeCall and writeReturn succeed, nothing else happens. An FfiHttpException, the only
     * error type a callback declares here, is reported as code 1 with lowerError's buffer; any
     * other Exception as code 2 with its toString.
     */
    public static final <T, E extends Throwable> void uniffiTraitInterfaceCallWithError(UniffiRustCallStatus uniffiRustCallStatus, Function0 makeCall, Function1 writeReturn, Function1 lowerError) {
        NullChecks.checkParameterNotNull("callStatus", uniffiRustCallStatus);
        NullChecks.checkParameterNotNull("makeCall", makeCall);
        NullChecks.checkParameterNotNull("writeReturn", writeReturn);
        NullChecks.checkParameterNotNull("lowerError", lowerError);
        try {
            // An exception from writeReturn is classified the same way as one from makeCall.
            writeReturn.invoke(makeCall.invoke());
        } catch (Exception e) {
            if (e instanceof FfiHttpException) {
                uniffiRustCallStatus.code = UNIFFI_CALL_ERROR;
                // If lowerError itself throws, that exception leaves this method, because it is
                // raised inside the catch block. The status then keeps code 1 with its error_buf
                // unchanged.
                uniffiRustCallStatus.error_buf = (RustBuffer.ByValue) lowerError.invoke(e);
            } else {
                // Any other Exception, a RuntimeException included, is reported as unexpected,
                // with its toString as the message.
                uniffiRustCallStatus.code = UNIFFI_CALL_UNEXPECTED_ERROR;
                uniffiRustCallStatus.error_buf = FfiConverterString.INSTANCE.lower(e.toString());
            }
        }
    }

    /**
     * Runs block on disposable and destroys disposable afterwards, whether block returns or
     * throws. A null disposable is still passed to block but is not destroyed.
     */
    public static final <T extends Disposable, R> R use(T disposable, Function1 block) {
        NullChecks.checkParameterNotNull("block", block);
        try {
            return (R) block.invoke(disposable);
        } finally {
            if (disposable != null) {
                // Any Throwable from destroy is swallowed, so the caller sees block's result or
                // block's own exception, never a cleanup failure.
                try {
                    disposable.destroy();
                } catch (Throwable ignored) {
                }
            }
        }
    }

    // Throws any throwable without a throws clause; T is inferred as an unchecked type.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so the cast performs no check and the original throwable,
        // checked or not, propagates as it is. The RuntimeException return type only lets callers
        // write throw sneakyThrow(x); no value is ever returned.
        throw (T) thrown;
    }
}
