/*
 * Holds the UI state of a messaging app built on an FfiSession: each screen value lives in an
 * observable cell created once in the constructor, and the methods here read and write those
 * cells. User actions read their form cells, set a busy or loading flag, clear the old message,
 * and then hand a request continuation and a result callback to launchRequest, which runs them in
 * the model's coroutine scope. Navigation goes through the screen cell; navigateTo records
 * previousScreen and goBack picks a target from the current screen's ordinal. Unlocking sets the
 * unlocked flags before refreshing the ntfy push status, whose text updateNtfyStatus builds from
 * the server list and the push settings, and lock clears lists, passwords and strengths before
 * showing the lock screen.
 */
package app.biometric;

import core.ActionCallback;
import app.biometric2.LambdaRouter;
import storage.ActivityBiometricVault;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.util.Log;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineDispatcher;
import coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import biometrics.AuthCheck;
import biometrics.ManagerFactory;
import collections.Iterables;
import kotlin.collections.EmptyList;
import collections.Lists;
import kotlin.jvm.functions.Function1;
import push.PushSettings;
import stdlib.Result;
import scheduling.IoScheduler;
import state.EqualityPolicy;
import state.IntStateCell;
import state.StateCell;
import state.States;
import kotlin.text.StringsKt;
import text.StringCuts;
import ui.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import uniffi.chiffre_messagerie.Chiffre_messagerieKt;
import uniffi.chiffre_messagerie.FfiServerRow;
import uniffi.chiffre_messagerie.FfiSession;
import uniffi.chiffre_messagerie.FfiSessionException;

/**
 * Built from the session and two PushSettings values: environment only supplies the Android
 * context for saved preferences, while ntfyConfig drives every ntfy check and the first state of
 * the notifications switch. All cell fields are final, so each cell is created once and is never
 * replaced; only its value changes.
 */
public final class SessionViewModel extends ViewModel {
    // Set when a new message was signalled and not fetched yet.
    public boolean notifyPending;
    /**
     * Locked and then closed in onCleared, and nothing in this class opens it again.
     */
    public final FfiSession session;
    public final PushSettings environment;
    public final String packageName;
    public final String appName;
    public final CoroutineDispatcher dispatcher;
    public final PushSettings ntfyConfig;
    /**
     * Set from outside the constructor; while it is null, checkBiometrics, unlockWith and
     * removeCredential return without changing any state. Its directory holds the credential files
     * whose presence marks biometric unlock as enabled.
     */
    public ActivityBiometricVault vault;
    /**
     * Set from outside the constructor; while it is null, runHostAction launches nothing.
     */
    public ActivityHost host;
    public Job loadJob;
    public DialogState dialogState;
    public final String coreVersion;
    /**
     * Holds a Screen and starts at Splash. goBack switches on its ordinal, so the declaration
     * order of Screen is part of how back navigation works.
     */
    public final StateCell screen;
    /**
     * Index into Themes.options, kept in range by the check in the constructor.
     */
    public final IntStateCell theme;
    /**
     * Target of goBack for the current-screen ordinals 11 and 12. It starts at Menu, and
     * navigateTo updates it on every move except one made from ThemeChoice or Info.
     */
    public Screen previousScreen;
    public final StateCell newAppPassword;
    public final StateCell newAppPasswordConfirm;
    public final StateCell newAppPasswordStrength;
    public final StateCell errorMessage;
    public final StateCell loading;
    public final StateCell appUnlockPassword;
    public final StateCell appUnlockError;
    public final StateCell sending;
    public final StateCell servers;
    /**
     * Gates notifyNewMessage, refreshNtfy and the locked hint in updateNtfyStatus; onUnlocked sets
     * it and lock clears it.
     */
    public final StateCell unlocked;
    public final StateCell homeSyncing;
    public final StateCell homeSyncError;
    public final StateCell messageBanner;
    public final StateCell keyCardServerId;
    public final StateCell keyCardPassword;
    public final StateCell keyCardError;
    public final StateCell keyCardBusy;
    public final StateCell serversError;
    public final StateCell serversBusy;
    public final StateCell serverId;
    public final StateCell serverName;
    public final StateCell identityInfo;
    public final StateCell serverNameInput;
    public final StateCell hasIdentity;
    public final StateCell serverDetailStatus;
    public final StateCell renameFormOpen;
    public final StateCell removeConfirmOpen;
    public final StateCell connectionUpdateBusy;
    public final StateCell contactsLoading;
    public final StateCell directoryAdmins;
    public final StateCell directoryUsers;
    public final StateCell directoryStatus;
    public final StateCell messageSending;
    public final StateCell directoryRemovalFile;
    public final StateCell conversations;
    public final StateCell pendingContacts;
    public final StateCell threadsError;
    public final StateCell syncSummary;
    public final StateCell syncing;
    public final StateCell threadId;
    public final StateCell contactName;
    public final StateCell threadMessages;
    public final StateCell failedOutbox;
    public final StateCell draftText;
    public final StateCell threadStatus;
    public final StateCell threadSyncing;
    public final StateCell replacingKey;
    /**
     * Set by onUnlocked and not cleared by lock, so once true it stays true for the life of the
     * model.
     */
    public final StateCell unlockedOnce;
    public final StateCell unlockInProgress;
    public final StateCell connectionInfo;
    public final StateCell createKeyPassword;
    public final StateCell createKeyPasswordConfirm;
    public final StateCell createKeyPasswordStrength;
    public final StateCell createKeyError;
    public final StateCell createKeyBusy;
    public final StateCell keyImportFile;
    public final StateCell keyImportPassword;
    public final StateCell keyImportError;
    public final StateCell keyImportBusy;
    public final StateCell keyUnlockPassword;
    public final StateCell keyUnlockError;
    public final StateCell keyUnlockBusy;
    public final StateCell requestFirstName;
    public final StateCell requestLastName;
    public final StateCell requestStatus;
    public final StateCell keyExportStatus;
    public final StateCell keyExportBusy;
    public final StateCell requestRole;
    public final StateCell requestBusy;
    public final StateCell biometricAvailable;
    public final StateCell appBiometricEnabled;
    public final StateCell appBiometricFormOpen;
    public final StateCell appBiometricPassword;
    public final StateCell appBiometricMessage;
    public final StateCell appBiometricBusy;
    public final StateCell keyBiometricEnabled;
    public final StateCell keyBiometricFormOpen;
    public final StateCell keyBiometricPassword;
    public final StateCell keyBiometricMessage;
    public final StateCell keyBiometricBusy;
    public final StateCell notificationsEnabled;
    public final StateCell notificationsDetail;
    public final StateCell notificationsBusy;
    public final StateCell ntfyStatus;
    public final StateCell directoryBusy;
    public final StateCell ntfySetupVisible;
    public final StateCell appPasswordChangeCurrent;
    public final StateCell appPasswordChangeNew;
    public final StateCell appPasswordChangeConfirm;
    public final StateCell appPasswordChangeStrength;
    public final StateCell appPasswordChangeStatus;
    public final StateCell appPasswordChangeBusy;
    public final StateCell keyPasswordChangeCurrent;
    public final StateCell keyPasswordChangeNew;
    public final StateCell keyPasswordChangeConfirm;
    public final StateCell keyPasswordChangeStrength;
    public final StateCell keyPasswordChangeStatus;
    public final StateCell keyPasswordChangeBusy;
    // The key screen's own values: whether a key exists, and the fingerprint shown under it.
    public final StateCell keyLoaded;
    public final StateCell keyFingerprint;
    // Whether ntfy still needs setting up (it shows the setup steps).
    public final StateCell ntfySetupNeeded;
    // The names the screens and callbacks give to cells above; each is the same cell, so what
    // one file writes is what the other reads.

    public SessionViewModel(
            FfiSession session,
            PushSettings environment,
            String packageName,
            String appName,
            PushSettings ntfyConfig) {
        CoroutineDispatcher dispatcher;
        this.session = session;
        this.environment = environment;
        this.packageName = packageName;
        this.appName = appName;
        dispatcher = IoScheduler.INSTANCE.limited(1);
        this.dispatcher = dispatcher;
        this.ntfyConfig = ntfyConfig;
        this.coreVersion = Chiffre_messagerieKt.coreVersion();
        this.screen = States.mutable(Screen.Splash, EqualityPolicy.DEFAULT);
        // Mode 0 is the private mode of getSharedPreferences; a missing "theme" entry reads as 0.
        Context context = environment.context;
        int savedTheme = context.getSharedPreferences("preferences", 0).getInt("theme", 0);
        Integer themeIndex = savedTheme;
        // A saved index outside the list falls back to 0. For example, with three options a saved
        // 3 or -1 becomes null and then 0, while a saved 2 is kept.
        if (savedTheme < 0 || savedTheme >= Themes.options.size()) {
            themeIndex = null;
        }
        this.theme = States.mutableInt(themeIndex != null ? themeIndex.intValue() : 0);
        this.previousScreen = Screen.Menu;
        this.newAppPassword = States.mutable("", EqualityPolicy.DEFAULT);
        this.newAppPasswordConfirm = States.mutable("", EqualityPolicy.DEFAULT);
        // Strength cells start null and are set back to null by lock.
        this.newAppPasswordStrength = States.mutable(null, EqualityPolicy.DEFAULT);
        this.errorMessage = States.mutable("", EqualityPolicy.DEFAULT);
        this.loading = States.mutable(false, EqualityPolicy.DEFAULT);
        this.appUnlockPassword = States.mutable("", EqualityPolicy.DEFAULT);
        this.appUnlockError = States.mutable("", EqualityPolicy.DEFAULT);
        this.sending = States.mutable(false, EqualityPolicy.DEFAULT);
        // List cells start as the shared empty list; lock and the open methods write the same
        // empty list back.
        this.servers = States.mutable(EmptyList.INSTANCE, EqualityPolicy.DEFAULT);
        this.unlocked = States.mutable(false, EqualityPolicy.DEFAULT);
        this.homeSyncing = States.mutable(false, EqualityPolicy.DEFAULT);
        this.homeSyncError = States.mutable("", EqualityPolicy.DEFAULT);
        this.messageBanner = States.mutable("", EqualityPolicy.DEFAULT);
        this.keyCardServerId = States.mutable("", EqualityPolicy.DEFAULT);
        this.keyCardPassword = States.mutable("", EqualityPolicy.DEFAULT);
        this.keyCardError = States.mutable("", EqualityPolicy.DEFAULT);
        this.keyCardBusy = States.mutable(false, EqualityPolicy.DEFAULT);
        this.serversError = States.mutable("", EqualityPolicy.DEFAULT);
        this.serversBusy = States.mutable(false, EqualityPolicy.DEFAULT);
        this.serverId = States.mutable("", EqualityPolicy.DEFAULT);
        this.serverName = States.mutable("", EqualityPolicy.DEFAULT);
        this.identityInfo = States.mutable("", EqualityPolicy.DEFAULT);
        this.serverNameInput = States.mutable("", EqualityPolicy.DEFAULT);
        this.hasIdentity = States.mutable(false, EqualityPolicy.DEFAULT);
        this.serverDetailStatus = States.mutable("", EqualityPolicy.DEFAULT);
        this.renameFormOpen = States.mutable(false, EqualityPolicy.DEFAULT);
        this.removeConfirmOpen = States.mutable(false, EqualityPolicy.DEFAULT);
        this.connectionUpdateBusy = States.mutable(false, EqualityPolicy.DEFAULT);
        this.contactsLoading = States.mutable(false, EqualityPolicy.DEFAULT);
        this.directoryAdmins = States.mutable(EmptyList.INSTANCE, EqualityPolicy.DEFAULT);
        this.directoryUsers = States.mutable(EmptyList.INSTANCE, EqualityPolicy.DEFAULT);
        this.directoryStatus = States.mutable("", EqualityPolicy.DEFAULT);
        this.messageSending = States.mutable(false, EqualityPolicy.DEFAULT);
        this.directoryRemovalFile = States.mutable("", EqualityPolicy.DEFAULT);
        this.conversations = States.mutable(EmptyList.INSTANCE, EqualityPolicy.DEFAULT);
        this.pendingContacts = States.mutable(EmptyList.INSTANCE, EqualityPolicy.DEFAULT);
        this.threadsError = States.mutable("", EqualityPolicy.DEFAULT);
        this.syncSummary = States.mutable("", EqualityPolicy.DEFAULT);
        this.syncing = States.mutable(false, EqualityPolicy.DEFAULT);
        this.threadId = States.mutable("", EqualityPolicy.DEFAULT);
        this.contactName = States.mutable("", EqualityPolicy.DEFAULT);
        this.threadMessages = States.mutable(EmptyList.INSTANCE, EqualityPolicy.DEFAULT);
        this.failedOutbox = States.mutable(EmptyList.INSTANCE, EqualityPolicy.DEFAULT);
        this.draftText = States.mutable("", EqualityPolicy.DEFAULT);
        this.threadStatus = States.mutable("", EqualityPolicy.DEFAULT);
        this.threadSyncing = States.mutable(false, EqualityPolicy.DEFAULT);
        this.replacingKey = States.mutable(false, EqualityPolicy.DEFAULT);
        this.unlockedOnce = States.mutable(false, EqualityPolicy.DEFAULT);
        this.unlockInProgress = States.mutable(false, EqualityPolicy.DEFAULT);
        this.connectionInfo = States.mutable("", EqualityPolicy.DEFAULT);
        this.createKeyPassword = States.mutable("", EqualityPolicy.DEFAULT);
        this.createKeyPasswordConfirm = States.mutable("", EqualityPolicy.DEFAULT);
        this.createKeyPasswordStrength = States.mutable(null, EqualityPolicy.DEFAULT);
        this.createKeyError = States.mutable("", EqualityPolicy.DEFAULT);
        this.createKeyBusy = States.mutable(false, EqualityPolicy.DEFAULT);
        // Starts null; importKey refuses to start a request until a NamedBytes selection has been
        // stored here.
        this.keyImportFile = States.mutable(null, EqualityPolicy.DEFAULT);
        this.keyImportPassword = States.mutable("", EqualityPolicy.DEFAULT);
        this.keyImportError = States.mutable("", EqualityPolicy.DEFAULT);
        this.keyImportBusy = States.mutable(false, EqualityPolicy.DEFAULT);
        this.keyUnlockPassword = States.mutable("", EqualityPolicy.DEFAULT);
        this.keyUnlockError = States.mutable("", EqualityPolicy.DEFAULT);
        this.keyUnlockBusy = States.mutable(false, EqualityPolicy.DEFAULT);
        this.requestFirstName = States.mutable("", EqualityPolicy.DEFAULT);
        this.requestLastName = States.mutable("", EqualityPolicy.DEFAULT);
        this.requestStatus = States.mutable("", EqualityPolicy.DEFAULT);
        this.keyExportStatus = States.mutable("", EqualityPolicy.DEFAULT);
        this.keyExportBusy = States.mutable(false, EqualityPolicy.DEFAULT);
        this.requestRole = States.mutable("", EqualityPolicy.DEFAULT);
        this.requestBusy = States.mutable(false, EqualityPolicy.DEFAULT);
        // Stays false until checkBiometrics finds a vault and the capability check succeeds.
        this.biometricAvailable = States.mutable(false, EqualityPolicy.DEFAULT);
        this.appBiometricEnabled = States.mutable(false, EqualityPolicy.DEFAULT);
        this.appBiometricFormOpen = States.mutable(false, EqualityPolicy.DEFAULT);
        this.appBiometricPassword = States.mutable("", EqualityPolicy.DEFAULT);
        this.appBiometricMessage = States.mutable("", EqualityPolicy.DEFAULT);
        this.appBiometricBusy = States.mutable(false, EqualityPolicy.DEFAULT);
        this.keyBiometricEnabled = States.mutable(false, EqualityPolicy.DEFAULT);
        this.keyBiometricFormOpen = States.mutable(false, EqualityPolicy.DEFAULT);
        this.keyBiometricPassword = States.mutable("", EqualityPolicy.DEFAULT);
        this.keyBiometricMessage = States.mutable("", EqualityPolicy.DEFAULT);
        this.keyBiometricBusy = States.mutable(false, EqualityPolicy.DEFAULT);
        // The notifications switch starts as ntfy was enabled when the model was built; later
        // changes follow the switch.
        this.notificationsEnabled = States.mutable(ntfyConfig.isEnabled(), EqualityPolicy.DEFAULT);
        this.notificationsDetail = States.mutable("", EqualityPolicy.DEFAULT);
        this.notificationsBusy = States.mutable(false, EqualityPolicy.DEFAULT);
        this.ntfyStatus = States.mutable("", EqualityPolicy.DEFAULT);
        this.directoryBusy = States.mutable(false, EqualityPolicy.DEFAULT);
        this.ntfySetupVisible = States.mutable(false, EqualityPolicy.DEFAULT);
        this.appPasswordChangeCurrent = States.mutable("", EqualityPolicy.DEFAULT);
        this.appPasswordChangeNew = States.mutable("", EqualityPolicy.DEFAULT);
        this.appPasswordChangeConfirm = States.mutable("", EqualityPolicy.DEFAULT);
        this.appPasswordChangeStrength = States.mutable(null, EqualityPolicy.DEFAULT);
        this.appPasswordChangeStatus = States.mutable("", EqualityPolicy.DEFAULT);
        this.appPasswordChangeBusy = States.mutable(false, EqualityPolicy.DEFAULT);
        this.keyPasswordChangeCurrent = States.mutable("", EqualityPolicy.DEFAULT);
        this.keyPasswordChangeNew = States.mutable("", EqualityPolicy.DEFAULT);
        this.keyPasswordChangeConfirm = States.mutable("", EqualityPolicy.DEFAULT);
        this.keyPasswordChangeStrength = States.mutable(null, EqualityPolicy.DEFAULT);
        this.keyPasswordChangeStatus = States.mutable("", EqualityPolicy.DEFAULT);
        this.keyPasswordChangeBusy = States.mutable(false, EqualityPolicy.DEFAULT);
        this.keyLoaded = States.mutable(false, EqualityPolicy.DEFAULT);
        this.keyFingerprint = States.mutable("", EqualityPolicy.DEFAULT);
        this.ntfySetupNeeded = States.mutable(false, EqualityPolicy.DEFAULT);
    }

    /**
     * Maps a boxed Kotlin Result to text for a status cell. A success gives "", and a failure
     * gives the text from detailOf. The viewModel argument plays no part in the result.
     */
    public static final String messageOf(SessionViewModel viewModel, Object result) {
        Throwable throwable = Result.exceptionOrNull(result);
        String detail = throwable != null ? detailOf(throwable) : null;
        return detail != null ? detail : "";
    }

    /**
     * A FfiSessionException.Failed yields its own detail field. Any other throwable yields its
     * message, or its simple class name when the message is null; for example, a
     * NullPointerException without a message gives "NullPointerException".
     */
    public static String detailOf(Throwable throwable) {
        if (throwable instanceof FfiSessionException.Failed) {
            return ((FfiSessionException.Failed) throwable).getDetail();
        }
        String message = throwable.getMessage();
        return message != null ? message : throwable.getClass().getSimpleName();
    }

    /**
     * Starts one coroutine in viewModelScope, which RequestContinuation drives using request and
     * onResult. Since the job belongs to that scope, it is cancelled when the model is cleared.
     * The returned Job is not kept by the callers shown here.
     */
    public final Job launchRequest(
            kotlin.jvm.functions.Function1 request,
            kotlin.jvm.functions.Function1 onResult) {
        return BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                null,
                null,
                new RequestContinuation(this, onResult, request, null),
                3);
    }

    /**
     * Leaving ThemeChoice or Info does not overwrite previousScreen. Moving between those two
     * screens therefore keeps the screen that was open before either one, and goBack can return
     * there.
     */
    public final void navigateTo(Screen target) {
        if (this.getScreen() != Screen.ThemeChoice && this.getScreen() != Screen.Info) {
            this.previousScreen = this.getScreen();
        }
        this.setScreen(target);
    }

    /**
     * The thread id is written before loadThreads runs because loadThreads reads it from the cell.
     * The draft, the status and both message lists are cleared first, so the new thread never
     * shows the previous thread's text or messages while it loads.
     */
    public final void openThread(String newThreadId, String newContactName) {
        this.threadId.setValue(newThreadId);
        this.contactName.setValue(newContactName);
        this.setDraftText("");
        this.setThreadStatus("");
        List empty = EmptyList.INSTANCE;
        this.threadMessages.setValue(empty);
        this.failedOutbox.setValue(empty);
        this.setScreen(Screen.Thread);
        this.loadThreads();
    }

    /**
     * Lists and messages are reset before the new server's data loads, so entries from the
     * previously opened server never appear.
     */
    public final void openServer(String serverId, String serverName) {
        // The id must be in the cell before loadServerInfo runs, because that method reads
        // getServerId and does nothing while it is empty.
        this.serverId.setValue(serverId);
        this.setServerName(serverName);
        this.setThreadsError("");
        this.setSyncSummary("");
        List empty = EmptyList.INSTANCE;
        this.conversations.setValue(empty);
        this.pendingContacts.setValue(empty);
        this.setScreen(Screen.Threads);
        this.loadServerInfo();
        this.refreshNtfy();
        // A new message signalled while no server was open is handled here. The flag is cleared
        // before resumeSync so that the same signal starts only one sync.
        if (this.notifyPending) {
            this.notifyPending = false;
            this.resumeSync();
        }
    }

    /**
     * The pending flag is set on every resume. It is consumed at once only on Menu, Threads or
     * Thread, and only when unlocked; otherwise it waits for notifyNewMessage or openServer to act
     * on it.
     */
    public final void onResumed() {
        this.notifyPending = true;
        if (this.getScreen() == Screen.Menu || this.getScreen() == Screen.Threads || this.getScreen() == Screen.Thread) {
            this.notifyNewMessage();
        }
    }

    /**
     * Refreshes three cells: whether biometrics can be used, and whether the app and key
     * credentials are stored. With no vault nothing changes. A null manager is logged and counts
     * as unavailable.
     */
    public final void checkBiometrics() {
        ActivityBiometricVault vault = this.vault;
        if (vault == null) {
            return;
        }

        BiometricManager biometricManager = ManagerFactory.create(
                ((BaseActivity) vault.host).getApplicationContext());
        boolean canAuthenticate;
        if (biometricManager == null) {
            Log.e(
                    "BiometricManager",
                    "Failure in canAuthenticate(). BiometricManager was null.");
            canAuthenticate = false;
        } else {
            // Only a result of 0 from the check counts as available; any other value leaves
            // biometricAvailable false.
            canAuthenticate = AuthCheck.canAuthenticate(biometricManager, 15) == 0;
        }

        this.biometricAvailable.setValue(canAuthenticate);

        // The enabled flags come only from whether "application.bin" and "cle.bin" exist in the
        // vault directory. Deleting either file turns its switch off the next time this runs.
        File directory = (File) vault.directory;
        File appCredentialFile = new File(directory, "application.bin");
        this.appBiometricEnabled.setValue(appCredentialFile.exists());

        File keyCredentialFile = new File(directory, "cle.bin");
        this.keyBiometricEnabled.setValue(keyCredentialFile.exists());
    }

    /**
     * The server id is captured when the call is made and passed to the continuation, so the
     * request targets the server that was open at that moment.
     */
    public final void loadServerDetails() {
        String openedServerId = this.getServerId();
        this.launchRequest(
                new ServerCallContinuation(this, openedServerId, null, 4),
                new ViewModelCallbackLambda(this, 17));
    }

    /**
     * Builds the ntfy status text. registeredServers lists server ids, and errorLines lists
     * extra lines, each added on its own row. When ntfy is off the status is empty, and when it
     * has no address yet a waiting message is shown.
     */
    public final void updateNtfyStatus(List registeredServers, List errorLines) {
        // Example: ntfy is on and the address is set, three servers are registered and two of them
        // have endpointFor equal to the address. The text then reports 2 of 3, and if the session
        // is locked it adds the hint to open the key, then any error lines, then at most one
        // closing instruction.
        String summary;
        PushSettings environment = this.ntfyConfig;
        String ntfyUrl = environment.endpoint();
        boolean enabled = environment.isEnabled();
        // Counts the registered servers whose endpointFor(serverId) equals the current endpoint.
        // The count feeds both the summary and the locked hint.
        int count = 0;
        // The warning shows when ntfy is on and either the address is outside every server's ntfy
        // address or there are server errors to report.
        this.ntfySetupNeeded.setValue(enabled
                && (this.isOutsideOrgServer(ntfyUrl) || !errorLines.isEmpty()));
        // isOutsideOrgServer returns false for a null address, so while the address is missing
        // only error lines can raise ntfySetupNeeded, and the summary is the waiting text.
        if (!environment.isEnabled()) {
            summary = "";
        } else if (ntfyUrl == null) {
            summary = "En attente de l'adresse de ntfy.";
        } else {
            StringBuilder summary2 = new StringBuilder();
            if (!(registeredServers instanceof Collection)
                    || !registeredServers.isEmpty()) {
                Iterator serverIterator = registeredServers.iterator();

                while (true) {
                    if (!serverIterator.hasNext()) {
                        break;
                    }

                    Object element = serverIterator.next();
                    String serverId = (String) element;
                    // The increment happens only on a match. A count that wraps below zero throws
                    // ArithmeticException instead of reporting a negative number.
                    if (Objects.equals(environment.endpointFor(serverId), ntfyUrl)
                            && ++count < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }

            summary2.append("Adresse ntfy : ");
            // The address is shown as the part that StringCuts.before returns for "/up", followed
            // by a literal "/up…" and a newline.
            summary2.append(StringCuts.before(ntfyUrl, "/up"));
            summary2.append("/up…\n");
            summary2.append("Enregistrée sur " + count + " serveur(s) sur "
                    + registeredServers.size() + '.');
            // The hint appears only when the session is locked and at least one registered server
            // is not yet on the current address.
            if (!this.isUnlocked() && count < registeredServers.size()) {
                summary2.append(" Ouvrez la clé de chiffrement pour terminer.");
            }

            // Each error line gets its own row, in list order, after the count sentence.
            Iterator lineIterator = errorLines.iterator();

            while (lineIterator.hasNext()) {
                String line = (String) lineIterator.next();
                summary2.append("\n").append(line);
            }

            // The outside-address message takes precedence. The generic instruction about the
            // administrator's server is used only when the address is inside but errors were
            // reported.
            if (this.isOutsideOrgServer(ntfyUrl)) {
                summary2.append(
                        "\nCette adresse n'est pas sur le serveur de notifications de votre organisation : suivez les étapes ci-dessous.");
            } else if (!errorLines.isEmpty()) {
                summary2.append(
                        "\nRéglez ntfy sur le serveur de notifications donné par votre administrateur : suivez les étapes ci-dessous.");
            }

            summary = summary2.toString();
        }

        this.ntfyStatus.setValue(summary);
    }

    /**
     * goBack also calls this when the target's ordinal is 3 or 4. The result goes to the callback
     * built with this model.
     */
    public final void refreshSettings() {
        this.launchRequest(
                new KeyOpsContinuation(this, null, 4),
                new ViewModelCallbackLambda(this, 18));
    }

    /**
     * Both ids are read from their cells at call time and passed to the continuation, so a later
     * openServer or openThread does not change what this request loads.
     */
    public final void loadThreads() {
        String openedServerId = this.getServerId();
        String openedThreadId = (String) this.threadId.getValue();
        this.launchRequest(
                new ServerRequestContinuation(this, openedServerId, openedThreadId, null, 2),
                new ViewModelCallbackLambda(this, 19));
    }

    /**
     * With no server opened yet, for example when goBack reaches ordinal 8 before any openServer,
     * no request is launched.
     */
    public final void loadServerInfo() {
        String openedServerId = this.getServerId();
        if (openedServerId.length() == 0) {
            return;
        }

        this.launchRequest(
                new ServerCallContinuation(this, openedServerId, null, 5),
                new ViewModelCallbackLambda(this, 20));
    }

    public final void setAppBiometricPassword(String value) {
        this.appBiometricPassword.setValue(value);
    }

    public final void setAppPasswordChangeStatus(String value) {
        this.appPasswordChangeStatus.setValue(value);
    }

    public final void setDraftText(String value) {
        this.draftText.setValue(value);
    }

    public final void setDirectoryRemovalFile(String value) {
        this.directoryRemovalFile.setValue(value);
    }

    public final void setServerName(String serverName) {
        this.serverName.setValue(serverName);
    }

    public final void setDirectoryStatus(String value) {
        this.directoryStatus.setValue(value);
    }

    public final void setKeyCardError(String value) {
        this.keyCardError.setValue(value);
    }

    public final void setKeyCardPassword(String value) {
        this.keyCardPassword.setValue(value);
    }

    public final void setKeyCardServerId(String value) {
        this.keyCardServerId.setValue(value);
    }

    public final void setKeyBiometricPassword(String value) {
        this.keyBiometricPassword.setValue(value);
    }

    public final void setKeyUnlockError(String value) {
        this.keyUnlockError.setValue(value);
    }

    public final void setAppUnlockError(String value) {
        this.appUnlockError.setValue(value);
    }

    public final void setNotificationsBusy(boolean value) {
        this.notificationsBusy.setValue(value);
    }

    public final void setNotificationsDetail(String value) {
        this.notificationsDetail.setValue(value);
    }

    public final void setScreen(Screen value) {
        this.screen.setValue(value);
    }

    public final void setServerDetailStatus(String value) {
        this.serverDetailStatus.setValue(value);
    }

    public final void setServersError(String value) {
        this.serversError.setValue(value);
    }

    public final void setThreadStatus(String value) {
        this.threadStatus.setValue(value);
    }

    @Override
    public final void onCleared() {
        FfiSession session = this.session;
        session.lock();
        session.close();
    }

    public final void setThreadsError(String value) {
        this.threadsError.setValue(value);
    }

    public final void setSyncSummary(String value) {
        this.syncSummary.setValue(value);
    }

    /**
     * Does nothing unless a signal is pending. When unlocked, it consumes the flag, marks the home
     * screen as syncing, clears the old error and banner, and starts the request. When locked, it
     * only shows a banner asking the user to tap their server, and keeps the flag for openServer.
     */
    public final void notifyNewMessage() {
        if (!this.notifyPending) {
            return;
        }
        boolean isUnlocked = this.isUnlocked();
        StateCell banner = this.messageBanner;
        if (isUnlocked) {
            this.notifyPending = false;
            this.homeSyncing.setValue(Boolean.TRUE);
            this.homeSyncError.setValue("");
            banner.setValue("");
            this.launchRequest(
                    new KeyOpsContinuation(this, null, 5),
                    new ViewModelCallbackLambda(this, 25));
        } else {
            banner.setValue("Nouveau message signal\u00e9 : touchez votre serveur pour le relever.");
        }
    }

    /**
     * The password and confirmation are read before the loading flag is set. The error is cleared
     * so a stale message does not remain during the new attempt.
     */
    public final void submitAppPassword() {
        String password = (String) this.newAppPassword.getValue();
        String confirmation = (String) this.newAppPasswordConfirm.getValue();
        // Setting loading only after both reads means the request carries the values the user
        // typed, even if the screen reacts to the flag.
        this.loading.setValue(Boolean.TRUE);
        this.errorMessage.setValue("");
        this.launchRequest(
                new ServerRequestContinuation(this, password, confirmation, null, 5),
                new ViewModelCallbackLambda(this, 24));
    }

    /**
     * Picks the target from the current screen's ordinal. Screens outside ordinals 4 to 12 have no
     * back target, and the method returns without any change.
     */
    public final void goBack() {
        Screen target;
        // Cases are Screen ordinals.
        switch (this.getScreen().ordinal()) {
            case 4:
                target = Screen.Menu;
                break;
            case 5:
                target = Screen.Servers;
                break;
            case 6:
                target = Screen.ServerDetail;
                break;
            case 7:
                target = Screen.Config;
                break;
            case 8:
                target = Screen.Menu;
                break;
            case 9:
                target = Screen.Threads;
                break;
            case 10:
                target = Screen.Menu;
                break;
            case 11:
            case 12:
                // These two screens return to wherever navigateTo last recorded, not to a fixed
                // screen.
                target = this.previousScreen;
                break;
            default:
                return;
        }
        this.setScreen(target);
        // After the switch, some targets reload their data: ordinal 3 or 4 refreshes the settings,
        // ordinal 8 reloads the open server's info, and any other target reloads nothing.
        int ordinal = target.ordinal();
        if (ordinal != 3 && ordinal != 4) {
            if (ordinal == 8) {
                this.loadServerInfo();
            }
        } else {
            this.refreshSettings();
        }
    }

    /**
     * While locked, no request is made: if ntfy is enabled the status is rebuilt from the known
     * server rows with no error lines, and if it is disabled the existing status text is left as
     * it is.
     */
    public final void refreshNtfy() {
        boolean isUnlocked = this.isUnlocked();
        PushSettings settings = this.ntfyConfig;
        if (!isUnlocked) {
            if (settings.isEnabled()) {
                Iterable serverRows = this.getServers();
                // The list is presized from the server rows, and each row adds its server id in
                // order.
                ArrayList serverIds = new ArrayList<>(Iterables.collectionSizeOrDefault(serverRows));
                for (FfiServerRow row : (Iterable<FfiServerRow>) serverRows) {
                    serverIds.add(row.getServerId());
                }
                this.updateNtfyStatus(serverIds, EmptyList.INSTANCE);
            }
            return;
        }
        String address;
        // Once unlocked, the address is used only while ntfy is enabled. Servers still pending
        // registration are sent even when ntfy is disabled.
        if (settings.isEnabled()) {
            address = settings.endpoint();
        } else {
            address = null;
        }
        List pending = settings.pendingServers();
        // With no address and nothing pending, no request is needed. The status becomes the
        // waiting text when ntfy is enabled, or empty when it is disabled.
        if (address == null && pending.isEmpty()) {
            String status = settings.isEnabled() ? "En attente de l'adresse de ntfy." : "";
            this.ntfyStatus.setValue(status);
            return;
        }
        // The pending list and the address are passed to the continuation as they stand at this
        // call; the address may be null here when only pending servers remain.
        this.launchRequest(
                new DirectoryActionContinuation(this, pending, address, null),
                new ViewModelCallbackLambda(this, 26));
    }

    /**
     * The form values are read before the busy flag is set and the status is cleared, so the
     * request gets what the user typed.
     */
    public final void submitAppPasswordChange() {
        String current = (String) this.appPasswordChangeCurrent.getValue();
        String newPassword = (String) this.appPasswordChangeNew.getValue();
        String confirmation = (String) this.appPasswordChangeConfirm.getValue();
        this.appPasswordChangeBusy.setValue(Boolean.TRUE);
        this.appPasswordChangeStatus.setValue("");
        this.launchRequest(
                new FormContinuation(this, current, newPassword, confirmation, null, 0),
                new ViewModelCallbackLambda(this, 1));
    }

    /**
     * The error and summary of an earlier sync are cleared before syncing.
     */
    public final void resumeSync() {
        // The server id is captured before syncing starts, and the syncing flag is set so the
        // screen can show progress until the callback runs.
        String openedServerId = this.getServerId();
        this.syncing.setValue(Boolean.TRUE);
        this.setThreadsError("");
        this.setSyncSummary("");
        this.launchRequest(
                new ServerCallContinuation(this, openedServerId, null, 7),
                new ViewModelCallbackLambda(this, 28));
    }

    /**
     * Follows the same steps as submitAppPasswordChange for the key password: all three values are
     * read first, then the busy flag is set and the old status cleared before the request starts.
     */
    public final void submitKeyPasswordChange() {
        String current = (String) this.keyPasswordChangeCurrent.getValue();
        String newPassword = (String) this.keyPasswordChangeNew.getValue();
        String confirmation = (String) this.keyPasswordChangeConfirm.getValue();
        this.keyPasswordChangeBusy.setValue(Boolean.TRUE);
        this.keyPasswordChangeStatus.setValue("");
        this.launchRequest(
                new FormContinuation(this, current, newPassword, confirmation, null, 1),
                new ViewModelCallbackLambda(this, 2));
    }

    /**
     * The App key is checked against appBiometricPassword and the other key against keyBiometricPassword. The two updaters
     * write busy and message state to the form that matches the key.
     */
    public final void unlockWith(CredentialKey key) {
        ActivityBiometricVault vault = this.vault;
        // Without a vault neither form's flags change, so the form does not look busy for a
        // request that never starts.
        if (vault == null) {
            return;
        }
        boolean isApp = key == CredentialKey.App;
        String secret = isApp ? (String) this.appBiometricPassword.getValue() : (String) this.keyBiometricPassword.getValue();
        KeyFormUpdater setMessage = new KeyFormUpdater(isApp, this, 1);
        KeyFormUpdater setBusy = new KeyFormUpdater(isApp, this, 0);
        // The form is marked busy and its message cleared before the request, and both updaters go
        // to the callback so it can write the result to the same form.
        setBusy.invoke(Boolean.TRUE);
        setMessage.invoke("");
        this.launchRequest(
                new KeyCheckContinuation(isApp, this, secret, null),
                new KeyResultCallback(isApp, this, setBusy, setMessage, vault, key, secret));
    }

    /**
     * The password and confirmation are read before the busy flag is set and the old error is
     * cleared, so the request uses what was typed.
     */
    public final void submitCreateKey() {
        String password = (String) this.createKeyPassword.getValue();
        String confirmation = (String) this.createKeyPasswordConfirm.getValue();
        this.createKeyBusy.setValue(Boolean.TRUE);
        this.createKeyError.setValue("");
        this.launchRequest(
                new ServerRequestContinuation(this, password, confirmation, null, 0),
                new ViewModelCallbackLambda(this, 3));
    }

    /** Removes the stored credential and returns whether its file existed. */
    public final boolean removeCredential(CredentialKey key) {
        // Without a vault it reports false and removes nothing.
        ActivityBiometricVault vault = this.vault;
        if (vault == null) {
            return false;
        }
        // Existence is checked before the removal, so the return value describes the state before
        // this call. checkBiometrics then updates the enabled switches to match the files that
        // remain.
        boolean exists = new File((File) vault.directory, key.fileName).exists();
        vault.remove(key);
        this.checkBiometrics();
        return exists;
    }

    /**
     * The request runs through CallContinuation. ActionCallback receives the host with the label,
     * value and onResult, so the result is handled with the host captured at this call.
     */
    public final void runHostAction(
            String label,
            String value,
            kotlin.jvm.functions.Function1 request,
            kotlin.jvm.functions.Function1 onResult) {
        ActivityHost host = this.host;
        if (host == null) {
            return;
        }
        this.launchRequest(
                new CallContinuation(request, null),
                new ActionCallback(this, onResult, host, label, value, 2));
    }

    /**
     * Unboxing assumes the cell never holds null; the constructor starts it at false and
     * checkBiometrics writes only booleans.
     */
    public final boolean isBiometricAvailable() {
        return (Boolean) this.biometricAvailable.getValue();
    }

    public final String getServerId() {
        return (String) this.serverId.getValue();
    }

    public final String getServerName() {
        return (String) this.serverName.getValue();
    }

    /** Distinct non-empty ntfy addresses of the known servers. */
    public final List getNtfyUrls() {
        // Example: rows with ntfy addresses "A", "", "A" and "B" give a list of the two values A
        // and B. The empty entry is dropped and the duplicate is merged through the set.
        Iterable serverRows = this.getServers();
        ArrayList urls = new ArrayList<>(Iterables.collectionSizeOrDefault(serverRows));
        for (FfiServerRow row : (Iterable<FfiServerRow>) serverRows) {
            urls.add(row.getNtfyUrl());
        }
        ArrayList nonEmpty = new ArrayList<>();
        for (Object url : urls) {
            if (((String) url).length() > 0) {
                nonEmpty.add(url);
            }
        }
        return Lists.toList(Lists.toSet(nonEmpty));
    }

    public final boolean isUnlocked() {
        return (Boolean) this.unlocked.getValue();
    }

    public final Screen getScreen() {
        return (Screen) this.screen.getValue();
    }

    /**
     * Unchecked cast: the cell starts as the empty list and lock writes the empty list back.
     */
    public final List<FfiServerRow> getServers() {
        return (List) this.servers.getValue();
    }

    /**
     * The password is read before the busy flag is set and the old error cleared. LambdaRouter
     * gets the row, so the result is tied to the server that was verified.
     */
    public final void verifyServer(FfiServerRow row) {
        String password = (String) this.keyCardPassword.getValue();
        this.keyCardBusy.setValue(Boolean.TRUE);
        this.setKeyCardError("");
        this.launchRequest(
                new ServerCallContinuation(this, password, null, 2),
                new LambdaRouter(this, 25, row));
    }

    /**
     * With nothing selected, it shows a message asking the user to choose the private key first.
     * It then returns with the busy flag untouched and no request started.
     */
    public final void importKey() {
        NamedBytes selection = (NamedBytes) this.keyImportFile.getValue();
        StateCell keyImportError = this.keyImportError;
        if (selection == null) {
            keyImportError.setValue("Choisissez d'abord la cl\u00e9 priv\u00e9e.");
            return;
        }
        String passphrase = (String) this.keyImportPassword.getValue();
        this.keyImportBusy.setValue(Boolean.TRUE);
        keyImportError.setValue("");
        this.launchRequest(
                new KeyImportContinuation(this, selection, passphrase, null),
                new ViewModelCallbackLambda(this, 12));
    }

    /**
     * Both unlocked flags are set before refreshNtfy, so refreshNtfy takes its unlocked path and
     * can launch the directory request instead of only rebuilding the local status.
     */
    public final void onUnlocked() {
        Boolean yes = Boolean.TRUE;
        this.unlockedOnce.setValue(yes);
        this.unlocked.setValue(yes);
        this.unlockInProgress.setValue(Boolean.FALSE);
        // The result of this request goes to the callback built with this model; refreshNtfy runs
        // straight after launching it, without waiting for it.
        this.launchRequest(
                new KeyOpsContinuation(this, null, 1),
                new ViewModelCallbackLambda(this, 13));
        this.refreshNtfy();
    }

    /**
     * Acts only on screens other than Splash, LockSetup and LockUnlock, so locking twice, or
     * locking before setup, changes nothing.
     */
    public final void lock() {
        if (this.getScreen() != Screen.Splash && this.getScreen() != Screen.LockSetup) {
            Screen current = this.getScreen();
            Screen lockScreen = Screen.LockUnlock;
            if (current != lockScreen) {
                // The result of this request is ignored through IgnoreResult. The cells below are
                // cleared without waiting for it.
                this.launchRequest(new KeyOpsContinuation(this, null, 2), IgnoreResult.INSTANCE);
                // Clears loaded lists, every typed password and confirmation, and the draft,
                // banners and errors, and closes both biometric forms. keyLoaded and unlockedOnce
                // are left as they are.
                List empty = EmptyList.INSTANCE;
                this.servers.setValue(empty);
                Boolean no = Boolean.FALSE;
                this.unlocked.setValue(no);
                this.directoryAdmins.setValue(empty);
                this.directoryUsers.setValue(empty);
                this.conversations.setValue(empty);
                this.threadMessages.setValue(empty);
                this.pendingContacts.setValue(empty);
                this.failedOutbox.setValue(empty);
                this.messageBanner.setValue("");
                this.setSyncSummary("");
                this.setDraftText("");
                this.appUnlockPassword.setValue("");
                this.setKeyCardPassword("");
                this.setKeyCardServerId("");
                this.setKeyCardError("");
                this.keyUnlockPassword.setValue("");
                this.setKeyUnlockError("");
                this.setThreadStatus("");
                this.createKeyPassword.setValue("");
                this.createKeyPasswordConfirm.setValue("");
                this.keyImportPassword.setValue("");
                this.appPasswordChangeCurrent.setValue("");
                this.appPasswordChangeNew.setValue("");
                this.appPasswordChangeConfirm.setValue("");
                this.keyPasswordChangeCurrent.setValue("");
                this.keyPasswordChangeNew.setValue("");
                this.keyPasswordChangeConfirm.setValue("");
                this.setAppBiometricPassword("");
                this.setKeyBiometricPassword("");
                this.appBiometricFormOpen.setValue(no);
                this.keyBiometricFormOpen.setValue(no);
                // Strength cells return to null, their starting value, rather than to an empty
                // string.
                this.newAppPasswordStrength.setValue(null);
                this.createKeyPasswordStrength.setValue(null);
                this.appPasswordChangeStrength.setValue(null);
                this.keyPasswordChangeStrength.setValue(null);
                this.setAppUnlockError("");
                // The screen is switched last, after every sensitive value is cleared.
                this.setScreen(lockScreen);
            }
        }
    }

    /** True when the address matches none of the servers' ntfy addresses. */
    public final boolean isOutsideOrgServer(String address) {
        // With a null address or no known server addresses, the result is false. Otherwise an
        // address counts as inside when it starts with some server's address followed by "/".
        List urls = this.getNtfyUrls();
        boolean outside = false;
        if (address != null && !urls.isEmpty()) {
            search: {
                if (!urls.isEmpty()) {
                    Iterator iterator = urls.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            break search;
                        }
                    } while (!StringsKt.startsWith(address, (String) iterator.next() + "/", false));
                    return outside;
                }
            }
            outside = true;
        }
        return outside;
    }

    /**
     * After the key was created, imported or opened: the key screen shows it present and open,
     * and a replacement in progress is over.
     */
    public final void unlock() {
        // keyLoaded and replacingKey are updated before onUnlocked, which sets the unlocked flags
        // and starts the post-unlock requests.
        this.keyLoaded.setValue(Boolean.TRUE);
        this.replacingKey.setValue(Boolean.FALSE);
        this.onUnlocked();
    }

    /** Selects the server and asks for the confirmation of its removal. */
    public final void removeServer(FfiServerRow row) {
        // Nothing is removed here. Writing serverId and serverName changes the selection that
        // loadServerInfo, loadThreads and resumeSync read, so the previously opened server is no
        // longer the current one.
        this.serverId.setValue(row.getServerId());
        this.setServerName(row.getLabel());
        this.removeConfirmOpen.setValue(Boolean.TRUE);
    }
}
