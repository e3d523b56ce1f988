/*
 * Declares the methods a session object provides. Most take a serverId string, alongside ids, file
 * names or passwords, and return rows, byte arrays, strings, booleans or nothing. Methods such as
 * addServerFromFiles, directoryImport and importKey take file contents as FfiNamedFile lists or
 * byte arrays, while exportPrivateKey, directoryExport, ownCertificate and signatureRequest return
 * bytes.
 */
package uniffi.chiffre_messagerie;

import java.util.List;

public interface FfiSessionInterface {
    // The cast makes "Companion" name the nested class here, not this field.
    public static final Companion Companion = ((Companion) null).$$INSTANCE;

    public static final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }

    String addServerFromFiles(List<FfiNamedFile> files);

    boolean appLockIsSet();

    /**
     * Takes the new password together with a separate confirmation; changeKeyPassword has the same
     * three-argument shape.
     */
    void changeAppPassword(String old, String newPassword, String confirmation);

    void changeKeyPassword(String old, String newPassword, String confirmation);

    void confirmContact(String serverId, String messageId);

    void createKey(String password, String confirmation);

    FfiDirectory directory(String serverId);

    void directoryDelete(String serverId, String fileName);

    /**
     * Returns the file's contents as bytes. directoryImport takes bytes without a file name.
     */
    byte[] directoryExport(String serverId, String fileName);

    void directoryImport(String serverId, byte[] bytes);

    byte[] exportPrivateKey();

    List<FfiOutboxRow> failedSends(String serverId, String threadId);

    String findOrCreateThread(String serverId, String contactFileName);

    void importKey(byte[] pem, String password);

    boolean isKeyUnlocked();

    boolean keyExists();

    String keyFingerprint();

    List<FfiServerRow> listServers();

    List<FfiThreadRow> listThreads(String serverId);

    void lock();

    List<FfiMessageRow> openThread(String serverId, String threadId);

    byte[] ownCertificate(String serverId);

    List<FfiPendingRow> pendingConfirmations(String serverId);

    void rejectContact(String serverId, String messageId);

    void removeServer(String serverId);

    void renameServer(String serverId, String label);

    void retrySend(String serverId, String localId);

    void sendMessage(String serverId, String threadId, String text);

    FfiServerDetail serverDetail(String serverId);

    boolean setPushEndpoint(String serverId, String endpoint);

    void setupApp(String password, String confirmation);

    byte[] signatureRequest(String firstname, String lastname, String role);

    List<FfiSyncReport> syncAll();

    FfiSyncReport syncServer(String serverId);

    void unlockApp(String password);

    void unlockKey(String password);

    String updateServerConnection(String serverId, byte[] info);

    /**
     * timeout is passed as an int.
     */
    boolean waitForMessages(String serverId, int timeout);
}
