/*
 * Applies the outcome of an asynchronous session operation to a shared SessionViewModel, with one
 * branch per caseIndex. Most branches unwrap obj with Result.value and split on whether it is a
 * kotlin Result.Failure: success fills or clears MutableState fields, and failure writes text from
 * messageOf or detailOf into an error or status field. Branches 7, 8, 9, 10, 14 and 21 receive obj
 * as a plain String instead. Several branches end by asking the view model to reload data, and
 * branch 23 starts a new request whose outcome returns through branch 27.
 */
package app.biometric;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Result.Failure;
import stdlib.Pair;
import stdlib.Result;
import stdlib.Triple;
import kotlin.Unit;
import collections.Joining;

import java.util.List;
import java.util.Map;
import java.util.Set;

import uniffi.chiffre_messagerie.FfiDirectory;
import uniffi.chiffre_messagerie.FfiDirectoryRow;
import uniffi.chiffre_messagerie.FfiServerDetail;
import uniffi.chiffre_messagerie.FfiSyncReport;

/**
 * Rappel appliqué au résultat d'une opération du modèle de vue ; {@link #caseIndex} choisit l'état mis à jour.
 */
public final class ViewModelCallbackLambda extends Lambda implements Function1 {
    /**
     * caseIndex is fixed at construction and picks exactly one branch of invoke; any value outside
     * 0 to 28 falls into the default branch, which handles app unlock.
     */
    public final int caseIndex;

    /**
     * Every branch writes into this view model's MutableState fields or calls its setters and
     * loaders; the lambda keeps no state of its own besides the index.
     */
    public final SessionViewModel viewModel;

    public ViewModelCallbackLambda(SessionViewModel viewModel, int caseIndex) { super(1); this.caseIndex = caseIndex; this.viewModel = viewModel; }

    @Override
    public final Object invoke(final Object obj) {
        switch (caseIndex) {
        case 0: {
                final Object result = Result.value(obj);
                // serversBusy is cleared, the servers error is set from messageOf whether the
                // result succeeded or failed, and settings are reloaded; case 6 runs the same
                // steps and also switches screens.
                this.viewModel.serversBusy.setValue(Boolean.FALSE);
                this.viewModel.setServersError(SessionViewModel.messageOf(this.viewModel, result));
                this.viewModel.refreshSettings();
                return Unit.INSTANCE;
            }
        case 1: {
                final Object result = Result.value(obj);
                // The current password is wiped on both outcomes, while the new and confirm fields
                // and the strength are cleared only on success, so a failed change leaves them
                // filled in.
                this.viewModel.appPasswordChangeBusy.setValue(Boolean.FALSE);
                this.viewModel.appPasswordChangeCurrent.setValue("");
                final boolean succeeded = !(result instanceof Failure);
                final MutableState appPasswordChangeStatus = this.viewModel.appPasswordChangeStatus;
                if (succeeded) {
                    this.viewModel.appPasswordChangeNew.setValue("");
                    this.viewModel.appPasswordChangeConfirm.setValue("");
                    this.viewModel.appPasswordChangeStrength.setValue(null);
                    // The message depends on removeCredential because changing the password turns
                    // biometric unlock off.
                    appPasswordChangeStatus.setValue(this.viewModel.removeCredential(CredentialKey.App)
                            ? "Mot de passe applicatif changé. Biométrie désactivée (à réactiver si besoin)."
                            : "Mot de passe applicatif changé.");
                }
                else {
                    appPasswordChangeStatus.setValue(SessionViewModel.messageOf(this.viewModel, result));
                }
                return Unit.INSTANCE;
            }
        case 2: {
                final Object result = Result.value(obj);
                // Same flow as case 1 for the key password: busy off, current field wiped on every
                // outcome, and the remaining fields reset and the Key credential removed only on
                // success.
                this.viewModel.keyPasswordChangeBusy.setValue(Boolean.FALSE);
                this.viewModel.keyPasswordChangeCurrent.setValue("");
                final boolean succeeded = !(result instanceof Failure);
                final MutableState keyPasswordChangeStatus = this.viewModel.keyPasswordChangeStatus;
                if (succeeded) {
                    this.viewModel.keyPasswordChangeNew.setValue("");
                    this.viewModel.keyPasswordChangeConfirm.setValue("");
                    this.viewModel.keyPasswordChangeStrength.setValue(null);
                    keyPasswordChangeStatus.setValue(this.viewModel.removeCredential(CredentialKey.Key)
                            ? "Mot de passe de la clé changé. Biométrie désactivée (à réactiver si besoin)."
                            : "Mot de passe de la clé changé.");
                }
                else {
                    keyPasswordChangeStatus.setValue(SessionViewModel.messageOf(this.viewModel, result));
                }
                return Unit.INSTANCE;
            }
        case 3: {
                final Object result = Result.value(obj);
                // Key creation: busy is reset first. Success clears both password fields and the
                // strength, then removes the Key credential and unlocks; failure writes messageOf
                // into createKeyError and leaves the fields as typed.
                this.viewModel.createKeyBusy.setValue(Boolean.FALSE);
                if (!(result instanceof Failure)) {
                    this.viewModel.createKeyPassword.setValue("");
                    this.viewModel.createKeyPasswordConfirm.setValue("");
                    this.viewModel.createKeyPasswordStrength.setValue(null);
                    // This removeCredential result is ignored; the call is made only for its effects
                    // before unlock.
                    this.viewModel.removeCredential(CredentialKey.Key);
                    this.viewModel.unlock();
                }
                else {
                    final String message = SessionViewModel.messageOf(this.viewModel, result);
                    this.viewModel.createKeyError.setValue(message);
                }
                return Unit.INSTANCE;
            }
        case 4: {
                final Object result = Result.value(obj);
                // The threads error is set from the result whatever its outcome, then server info
                // is reloaded; no busy flag is touched in this branch.
                this.viewModel.setThreadsError(SessionViewModel.messageOf(this.viewModel, result));
                this.viewModel.loadServerInfo();
                return Unit.INSTANCE;
            }
        case 5: {
                final Object result = Result.value(obj);
                // Directory operation done: busy off, status from messageOf, server details
                // reloaded; case 11 runs the same three steps.
                this.viewModel.directoryBusy.setValue(Boolean.FALSE);
                this.viewModel.setDirectoryStatus(SessionViewModel.messageOf(this.viewModel, result));
                this.viewModel.loadServerDetails();
                return Unit.INSTANCE;
            }
        case 6: {
                final Object result = Result.value(obj);
                this.viewModel.serversBusy.setValue(Boolean.FALSE);
                this.viewModel.setServersError(SessionViewModel.messageOf(this.viewModel, result));
                // Unlike case 0, the screen is switched to Servers before settings are reloaded.
                this.viewModel.setScreen(Screen.Servers);
                this.viewModel.refreshSettings();
                return Unit.INSTANCE;
            }
        case 7: {
                // Cases 7 and 8 receive a plain String, not a Result, and only replace the
                // directory status with it.
                final String text = (String) obj;
                this.viewModel.setDirectoryStatus(text);
                return Unit.INSTANCE;
            }
        case 8: {
                final String text = (String) obj;
                this.viewModel.setDirectoryStatus(text);
                return Unit.INSTANCE;
            }
        case 9: {
                final String text = (String) obj;
                // obj is the export status text itself; keyExportBusy is cleared before the text
                // is shown.
                this.viewModel.keyExportBusy.setValue(Boolean.FALSE);
                this.viewModel.keyExportStatus.setValue(text);
                return Unit.INSTANCE;
            }
        case 10: {
                final String text = (String) obj;
                // Key card errors arrive as a String and go straight to setKeyCardError.
                this.viewModel.setKeyCardError(text);
                return Unit.INSTANCE;
            }
        case 11: {
                final Object result = Result.value(obj);
                this.viewModel.directoryBusy.setValue(Boolean.FALSE);
                this.viewModel.setDirectoryStatus(SessionViewModel.messageOf(this.viewModel, result));
                this.viewModel.loadServerDetails();
                return Unit.INSTANCE;
            }
        case 12: {
                final Object result = Result.value(obj);
                this.viewModel.keyImportBusy.setValue(Boolean.FALSE);
                // The import password is cleared on both outcomes, but the chosen file is reset
                // only on success, where the Key credential is removed and unlock runs as after
                // key creation in case 3. Failure leaves the file selected and shows messageOf in
                // keyImportError.
                this.viewModel.keyImportPassword.setValue("");
                if (!(result instanceof Failure)) {
                    this.viewModel.keyImportFile.setValue(null);
                    this.viewModel.removeCredential(CredentialKey.Key);
                    this.viewModel.unlock();
                }
                else {
                    final String message = SessionViewModel.messageOf(this.viewModel, result);
                    this.viewModel.keyImportError.setValue(message);
                }
                return Unit.INSTANCE;
            }
        case 13: {
                final Object result = Result.value(obj);
                // A failure is shown as an empty fingerprint, never as null.
                final String fingerprint = (String) (result instanceof Failure ? null : result);
                this.viewModel.keyFingerprint.setValue(fingerprint == null ? "" : fingerprint);
                return Unit.INSTANCE;
            }
        case 14: {
                final String text = (String) obj;
                // The unlock error text comes in directly as a String.
                this.viewModel.setKeyUnlockError(text);
                return Unit.INSTANCE;
            }
        case 15: {
                final Object result = Result.value(obj);
                // Success and failure are tested separately: a success copies the label,
                // connection info, identity info and identity flag into the view model, and a
                // non-null throwable sets the detail status from detailOf. On failure the previous
                // detail values stay.
                final boolean succeeded = !(result instanceof Failure);
                if (succeeded) {
                    final FfiServerDetail ffiServerDetail = (FfiServerDetail) result;
                    this.viewModel.setServerName(ffiServerDetail.getLabel());
                    this.viewModel.connectionInfo.setValue(ffiServerDetail.getConnectionInfo());
                    this.viewModel.identityInfo.setValue(ffiServerDetail.getIdentityInfo());
                    this.viewModel.hasIdentity.setValue(ffiServerDetail.getHasIdentity());
                }
                final Throwable throwable = Result.exceptionOrNull(result);
                if (throwable != null) {
                    this.viewModel.setServerDetailStatus(SessionViewModel.detailOf(throwable));
                }
                return Unit.INSTANCE;
            }
        case 16: {
                final Object result = Result.value(obj);
                // A failed key status query is ignored entirely, leaving keyLoaded, unlocked and
                // the fingerprint as they were.
                if (!(result instanceof Failure)) {
                    // The triple is read in order as key present, unlocked, fingerprint; a null
                    // fingerprint is stored as an empty string, e.g. (true, false, null) gives
                    // keyLoaded true, unlocked false and fingerprint "".
                    final Triple triple = (Triple) result;
                    final Boolean keyExists = (Boolean) triple.first;
                    final Boolean unlocked = (Boolean) triple.second;
                    final String fingerprint = (String) triple.third;
                    this.viewModel.keyLoaded.setValue(keyExists);
                    this.viewModel.unlocked.setValue(unlocked);
                    this.viewModel.keyFingerprint.setValue(fingerprint == null ? "" : fingerprint);
                }
                return Unit.INSTANCE;
            }
        case 17: {
                final Object result = Result.value(obj);
                final boolean succeeded = !(result instanceof Failure);
                if (succeeded) {
                    // Admins and users are replaced as two separate lists; on failure both keep
                    // their old values and only the directory status shows detailOf.
                    final FfiDirectory ffiDirectory = (FfiDirectory) result;
                    final List<FfiDirectoryRow> admins = ffiDirectory.getAdmins();
                    this.viewModel.directoryAdmins.setValue(admins);
                    final List<FfiDirectoryRow> users = ffiDirectory.getUsers();
                    this.viewModel.directoryUsers.setValue(users);
                }
                final Throwable throwable = Result.exceptionOrNull(result);
                if (throwable != null) {
                    this.viewModel.setDirectoryStatus(SessionViewModel.detailOf(throwable));
                }
                return Unit.INSTANCE;
            }
        case 18: {
                final Object result = Result.value(obj);
                final boolean succeeded = !(result instanceof Failure);
                if (succeeded) {
                    // The pair carries the server list first and the unlocked flag second; on
                    // failure neither is touched and the servers error receives detailOf.
                    final Pair pair = (Pair) result;
                    final List servers = (List) pair.first;
                    final Boolean unlocked = (Boolean) pair.second;
                    this.viewModel.servers.setValue(servers);
                    this.viewModel.unlocked.setValue(unlocked);
                }
                final Throwable throwable = Result.exceptionOrNull(result);
                if (throwable != null) {
                    this.viewModel.setServersError(SessionViewModel.detailOf(throwable));
                }
                return Unit.INSTANCE;
            }
        case 19: {
                final Object result = Result.value(obj);
                final boolean succeeded = !(result instanceof Failure);
                if (succeeded) {
                    // First element is the thread's messages, second the failed outbox entries; on
                    // failure both stay as they were and the thread status shows detailOf.
                    final Pair pair = (Pair) result;
                    final List messages = (List) pair.first;
                    final List failed = (List) pair.second;
                    this.viewModel.threadMessages.setValue(messages);
                    this.viewModel.failedOutbox.setValue(failed);
                }
                final Throwable throwable = Result.exceptionOrNull(result);
                if (throwable != null) {
                    this.viewModel.setThreadStatus(SessionViewModel.detailOf(throwable));
                }
                return Unit.INSTANCE;
            }
        case 20: {
                final Object result = Result.value(obj);
                final boolean succeeded = !(result instanceof Failure);
                if (succeeded) {
                    // Conversations come first and pending contacts second; on failure both lists
                    // stay and the threads error shows detailOf.
                    final Pair pair = (Pair) result;
                    final List conversations = (List) pair.first;
                    final List pending = (List) pair.second;
                    this.viewModel.conversations.setValue(conversations);
                    this.viewModel.pendingContacts.setValue(pending);
                }
                final Throwable throwable = Result.exceptionOrNull(result);
                if (throwable != null) {
                    this.viewModel.setThreadsError(SessionViewModel.detailOf(throwable));
                }
                return Unit.INSTANCE;
            }
        case 21: {
                final String text = (String) obj;
                // The request outcome arrives as text; requestBusy is cleared before requestStatus
                // is shown.
                this.viewModel.requestBusy.setValue(Boolean.FALSE);
                this.viewModel.requestStatus.setValue(text);
                return Unit.INSTANCE;
            }
        case 22: {
                final Object result = Result.value(obj);
                // messageSending is cleared, the thread status is set from messageOf whatever the
                // outcome, and threads are reloaded.
                this.viewModel.messageSending.setValue(Boolean.FALSE);
                this.viewModel.setThreadStatus(SessionViewModel.messageOf(this.viewModel, result));
                this.viewModel.loadThreads();
                return Unit.INSTANCE;
            }
        case 23: {
                final Object result = Result.value(obj);
                // On success the draft is cleared; on failure only the status shows messageOf, so
                // the draft text stays. Threads reload on both outcomes, before any follow-up sync
                // is started.
                this.viewModel.messageSending.setValue(Boolean.FALSE);
                final boolean succeeded = !(result instanceof Failure);
                if (succeeded) {
                    this.viewModel.setDraftText("");
                }
                else {
                    this.viewModel.setThreadStatus(SessionViewModel.messageOf(this.viewModel, result));
                }
                this.viewModel.loadThreads();
                if (succeeded) {
                    final MutableState threadSyncing = this.viewModel.threadSyncing;
                    // Lance l'envoi des messages en attente s'il n'est pas déjà en cours.
                    if (!(Boolean) threadSyncing.getValue()) {
                        // The server id is read at this moment and passed to the continuation
                        // together with the view model.
                        final String serverId = this.viewModel.getServerId();
                        // threadSyncing is raised before the request starts, so another send
                        // completion that reaches the check above skips launching a second sync
                        // until case 27 lowers it.
                        threadSyncing.setValue(Boolean.TRUE);
                        this.viewModel.setThreadStatus("");
                        // The completion is handled by case 27, which resets threadSyncing and
                        // reloads threads.
                        this.viewModel.launchRequest(new ServerCallContinuation(this.viewModel, serverId, null, 6), new ViewModelCallbackLambda(this.viewModel, 27));
                    }
                }
                return Unit.INSTANCE;
            }
        case 24: {
                final Object result = Result.value(obj);
                // App password setup: loading is cleared. Success empties both password fields and
                // the strength, moves to the Menu screen and reloads settings; failure puts
                // messageOf into errorMessage.
                this.viewModel.loading.setValue(Boolean.FALSE);
                if (!(result instanceof Failure)) {
                    this.viewModel.newAppPassword.setValue("");
                    this.viewModel.newAppPasswordConfirm.setValue("");
                    this.viewModel.newAppPasswordStrength.setValue(null);
                    this.viewModel.setScreen(Screen.Menu);
                    this.viewModel.refreshSettings();
                }
                else {
                    final String message = SessionViewModel.messageOf(this.viewModel, result);
                    this.viewModel.errorMessage.setValue(message);
                }
                return Unit.INSTANCE;
            }
        case 25: {
                final Object result = Result.value(obj);
                this.viewModel.homeSyncing.setValue(Boolean.FALSE);
                if (!(result instanceof Failure)) {
                    // An empty server list shows a fixed no-server message; otherwise the list is
                    // joined one entry per line, each item rendered with ServerLabels.LABEL, so
                    // two servers give two lines.
                    final List list = (List) result;
                    final String value = list.isEmpty() ? "Aucun serveur configuré."
                            : Joining.joinToString(list, "\n", null, null, ServerLabels.LABEL, 30);
                    this.viewModel.messageBanner.setValue(value);
                }
                final Throwable throwable = Result.exceptionOrNull(result);
                if (throwable != null) {
                    final String detail = SessionViewModel.detailOf(throwable);
                    this.viewModel.homeSyncError.setValue(detail);
                }
                // refreshNtfy runs after both the success and failure paths, so the ntfy state is
                // refreshed even when the home sync fails.
                this.viewModel.refreshNtfy();
                return Unit.INSTANCE;
            }
        case 26: {
                final Object result = Result.value(obj);
                final boolean succeeded = !(result instanceof Failure);
                if (succeeded) {
                    final Triple triple = (Triple) result;
                    // The triple holds endpoints, error lines and registered ids in that order;
                    // updateNtfyStatus takes them the other way round, ids first, then error
                    // lines.
                    final Map endpoints = (Map) triple.first;
                    final List errorLines = (List) triple.second;
                    final List registeredIds = (List) triple.third;
                    // Each endpoint entry is written into ntfyConfig with put, one key at a time,
                    // before the status is updated.
                    for (Map.Entry entry : (Set<Map.Entry>) endpoints.entrySet()) {
                        final String key = (String) entry.getKey();
                        final String value = (String) entry.getValue();
                        this.viewModel.ntfyConfig.put(key, value);
                    }
                    this.viewModel.updateNtfyStatus(registeredIds, errorLines);
                }
                final Throwable throwable = Result.exceptionOrNull(result);
                if (throwable != null) {
                    // On failure the status is a fixed French prefix followed by detailOf of the
                    // throwable.
                    final String status = "Enregistrement impossible : " + SessionViewModel.detailOf(throwable);
                    this.viewModel.ntfyStatus.setValue(status);
                }
                return Unit.INSTANCE;
            }
        case 27: {
                final Object result = Result.value(obj);
                // Completes the sync started in case 23: threadSyncing is lowered first so a later
                // send can start a new sync, the status takes the stop message or detailOf, and
                // threads are reloaded on both outcomes.
                this.viewModel.threadSyncing.setValue(Boolean.FALSE);
                if (!(result instanceof Failure)) {
                    final String stopMessage = ((FfiSyncReport) result).getStopMessage();
                    // A null stop message clears the previous status.
                    this.viewModel.setThreadStatus(stopMessage == null ? "" : stopMessage);
                }
                final Throwable throwable = Result.exceptionOrNull(result);
                if (throwable != null) {
                    this.viewModel.setThreadStatus(SessionViewModel.detailOf(throwable));
                }
                this.viewModel.loadThreads();
                return Unit.INSTANCE;
            }
        case 28: {
                final Object result = Result.value(obj);
                this.viewModel.syncing.setValue(Boolean.FALSE);
                if (!(result instanceof Failure)) {
                    // Full sync finished with syncing cleared: on success a null stop message
                    // clears threadsError and the summary is stored, on failure threadsError shows
                    // detailOf, and server info is reloaded in both cases.
                    final FfiSyncReport ffiSyncReport = (FfiSyncReport) result;
                    final String stopMessage = ffiSyncReport.getStopMessage();
                    this.viewModel.setThreadsError(stopMessage == null ? "" : stopMessage);
                    this.viewModel.setSyncSummary(ffiSyncReport.getSummary());
                }
                final Throwable throwable = Result.exceptionOrNull(result);
                if (throwable != null) {
                    this.viewModel.setThreadsError(SessionViewModel.detailOf(throwable));
                }
                this.viewModel.loadServerInfo();
                return Unit.INSTANCE;
            }
        default: {
                final Object result = Result.value(obj);
                // On failure, unlockInProgress is still reset and the password cleared; only the
                // error text shows the error.
                this.viewModel.unlockInProgress.setValue(Boolean.FALSE);
                this.viewModel.appUnlockPassword.setValue("");
                if (!(result instanceof Failure)) {
                    // Success moves to the Menu screen, reloads settings and then calls
                    // notifyNewMessage, in that order.
                    this.viewModel.setScreen(Screen.Menu);
                    this.viewModel.refreshSettings();
                    this.viewModel.notifyNewMessage();
                }
                else {
                    this.viewModel.setAppUnlockError(SessionViewModel.messageOf(this.viewModel, result));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
