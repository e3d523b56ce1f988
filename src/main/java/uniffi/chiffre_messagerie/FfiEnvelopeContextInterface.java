package uniffi.chiffre_messagerie;

import java.util.List;

/**
 * Most methods take the password as their first argument. contentKeyImport takes it second, and
 * some calls take none.
 */
public interface FfiEnvelopeContextInterface {
   Companion COMPANION = Companion.$$INSTANCE;

   List<FfiThreadDisplay> messagingListThreads(String password, String serverId);

   List<FfiStoredMessage> messagingOpenThread(String password, String serverId, String threadId);

   String messagingFindOrCreateThread(String password, String serverId, String contactId);

   FfiImportOutcome messagingReadIncoming(String password, String serverId, String envelope);

   String messagingConfirmNewContactAndAdd(String password, String serverId, FfiPendingImport pendingImport);

   boolean contentKeyExists();

   String contentKeyFingerprint();

   void contentKeyVerifyPassword(String password);

   String contentKeyGenerate(String password, String confirmation);

   /**
    * Key data comes first and the password second. Both are String, so swapping them still
    * compiles.
    */
   String contentKeyImport(String keyData, String password);

   void contentKeyChangePassword(String currentPassword, String newPassword, String confirmation);

   void directoryDeleteEntry(String password, String entryId);

   String directoryImportDocument(String password, byte[] document);

   List<FfiDirectoryEntry> directoryListEntries(String password);

   void appLockSetPassword(String password, String confirmation);

   void appLockChangePassword(String currentPassword, String newPassword, String confirmation);

   void appLockVerifyPassword(String password);

   boolean appLockIsSet();

   void publicKeyCreateIndependentUser(String password, String confirmation, String givenName, String familyName, String email, String phone);

   boolean publicKeyDocumentExists();

   FfiPublicKeyIdentity publicKeyReadOwnIdentity();

   String publicKeySuggestedExportFilename();

   byte[] publicKeyExportBytes();

   void publicKeyImport(String password, byte[] document);

   List<FfiOutboxEntry> outboxList(String password);

   /**
    * Four String identifiers come before the body, so passing them in the wrong order cannot be
    * caught by the compiler.
    */
   FfiOutboxEntry outboxSend(String password, String serverId, String threadId, String recipientId, String body);

   FfiOutboxEntry outboxRetry(String password, String serverId, String entryId);

   void transportAcknowledge(String messageId);

   List<String> transportPollIncoming(String password, String serverId);

   /**
    * Takes three separate byte arrays in the order config, certificate, key. All share one type,
    * so the order must be kept by hand.
    */
   FfiServer serverAddFromDocuments(String password, byte[] configDocument, byte[] certificateDocument, byte[] keyDocument);

   List<FfiServer> serverList(String password);

   void serverRename(String password, String serverId, String newName);

   void serverRemove(String password, String serverId);

   public static final class Companion {
      static final Companion $$INSTANCE = new Companion();

      private Companion() {
      }
   }
}
