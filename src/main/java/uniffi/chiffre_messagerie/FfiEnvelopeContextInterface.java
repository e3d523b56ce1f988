/*
 * Declares the operations of one messaging context as plain signatures: threads and stored
 * messages, the content key, directory entries, the application lock, the user's own public key
 * document, the outbox, polling for incoming transport, and the server list. Implementations
 * supply all behaviour. The interface itself adds only the COMPANION constant, which points at one
 * Companion instance with no members. Most data is passed as strings or byte arrays, so the types
 * do not check argument order.
 */
package uniffi.chiffre_messagerie;

import java.util.List;

/**
 * Many methods take the server id first and the password they need after it; the server* methods
 * take the application password first, and some calls take none.
 */
public interface FfiEnvelopeContextInterface {
   Companion COMPANION = Companion.$$INSTANCE;

   List<FfiThreadDisplay> messagingListThreads(String serverId, String contentKeyPassword);

   List<FfiStoredMessage> messagingOpenThread(String serverId, String contentKeyPassword, String threadId);

   String messagingFindOrCreateThread(String serverId, String contentKeyPassword, String contactFileName);

   FfiImportOutcome messagingReadIncoming(String serverId, String contentKeyPassword, String filePath);

   String messagingConfirmNewContactAndAdd(String serverId, String contentKeyPassword, FfiPendingImport pending);

   boolean contentKeyExists();

   String contentKeyFingerprint();

   void contentKeyVerifyPassword(String password);

   /**
    * Password and confirmation are separate Strings. The same pair appears in appLockSetPassword
    * and at the end of both change methods, where the old password comes first.
    */
   String contentKeyGenerate(String password, String confirmation);

   String contentKeyImport(String pem, String password);

   void contentKeyChangePassword(String oldPassword, String newPassword, String newConfirmation);

   void directoryDeleteEntry(String serverId, String fileName);

   String directoryImportDocument(String serverId, byte[] bytes);

   List<FfiDirectoryEntry> directoryListEntries(String serverId);

   void appLockSetPassword(String password, String confirmation);

   void appLockChangePassword(String oldPassword, String newPassword, String newConfirmation);

   void appLockVerifyPassword(String password);

   boolean appLockIsSet();

   /**
    * Six String parameters in a row, with dateStart before dateEnd; a swap still compiles.
    */
   void publicKeyCreateIndependentUser(String contentKeyPassword, String firstname, String lastname, String role, String dateStart, String dateEnd);

   boolean publicKeyDocumentExists();

   FfiPublicKeyIdentity publicKeyReadOwnIdentity();

   String publicKeySuggestedExportFilename();

   byte[] publicKeyExportBytes();

   void publicKeyImport(String serverId, byte[] bytes);

   List<FfiOutboxEntry> outboxList(String serverId);

   /**
    * Both passwords are plain Strings, with the application password first. Swapping them, or
    * swapping threadId and content, is not caught by the compiler.
    */
   FfiOutboxEntry outboxSend(String serverId, String appPassword, String contentKeyPassword, String threadId, String content);

   /**
    * Unlike outboxSend, this takes only the application password, and identifies the entry by
    * localId.
    */
   FfiOutboxEntry outboxRetry(String serverId, String appPassword, String localId);

   void transportAcknowledge(String incomingPath);

   List<String> transportPollIncoming(String serverId, String appPassword);

   /**
    * Takes three separate byte arrays in the order server info, admin certificate, user certificate.
    * All share one type, so the order must be kept by hand.
    */
   FfiServer serverAddFromDocuments(String appPassword, byte[] infoDocBytes, byte[] adminDocBytes, byte[] userOrgFinalDocBytes);

   List<FfiServer> serverList(String appPassword);

   void serverRename(String appPassword, String serverId, String newLabel);

   void serverRemove(String appPassword, String serverId);

   public static final class Companion {
      static final Companion $$INSTANCE = new Companion();

      private Companion() {
      }
   }
}
