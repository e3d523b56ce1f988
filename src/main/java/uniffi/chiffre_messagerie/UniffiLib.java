/*
 * Declares, for JNA, each native entry point the wrappers call: generic future and buffer plumbing
 * first, then clone, constructor, free and method functions for three object types, two free
 * functions and one callback-table registration. Every function except the rust_future cancel,
 * free and poll ones and the vtable registration takes a UniffiRustCallStatus last, which native
 * code fills in and the caller inspects after return. Object handles travel as JNA Pointers and
 * structured values as RustBuffer.ByValue, so all encoding and decoding of arguments and results
 * happens outside this interface. The nested Companion holds two independent lazy singletons, the
 * loaded binding and the cleaner.
 */
package uniffi.chiffre_messagerie;

import com.sun.jna.Library;
import com.sun.jna.Pointer;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * JNA binding to the native chiffre_messagerie library, where each method name must match an
 * exported native symbol exactly. Obtain it through Companion.getINSTANCE so the
 * load-time checks in UniffiLibProvider run before any call.
 */
public interface UniffiLib extends Library {
    // Qualified so this reads the nested class's singleton; the simple name would mean this field itself.
    public static final Companion Companion = UniffiLib.Companion.INSTANCE;

    /**
     * Futures are named by a long handle, and the functions come in one family per result type; a
     * handle must go to the cancel, poll, complete and free variants of one and the same suffix,
     * since each reads the future as its own type. Cancelling does not release the handle, so free
     * is still required afterwards.
     */
    void ffi_chiffre_messagerie_rust_future_cancel_f32(long handle);

    void ffi_chiffre_messagerie_rust_future_cancel_f64(long handle);

    void ffi_chiffre_messagerie_rust_future_cancel_i16(long handle);

    void ffi_chiffre_messagerie_rust_future_cancel_i32(long handle);

    void ffi_chiffre_messagerie_rust_future_cancel_i64(long handle);

    void ffi_chiffre_messagerie_rust_future_cancel_i8(long handle);

    void ffi_chiffre_messagerie_rust_future_cancel_pointer(long handle);

    void ffi_chiffre_messagerie_rust_future_cancel_rust_buffer(long handle);

    void ffi_chiffre_messagerie_rust_future_cancel_u16(long handle);

    void ffi_chiffre_messagerie_rust_future_cancel_u32(long handle);

    void ffi_chiffre_messagerie_rust_future_cancel_u64(long handle);

    void ffi_chiffre_messagerie_rust_future_cancel_u8(long handle);

    void ffi_chiffre_messagerie_rust_future_cancel_void(long handle);

    /**
     * Called once a poll has reported readiness; the result comes back as the return value and any
     * error goes into the status, in which case the returned value carries no meaning.
     */
    float ffi_chiffre_messagerie_rust_future_complete_f32(long handle, UniffiRustCallStatus uniffiRustCallStatus);

    double ffi_chiffre_messagerie_rust_future_complete_f64(long handle, UniffiRustCallStatus uniffiRustCallStatus);

    short ffi_chiffre_messagerie_rust_future_complete_i16(long handle, UniffiRustCallStatus uniffiRustCallStatus);

    int ffi_chiffre_messagerie_rust_future_complete_i32(long handle, UniffiRustCallStatus uniffiRustCallStatus);

    long ffi_chiffre_messagerie_rust_future_complete_i64(long handle, UniffiRustCallStatus uniffiRustCallStatus);

    byte ffi_chiffre_messagerie_rust_future_complete_i8(long handle, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * The returned object handle belongs to the caller, who must later release it through the free
     * function of its object type.
     */
    Pointer ffi_chiffre_messagerie_rust_future_complete_pointer(long handle, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * The returned buffer belongs to the caller and must be released with
     * ffi_chiffre_messagerie_rustbuffer_free once its contents have been read.
     */
    RustBuffer.ByValue ffi_chiffre_messagerie_rust_future_complete_rust_buffer(long handle, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Unsigned widths come back in the signed Java type of the same size with the same bits: a u16
     * of 40000 arrives as the short -25536, so readers widen with value & 0xFFFF.
     */
    short ffi_chiffre_messagerie_rust_future_complete_u16(long handle, UniffiRustCallStatus uniffiRustCallStatus);

    int ffi_chiffre_messagerie_rust_future_complete_u32(long handle, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * A u64 above Long.MAX_VALUE, such as 2^63, arrives as a negative long (Long.MIN_VALUE), so it
     * needs the Long unsigned helpers rather than ordinary comparison.
     */
    long ffi_chiffre_messagerie_rust_future_complete_u64(long handle, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * A u8 of 200 arrives as the byte -56 (200 - 256).
     */
    byte ffi_chiffre_messagerie_rust_future_complete_u8(long handle, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Still needed for unit-returning futures, because the status it fills is the only place a
     * failure of the future shows up.
     */
    void ffi_chiffre_messagerie_rust_future_complete_void(long handle, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Releases the future; afterwards the handle must not be passed to any rust_future function
     * again, including a second free.
     */
    void ffi_chiffre_messagerie_rust_future_free_f32(long handle);

    void ffi_chiffre_messagerie_rust_future_free_f64(long handle);

    void ffi_chiffre_messagerie_rust_future_free_i16(long handle);

    void ffi_chiffre_messagerie_rust_future_free_i32(long handle);

    void ffi_chiffre_messagerie_rust_future_free_i64(long handle);

    void ffi_chiffre_messagerie_rust_future_free_i8(long handle);

    void ffi_chiffre_messagerie_rust_future_free_pointer(long handle);

    void ffi_chiffre_messagerie_rust_future_free_rust_buffer(long handle);

    void ffi_chiffre_messagerie_rust_future_free_u16(long handle);

    void ffi_chiffre_messagerie_rust_future_free_u32(long handle);

    void ffi_chiffre_messagerie_rust_future_free_u64(long handle);

    void ffi_chiffre_messagerie_rust_future_free_u8(long handle);

    void ffi_chiffre_messagerie_rust_future_free_void(long handle);

    /**
     * Asks the future to make progress; native code later invokes the callback with callbackData
     * handed back and a poll result telling the caller to complete or poll again. The callback
     * object must stay strongly reachable on the Java side until it fires, since JNA cannot call
     * into a callback whose Java object has been collected.
     */
    void ffi_chiffre_messagerie_rust_future_poll_f32(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_chiffre_messagerie_rust_future_poll_f64(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_chiffre_messagerie_rust_future_poll_i16(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_chiffre_messagerie_rust_future_poll_i32(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_chiffre_messagerie_rust_future_poll_i64(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_chiffre_messagerie_rust_future_poll_i8(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_chiffre_messagerie_rust_future_poll_pointer(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_chiffre_messagerie_rust_future_poll_rust_buffer(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_chiffre_messagerie_rust_future_poll_u16(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_chiffre_messagerie_rust_future_poll_u32(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_chiffre_messagerie_rust_future_poll_u64(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_chiffre_messagerie_rust_future_poll_u8(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_chiffre_messagerie_rust_future_poll_void(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    /**
     * Allocates a buffer with room for size bytes; a Java long maps to a 64-bit native integer
     * under JNA, so a size such as 4096 passes without narrowing.
     */
    RustBuffer.ByValue ffi_chiffre_messagerie_rustbuffer_alloc(long size, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Takes the buffer by value, so the Java structure still holds the old data pointer afterwards
     * and must be neither read nor freed again.
     */
    void ffi_chiffre_messagerie_rustbuffer_free(RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Turns a ForeignBytes struct describing Java-side bytes into a RustBuffer.ByValue, which the
     * caller later releases with rustbuffer_free like any other returned buffer.
     */
    RustBuffer.ByValue ffi_chiffre_messagerie_rustbuffer_from_bytes(ForeignBytes.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Grows a buffer so that additional more bytes fit; the input goes in by value and the
     * returned buffer is the one to keep, because its data pointer may differ after reallocation.
     */
    RustBuffer.ByValue ffi_chiffre_messagerie_rustbuffer_reserve(RustBuffer.ByValue byValue, long additional, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Returns a second handle to the same native object; each handle obtained this way needs its
     * own free call, and freeing one leaves the others usable.
     */
    Pointer uniffi_chiffre_messagerie_fn_clone_ffienvelopecontext(Pointer pointer, UniffiRustCallStatus uniffiRustCallStatus);

    Pointer uniffi_chiffre_messagerie_fn_clone_ffihttproundtrip(Pointer pointer, UniffiRustCallStatus uniffiRustCallStatus);

    Pointer uniffi_chiffre_messagerie_fn_clone_ffisession(Pointer pointer, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Every RustBuffer.ByValue argument is handed over by value, so once passed the Java side must
     * neither free nor reuse it; the handle returned here is released with
     * uniffi_chiffre_messagerie_fn_free_ffienvelopecontext.
     */
    Pointer uniffi_chiffre_messagerie_fn_constructor_ffienvelopecontext_new(RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Takes a serialized argument plus a second object handle; JNA maps arguments by position, not
     * by name, so their order must match the native signature.
     */
    Pointer uniffi_chiffre_messagerie_fn_constructor_ffisession_new(RustBuffer.ByValue byValue, Pointer pointer, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Must run once per handle obtained from a constructor or clone; the pointer is invalid
     * afterwards.
     */
    void uniffi_chiffre_messagerie_fn_free_ffienvelopecontext(Pointer pointer, UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_chiffre_messagerie_fn_free_ffihttproundtrip(Pointer pointer, UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_chiffre_messagerie_fn_free_ffisession(Pointer pointer, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Free functions take no object handle, unlike the fn_method_ entries, whose first argument is
     * in each case the receiver object's pointer.
     */
    RustBuffer.ByValue uniffi_chiffre_messagerie_fn_func_assess_password(RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Takes only the status, and the version comes back serialized in the returned buffer.
     */
    RustBuffer.ByValue uniffi_chiffre_messagerie_fn_func_core_version(UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Hands native code the table of Java callbacks it uses for the FfiHttpRoundTrip interface;
     * there is no status argument, so no failure is reported here. UniffiLibProvider runs the
     * register step on each freshly loaded binding before handing it out.
     */
    void uniffi_chiffre_messagerie_fn_init_callback_vtable_ffihttproundtrip(UniffiVTableCallbackInterfaceFfiHttpRoundTrip uniffiVTableCallbackInterfaceFfiHttpRoundTrip);

    void uniffi_chiffre_messagerie_fn_method_ffienvelopecontext_app_lock_change_password(Pointer pointer, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, RustBuffer.ByValue byValue3, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Boolean results cross as a byte flag rather than a Java boolean; the caller converts it,
     * with 0 meaning false.
     */
    byte uniffi_chiffre_messagerie_fn_method_ffienvelopecontext_app_lock_is_set(Pointer pointer, UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_chiffre_messagerie_fn_method_ffienvelopecontext_app_lock_set_password(Pointer pointer, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_chiffre_messagerie_fn_method_ffienvelopecontext_app_lock_verify_password(Pointer pointer, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_chiffre_messagerie_fn_method_ffienvelopecontext_content_key_change_password(Pointer pointer, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, RustBuffer.ByValue byValue3, UniffiRustCallStatus uniffiRustCallStatus);

    byte uniffi_chiffre_messagerie_fn_method_ffienvelopecontext_content_key_exists(Pointer pointer, UniffiRustCallStatus uniffiRustCallStatus);

    RustBuffer.ByValue uniffi_chiffre_messagerie_fn_method_ffienvelopecontext_content_key_fingerprint(Pointer pointer, UniffiRustCallStatus uniffiRustCallStatus);

    RustBuffer.ByValue uniffi_chiffre_messagerie_fn_method_ffienvelopecontext_content_key_generate(Pointer pointer, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, UniffiRustCallStatus uniffiRustCallStatus);

    RustBuffer.ByValue uniffi_chiffre_messagerie_fn_method_ffienvelopecontext_content_key_import(Pointer pointer, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_chiffre_messagerie_fn_method_ffienvelopecontext_content_key_verify_password(Pointer pointer, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_chiffre_messagerie_fn_method_ffienvelopecontext_directory_delete_entry(Pointer pointer, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, UniffiRustCallStatus uniffiRustCallStatus);

    RustBuffer.ByValue uniffi_chiffre_messagerie_fn_method_ffienvelopecontext_directory_import_document(Pointer pointer, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, UniffiRustCallStatus uniffiRustCallStatus);

    RustBuffer.ByValue uniffi_chiffre_messagerie_fn_method_ffienvelopecontext_directory_list_entries(Pointer pointer, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    RustBuffer.ByValue uniffi_chiffre_messagerie_fn_method_ffienvelopecontext_messaging_confirm_new_contact_and_add(Pointer pointer, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, RustBuffer.ByValue byValue3, UniffiRustCallStatus uniffiRustCallStatus);

    RustBuffer.ByValue uniffi_chiffre_messagerie_fn_method_ffienvelopecontext_messaging_find_or_create_thread(Pointer pointer, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, RustBuffer.ByValue byValue3, UniffiRustCallStatus uniffiRustCallStatus);

    RustBuffer.ByValue uniffi_chiffre_messagerie_fn_method_ffienvelopecontext_messaging_list_threads(Pointer pointer, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, UniffiRustCallStatus uniffiRustCallStatus);

    RustBuffer.ByValue uniffi_chiffre_messagerie_fn_method_ffienvelopecontext_messaging_open_thread(Pointer pointer, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, RustBuffer.ByValue byValue3, UniffiRustCallStatus uniffiRustCallStatus);

    RustBuffer.ByValue uniffi_chiffre_messagerie_fn_method_ffienvelopecontext_messaging_read_incoming(Pointer pointer, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, RustBuffer.ByValue byValue3, UniffiRustCallStatus uniffiRustCallStatus);

    RustBuffer.ByValue uniffi_chiffre_messagerie_fn_method_ffienvelopecontext_outbox_list(Pointer pointer, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    RustBuffer.ByValue uniffi_chiffre_messagerie_fn_method_ffienvelopecontext_outbox_retry(Pointer pointer, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, RustBuffer.ByValue byValue3, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Five serialized arguments follow the receiver, all of one Java type, so swapping two at a
     * call site still compiles but sends the wrong data to native code.
     */
    RustBuffer.ByValue uniffi_chiffre_messagerie_fn_method_ffienvelopecontext_outbox_send(Pointer pointer, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, RustBuffer.ByValue byValue3, RustBuffer.ByValue byValue4, RustBuffer.ByValue byValue5, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Six buffers of the same Java type, where only position tells them apart.
     */
    void uniffi_chiffre_messagerie_fn_method_ffienvelopecontext_public_key_create_independent_user(Pointer pointer, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, RustBuffer.ByValue byValue3, RustBuffer.ByValue byValue4, RustBuffer.ByValue byValue5, RustBuffer.ByValue byValue6, UniffiRustCallStatus uniffiRustCallStatus);

    byte uniffi_chiffre_messagerie_fn_method_ffienvelopecontext_public_key_document_exists(Pointer pointer, UniffiRustCallStatus uniffiRustCallStatus);

    RustBuffer.ByValue uniffi_chiffre_messagerie_fn_method_ffienvelopecontext_public_key_export_bytes(Pointer pointer, UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_chiffre_messagerie_fn_method_ffienvelopecontext_public_key_import(Pointer pointer, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, UniffiRustCallStatus uniffiRustCallStatus);

    RustBuffer.ByValue uniffi_chiffre_messagerie_fn_method_ffienvelopecontext_public_key_read_own_identity(Pointer pointer, UniffiRustCallStatus uniffiRustCallStatus);

    RustBuffer.ByValue uniffi_chiffre_messagerie_fn_method_ffienvelopecontext_public_key_suggested_export_filename(Pointer pointer, UniffiRustCallStatus uniffiRustCallStatus);

    RustBuffer.ByValue uniffi_chiffre_messagerie_fn_method_ffienvelopecontext_server_add_from_documents(Pointer pointer, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, RustBuffer.ByValue byValue3, RustBuffer.ByValue byValue4, UniffiRustCallStatus uniffiRustCallStatus);

    RustBuffer.ByValue uniffi_chiffre_messagerie_fn_method_ffienvelopecontext_server_list(Pointer pointer, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_chiffre_messagerie_fn_method_ffienvelopecontext_server_remove(Pointer pointer, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_chiffre_messagerie_fn_method_ffienvelopecontext_server_rename(Pointer pointer, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, RustBuffer.ByValue byValue3, UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_chiffre_messagerie_fn_method_ffienvelopecontext_transport_acknowledge(Pointer pointer, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    RustBuffer.ByValue uniffi_chiffre_messagerie_fn_method_ffienvelopecontext_transport_poll_incoming(Pointer pointer, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Calls the round-trip method on a native ffihttproundtrip object through its handle; Java
     * implementations of the same interface reach native code the other way, through the table
     * given to the vtable function.
     */
    RustBuffer.ByValue uniffi_chiffre_messagerie_fn_method_ffihttproundtrip_round_trip(Pointer pointer, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    RustBuffer.ByValue uniffi_chiffre_messagerie_fn_method_ffisession_add_server_from_files(Pointer pointer, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    byte uniffi_chiffre_messagerie_fn_method_ffisession_app_lock_is_set(Pointer pointer, UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_chiffre_messagerie_fn_method_ffisession_change_app_password(Pointer pointer, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, RustBuffer.ByValue byValue3, UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_chiffre_messagerie_fn_method_ffisession_change_key_password(Pointer pointer, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, RustBuffer.ByValue byValue3, UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_chiffre_messagerie_fn_method_ffisession_confirm_contact(Pointer pointer, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_chiffre_messagerie_fn_method_ffisession_create_key(Pointer pointer, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, UniffiRustCallStatus uniffiRustCallStatus);

    RustBuffer.ByValue uniffi_chiffre_messagerie_fn_method_ffisession_directory(Pointer pointer, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_chiffre_messagerie_fn_method_ffisession_directory_delete(Pointer pointer, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, UniffiRustCallStatus uniffiRustCallStatus);

    RustBuffer.ByValue uniffi_chiffre_messagerie_fn_method_ffisession_directory_export(Pointer pointer, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_chiffre_messagerie_fn_method_ffisession_directory_import(Pointer pointer, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, UniffiRustCallStatus uniffiRustCallStatus);

    RustBuffer.ByValue uniffi_chiffre_messagerie_fn_method_ffisession_export_private_key(Pointer pointer, UniffiRustCallStatus uniffiRustCallStatus);

    RustBuffer.ByValue uniffi_chiffre_messagerie_fn_method_ffisession_failed_sends(Pointer pointer, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, UniffiRustCallStatus uniffiRustCallStatus);

    RustBuffer.ByValue uniffi_chiffre_messagerie_fn_method_ffisession_find_or_create_thread(Pointer pointer, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_chiffre_messagerie_fn_method_ffisession_import_key(Pointer pointer, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, UniffiRustCallStatus uniffiRustCallStatus);

    byte uniffi_chiffre_messagerie_fn_method_ffisession_is_key_unlocked(Pointer pointer, UniffiRustCallStatus uniffiRustCallStatus);

    byte uniffi_chiffre_messagerie_fn_method_ffisession_key_exists(Pointer pointer, UniffiRustCallStatus uniffiRustCallStatus);

    RustBuffer.ByValue uniffi_chiffre_messagerie_fn_method_ffisession_key_fingerprint(Pointer pointer, UniffiRustCallStatus uniffiRustCallStatus);

    RustBuffer.ByValue uniffi_chiffre_messagerie_fn_method_ffisession_list_servers(Pointer pointer, UniffiRustCallStatus uniffiRustCallStatus);

    RustBuffer.ByValue uniffi_chiffre_messagerie_fn_method_ffisession_list_threads(Pointer pointer, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_chiffre_messagerie_fn_method_ffisession_lock(Pointer pointer, UniffiRustCallStatus uniffiRustCallStatus);

    RustBuffer.ByValue uniffi_chiffre_messagerie_fn_method_ffisession_open_thread(Pointer pointer, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, UniffiRustCallStatus uniffiRustCallStatus);

    RustBuffer.ByValue uniffi_chiffre_messagerie_fn_method_ffisession_own_certificate(Pointer pointer, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    RustBuffer.ByValue uniffi_chiffre_messagerie_fn_method_ffisession_pending_confirmations(Pointer pointer, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_chiffre_messagerie_fn_method_ffisession_reject_contact(Pointer pointer, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_chiffre_messagerie_fn_method_ffisession_remove_server(Pointer pointer, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_chiffre_messagerie_fn_method_ffisession_rename_server(Pointer pointer, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_chiffre_messagerie_fn_method_ffisession_retry_send(Pointer pointer, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_chiffre_messagerie_fn_method_ffisession_send_message(Pointer pointer, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, RustBuffer.ByValue byValue3, UniffiRustCallStatus uniffiRustCallStatus);

    RustBuffer.ByValue uniffi_chiffre_messagerie_fn_method_ffisession_server_detail(Pointer pointer, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Returns a byte flag in addition to filling the status, converted like the other boolean
     * results.
     */
    byte uniffi_chiffre_messagerie_fn_method_ffisession_set_push_endpoint(Pointer pointer, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_chiffre_messagerie_fn_method_ffisession_setup_app(Pointer pointer, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, UniffiRustCallStatus uniffiRustCallStatus);

    RustBuffer.ByValue uniffi_chiffre_messagerie_fn_method_ffisession_signature_request(Pointer pointer, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, RustBuffer.ByValue byValue3, UniffiRustCallStatus uniffiRustCallStatus);

    RustBuffer.ByValue uniffi_chiffre_messagerie_fn_method_ffisession_sync_all(Pointer pointer, UniffiRustCallStatus uniffiRustCallStatus);

    RustBuffer.ByValue uniffi_chiffre_messagerie_fn_method_ffisession_sync_server(Pointer pointer, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_chiffre_messagerie_fn_method_ffisession_unlock_app(Pointer pointer, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_chiffre_messagerie_fn_method_ffisession_unlock_key(Pointer pointer, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    RustBuffer.ByValue uniffi_chiffre_messagerie_fn_method_ffisession_update_server_connection(Pointer pointer, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * The only entry that takes a 32-bit int besides its handle and buffers; timeout passes
     * straight through, so its unit is whatever the native side defines, and the byte result
     * follows the flag convention.
     */
    byte uniffi_chiffre_messagerie_fn_method_ffisession_wait_for_messages(Pointer pointer, RustBuffer.ByValue byValue, int timeout, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Keeps the binding and the cleaner behind separate lazy delegates, so asking for one does not
     * build the other.
     */
    final class Companion {
        /**
         * The single Companion object, since the constructor is private; the interface's Companion
         * field points at it.
         */
        static final Companion INSTANCE = new Companion();
        /**
         * Kotlin's lazy without a mode is synchronized, so concurrent first calls run
         * UniffiLibProvider.invoke once; if it throws, nothing is cached and the next getINSTANCE
         * tries the load again.
         */
        private static final Lazy instanceLazy$delegate = LazyKt.lazy(UniffiLibProvider.INSTANCE);
        /**
         * Same synchronized lazy pattern, with UniffiCleanerProvider as the initializer.
         */
        private static final Lazy cleanerLazy$delegate = LazyKt.lazy(UniffiCleanerProvider.INSTANCE);

        private Companion() {
        }

        /**
         * The cast is unchecked at compile time but holds, because the provider's invoke returns a
         * UniffiLib.
         */
        public final UniffiLib getINSTANCE() {
            return (UniffiLib) instanceLazy$delegate.getValue();
        }

        /**
         * Returns the same cleaner on every call once the first build has succeeded.
         */
        public final UniffiCleaner getCLEANER() {
            return (UniffiCleaner) cleanerLazy$delegate.getValue();
        }
    }
}
