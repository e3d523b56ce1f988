/*
 * Declares, for JNA, one no-argument native function per exported symbol, and each method name
 * spells the symbol it binds to. One method returns the contract version as an int. The other 76
 * each return a short checksum: 2 for constructors, 2 for top-level functions, 33 for envelope
 * context methods, 1 for the HTTP round-trip method and 38 for session methods. The interface only
 * fetches these numbers and neither stores nor compares anything. JNA binds by name, so renaming a
 * method changes the symbol looked up. A symbol the library lacks raises UnsatisfiedLinkError when
 * that method is called.
 */
package uniffi.chiffre_messagerie;

import com.sun.jna.Library;

/**
 * The load-time symbols: the contract version and one checksum per exported function, checked
 * before the full binding is loaded.
 */
public interface IntegrityCheckingUniffiLib extends Library {
    /**
     * This is the only method here that returns an int rather than a short. It covers the calling
     * contract as a whole rather than any single function.
     */
    int ffi_chiffre_messagerie_uniffi_contract_version();

    /**
     * Checksums are Java shorts, which are signed. A native 16-bit value above 32767 arrives here
     * as a negative number, so an expected value written as a positive int above 32767 would never
     * match. Constructors come first, one per object type.
     */
    short uniffi_chiffre_messagerie_checksum_constructor_ffienvelopecontext_new();

    short uniffi_chiffre_messagerie_checksum_constructor_ffisession_new();

    /**
     * The two free functions, which belong to no object, follow the constructors.
     */
    short uniffi_chiffre_messagerie_checksum_func_assess_password();

    short uniffi_chiffre_messagerie_checksum_func_core_version();

    /**
     * The 33 envelope context methods are sorted by symbol name, which groups them by prefix: app
     * lock, content key, directory, messaging, outbox, public key, server and transport. That
     * order lets each entry be matched one to one against the exported symbol names.
     */
    short uniffi_chiffre_messagerie_checksum_method_ffienvelopecontext_app_lock_change_password();

    short uniffi_chiffre_messagerie_checksum_method_ffienvelopecontext_app_lock_is_set();

    short uniffi_chiffre_messagerie_checksum_method_ffienvelopecontext_app_lock_set_password();

    short uniffi_chiffre_messagerie_checksum_method_ffienvelopecontext_app_lock_verify_password();

    short uniffi_chiffre_messagerie_checksum_method_ffienvelopecontext_content_key_change_password();

    short uniffi_chiffre_messagerie_checksum_method_ffienvelopecontext_content_key_exists();

    short uniffi_chiffre_messagerie_checksum_method_ffienvelopecontext_content_key_fingerprint();

    short uniffi_chiffre_messagerie_checksum_method_ffienvelopecontext_content_key_generate();

    short uniffi_chiffre_messagerie_checksum_method_ffienvelopecontext_content_key_import();

    short uniffi_chiffre_messagerie_checksum_method_ffienvelopecontext_content_key_verify_password();

    short uniffi_chiffre_messagerie_checksum_method_ffienvelopecontext_directory_delete_entry();

    short uniffi_chiffre_messagerie_checksum_method_ffienvelopecontext_directory_import_document();

    short uniffi_chiffre_messagerie_checksum_method_ffienvelopecontext_directory_list_entries();

    /**
     * The names stay in native snake_case rather than Java style because JNA matches them
     * character for character.
     */
    short uniffi_chiffre_messagerie_checksum_method_ffienvelopecontext_messaging_confirm_new_contact_and_add();

    short uniffi_chiffre_messagerie_checksum_method_ffienvelopecontext_messaging_find_or_create_thread();

    short uniffi_chiffre_messagerie_checksum_method_ffienvelopecontext_messaging_list_threads();

    short uniffi_chiffre_messagerie_checksum_method_ffienvelopecontext_messaging_open_thread();

    short uniffi_chiffre_messagerie_checksum_method_ffienvelopecontext_messaging_read_incoming();

    short uniffi_chiffre_messagerie_checksum_method_ffienvelopecontext_outbox_list();

    short uniffi_chiffre_messagerie_checksum_method_ffienvelopecontext_outbox_retry();

    short uniffi_chiffre_messagerie_checksum_method_ffienvelopecontext_outbox_send();

    short uniffi_chiffre_messagerie_checksum_method_ffienvelopecontext_public_key_create_independent_user();

    short uniffi_chiffre_messagerie_checksum_method_ffienvelopecontext_public_key_document_exists();

    short uniffi_chiffre_messagerie_checksum_method_ffienvelopecontext_public_key_export_bytes();

    short uniffi_chiffre_messagerie_checksum_method_ffienvelopecontext_public_key_import();

    short uniffi_chiffre_messagerie_checksum_method_ffienvelopecontext_public_key_read_own_identity();

    short uniffi_chiffre_messagerie_checksum_method_ffienvelopecontext_public_key_suggested_export_filename();

    short uniffi_chiffre_messagerie_checksum_method_ffienvelopecontext_server_add_from_documents();

    short uniffi_chiffre_messagerie_checksum_method_ffienvelopecontext_server_list();

    short uniffi_chiffre_messagerie_checksum_method_ffienvelopecontext_server_remove();

    short uniffi_chiffre_messagerie_checksum_method_ffienvelopecontext_server_rename();

    short uniffi_chiffre_messagerie_checksum_method_ffienvelopecontext_transport_acknowledge();

    short uniffi_chiffre_messagerie_checksum_method_ffienvelopecontext_transport_poll_incoming();

    /**
     * The single method on the HTTP round-trip interface. It sits between the two object groups
     * because symbols sort by type name, and ffihttproundtrip falls between ffienvelopecontext and
     * ffisession.
     */
    short uniffi_chiffre_messagerie_checksum_method_ffihttproundtrip_round_trip();

    /**
     * The 38 session methods follow the same name order as the envelope context block. The session
     * has the largest group in this interface.
     */
    short uniffi_chiffre_messagerie_checksum_method_ffisession_add_server_from_files();

    short uniffi_chiffre_messagerie_checksum_method_ffisession_app_lock_is_set();

    short uniffi_chiffre_messagerie_checksum_method_ffisession_change_app_password();

    short uniffi_chiffre_messagerie_checksum_method_ffisession_change_key_password();

    short uniffi_chiffre_messagerie_checksum_method_ffisession_confirm_contact();

    short uniffi_chiffre_messagerie_checksum_method_ffisession_create_key();

    short uniffi_chiffre_messagerie_checksum_method_ffisession_directory();

    short uniffi_chiffre_messagerie_checksum_method_ffisession_directory_delete();

    short uniffi_chiffre_messagerie_checksum_method_ffisession_directory_export();

    short uniffi_chiffre_messagerie_checksum_method_ffisession_directory_import();

    short uniffi_chiffre_messagerie_checksum_method_ffisession_export_private_key();

    short uniffi_chiffre_messagerie_checksum_method_ffisession_failed_sends();

    short uniffi_chiffre_messagerie_checksum_method_ffisession_find_or_create_thread();

    short uniffi_chiffre_messagerie_checksum_method_ffisession_import_key();

    short uniffi_chiffre_messagerie_checksum_method_ffisession_is_key_unlocked();

    short uniffi_chiffre_messagerie_checksum_method_ffisession_key_exists();

    short uniffi_chiffre_messagerie_checksum_method_ffisession_key_fingerprint();

    short uniffi_chiffre_messagerie_checksum_method_ffisession_list_servers();

    short uniffi_chiffre_messagerie_checksum_method_ffisession_list_threads();

    short uniffi_chiffre_messagerie_checksum_method_ffisession_lock();

    short uniffi_chiffre_messagerie_checksum_method_ffisession_open_thread();

    short uniffi_chiffre_messagerie_checksum_method_ffisession_own_certificate();

    short uniffi_chiffre_messagerie_checksum_method_ffisession_pending_confirmations();

    short uniffi_chiffre_messagerie_checksum_method_ffisession_reject_contact();

    short uniffi_chiffre_messagerie_checksum_method_ffisession_remove_server();

    short uniffi_chiffre_messagerie_checksum_method_ffisession_rename_server();

    short uniffi_chiffre_messagerie_checksum_method_ffisession_retry_send();

    short uniffi_chiffre_messagerie_checksum_method_ffisession_send_message();

    short uniffi_chiffre_messagerie_checksum_method_ffisession_server_detail();

    short uniffi_chiffre_messagerie_checksum_method_ffisession_set_push_endpoint();

    short uniffi_chiffre_messagerie_checksum_method_ffisession_setup_app();

    short uniffi_chiffre_messagerie_checksum_method_ffisession_signature_request();

    short uniffi_chiffre_messagerie_checksum_method_ffisession_sync_all();

    short uniffi_chiffre_messagerie_checksum_method_ffisession_sync_server();

    short uniffi_chiffre_messagerie_checksum_method_ffisession_unlock_app();

    short uniffi_chiffre_messagerie_checksum_method_ffisession_unlock_key();

    short uniffi_chiffre_messagerie_checksum_method_ffisession_update_server_connection();

    short uniffi_chiffre_messagerie_checksum_method_ffisession_wait_for_messages();
}
