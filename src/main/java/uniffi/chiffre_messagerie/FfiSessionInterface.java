package uniffi.chiffre_messagerie;

import java.util.List;

/**
 * Operations of a native session object; their implementations make the native calls and raise the
 * typed exceptions when a call fails.
 */
public interface FfiSessionInterface {
    // The cast makes "Companion" name the nested class here, not this field.
    public static final Companion Companion = ((Companion) null).$$INSTANCE;

    public static final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }

    /**
     * Returns a String built from the given named files.
     */
    String addServerFromFiles(List<FfiNamedFile> files);

    boolean appLockIsSet();

    void changeAppPassword(String oldPassword, String newPassword, String confirm);

    void changeKeyPassword(String keyId, String oldPassword, String newPassword);

    void confirmContact(String contactId, String expectedFingerprint);

    void createKey(String name, String password);

    FfiDirectory directory(String serverId);

    void directoryDelete(String serverId, String path);

    byte[] directoryExport(String serverId, String path);

    void directoryImport(String serverId, byte[] zipBytes);

    byte[] exportPrivateKey();

    List<FfiOutboxRow> failedSends(String keyPassword, String appPassword);

    String findOrCreateThread(String withContactKeyId, String title);

    void importKey(byte[] privateKeyBytes, String password);

    boolean isKeyUnlocked();

    boolean keyExists();

    String keyFingerprint();

    List<FfiServerRow> listServers();

    List<FfiThreadRow> listThreads(String password);

    void lock();

    List<FfiMessageRow> openThread(String threadId, String password);

    byte[] ownCertificate(String keyPassword);

    List<FfiPendingRow> pendingConfirmations(String password);

    void rejectContact(String contactId, String peerFingerprint);

    void removeServer(String serverId);

    void renameServer(String serverId, String name);

    void retrySend(String messageId, String password);

    void sendMessage(String threadId, String message, String keyPassword);

    FfiServerDetail serverDetail(String serverId);

    boolean setPushEndpoint(String url, String token);

    void setupApp(String appPassword, String keyPassword);

    byte[] signatureRequest(String serverId, String contactKeyId, String message);

    List<FfiSyncReport> syncAll();

    FfiSyncReport syncServer(String serverId);

    void unlockApp(String password);

    void unlockKey(String password);

    String updateServerConnection(String serverId, byte[] ticketBytes);

    /**
     * timeoutSecs is passed as an int; the suffix on the name is part of the method's identity and
     * must match every implementation.
     */
    boolean waitForMessages(String endpointId, int timeoutSecs);
}
