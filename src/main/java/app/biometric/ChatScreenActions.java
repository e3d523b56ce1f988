package app.biometric;

/**
 * Zero-argument actions on the session view model, selected by index.
 */
public final class ChatScreenActions extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int which;
    public final SessionViewModel viewModel;

    public ChatScreenActions(SessionViewModel viewModel, int which) {
        super(0);
        this.which = which;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Each case returns the same unit value, so callers use this only for its side effects;
        // any index outside 0 to 22 falls to the default and locks the view model.
        switch (which) {
            case 0:
                viewModel.ntfySetupVisible.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 1:
                viewModel.ntfySetupVisible.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;

            case 2: {
                viewModel.replacingKey.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            }

            case 3: {
                // Status and pending removal are cleared before switching to the directory screen, so it
                // opens empty before server details are loaded.
                viewModel.setDirectoryStatus("");
                viewModel.setDirectoryRemovalFile("");
                viewModel.setScreen(Screen.Directory);
                viewModel.loadServerDetails();
                return kotlin.Unit.INSTANCE;
            }

            case 4: {
                ActivityHost host = viewModel.host;
                // With no host, nothing is launched and the action does nothing.
                if (host != null) {
                    String id = viewModel.getServerId();
                    coroutines.BuildersKt.launch(
                        androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel),
                        null,
                        null,
                        new PickServerInfo(host, viewModel, id, null),
                        3
                    );
                }
                return kotlin.Unit.INSTANCE;
            }

            case 5: {
                viewModel.renameFormOpen.setValue(Boolean.TRUE);
                // The current server name is copied into serverNameInput, which cases 6 and 7 read back
                // as the name to save.
                String name = viewModel.getServerName();
                viewModel.serverNameInput.setValue(name);
                return kotlin.Unit.INSTANCE;
            }

            case 6: {
                String id = viewModel.getServerId();
                String name = (String) viewModel.serverNameInput.getValue();
                // The name is read before the rename form is closed, and the request is then
                // launched with that id and name.
                viewModel.renameFormOpen.setValue(Boolean.FALSE);
                viewModel.launchRequest(
                    new ServerRequestContinuation(viewModel, id, name, null, 3),
                    new app.biometric2.LambdaRouter(viewModel, 27, name)
                );
                return kotlin.Unit.INSTANCE;
            }

            // Same as case 6: saves the edited server name.
            case 7: {
                String id = viewModel.getServerId();
                String name = (String) viewModel.serverNameInput.getValue();
                viewModel.renameFormOpen.setValue(Boolean.FALSE);
                viewModel.launchRequest(
                    new ServerRequestContinuation(viewModel, id, name, null, 3),
                    new app.biometric2.LambdaRouter(viewModel, 27, name)
                );
                return kotlin.Unit.INSTANCE;
            }

            case 8: {
                viewModel.renameFormOpen.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            }

            case 9: {
                viewModel.removeConfirmOpen.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            }

            case 10: {
                // The server id is read before the flags and error are reset, and the request is
                // launched with that id.
                String id = viewModel.getServerId();
                viewModel.removeConfirmOpen.setValue(Boolean.FALSE);
                viewModel.serversBusy.setValue(Boolean.TRUE);
                viewModel.setServersError("");
                viewModel.launchRequest(
                    new ServerCallContinuation(viewModel, id, null, 0),
                    new ViewModelCallbackLambda(viewModel, 6)
                );
                return kotlin.Unit.INSTANCE;
            }

            case 11: {
                viewModel.removeConfirmOpen.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            }

            case 12: {
                ActivityHost host = viewModel.host;
                if (host != null) {
                    coroutines.BuildersKt.launch(
                        androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel),
                        null,
                        null,
                        new PickAdminFolder(host, viewModel, null),
                        3
                    );
                }
                return kotlin.Unit.INSTANCE;
            }

            // Leaves the splash screen for the app lock screen.
            case 13: {
                // Only acts from the splash screen, so a repeated call after navigation changes
                // nothing.
                if (viewModel.getScreen() == Screen.Splash) {
                    Screen target = viewModel.session.appLockIsSet()
                        ? Screen.LockUnlock
                        : Screen.LockSetup;
                    viewModel.setScreen(target);
                }
                return kotlin.Unit.INSTANCE;
            }

            case 14: {
                String id = viewModel.getServerId();
                viewModel.threadSyncing.setValue(Boolean.TRUE);
                viewModel.setThreadStatus("");
                viewModel.launchRequest(
                    new ServerCallContinuation(viewModel, id, null, 6),
                    new ViewModelCallbackLambda(viewModel, 27)
                );
                return kotlin.Unit.INSTANCE;
            }

            // Sends the draft unless it is blank.
            case 15: {
                String body = (String) viewModel.draftText.getValue();
                // A draft for which e0 is true sends nothing and leaves every flag and the
                // status as they were.
                if (kotlin.text.StringsKt.isBlank(body)) return kotlin.Unit.INSTANCE;
                String id = viewModel.getServerId();
                String tid = (String) viewModel.threadId.getValue();
                viewModel.messageSending.setValue(Boolean.TRUE);
                // The status is cleared before the send is launched; body still holds the text
                // that was read.
                viewModel.setThreadStatus("");
                viewModel.launchRequest(
                    new FormContinuation(viewModel, id, tid, body, null, 3),
                    new ViewModelCallbackLambda(viewModel, 23)
                );
                return kotlin.Unit.INSTANCE;
            }

            case 16:
                viewModel.resumeSync();
                return kotlin.Unit.INSTANCE;

            case 17: {
                viewModel.setDirectoryStatus("");
                viewModel.setDirectoryRemovalFile("");
                viewModel.setScreen(Screen.Directory);
                viewModel.loadServerDetails();
                return kotlin.Unit.INSTANCE;
            }

            case 18:
                viewModel.goBack();
                return kotlin.Unit.INSTANCE;

            case 19: {
                viewModel.setServersError("");
                viewModel.setScreen(Screen.Servers);
                viewModel.refreshSettings();
                return kotlin.Unit.INSTANCE;
            }

            case 20: {
                Screen target = Screen.ThemeChoice;
                viewModel.navigateTo(target);
                return kotlin.Unit.INSTANCE;
            }

            case 21: {
                viewModel.setAppPasswordChangeStatus("");
                viewModel.setScreen(Screen.Config);
                viewModel.refreshNtfy();
                return kotlin.Unit.INSTANCE;
            }

            case 22: {
                Screen target = Screen.Info;
                viewModel.navigateTo(target);
                return kotlin.Unit.INSTANCE;
            }

            // Also reached by any unknown index, so a wrong index locks instead of failing.
            default:
                viewModel.lock();
                return kotlin.Unit.INSTANCE;
        }
    }
}
