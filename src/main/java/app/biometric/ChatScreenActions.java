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
                viewModel.ntfyFailed.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 1:
                viewModel.ntfyFailed.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;

            case 2: {
                viewModel.syncFailed.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            }

            case 3: {
                // Search and label are cleared before switching to the directory screen, so it
                // opens empty before server details are loaded.
                viewModel.setContactSearch("");
                viewModel.setNotifyLabel("");
                viewModel.setScreen(Screen.Directory);
                viewModel.loadServerDetails();
                return kotlin.Unit.INSTANCE;
            }

            case 4: {
                ActivityHost store = viewModel.store;
                // With no store, nothing is launched and the action does nothing.
                if (store != null) {
                    String id = viewModel.getServerId();
                    coroutines.BuildersKt.launch(
                        androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel),
                        null,
                        null,
                        new PickJsonAttachment(store, viewModel, id, null),
                        3
                    );
                }
                return kotlin.Unit.INSTANCE;
            }

            case 5: {
                viewModel.contactsVisible.setValue(Boolean.TRUE);
                // The current server name is copied into lastSync, which cases 6 and 7 read back
                // as the name to save.
                String name = viewModel.getServerName();
                viewModel.lastSync.setValue(name);
                return kotlin.Unit.INSTANCE;
            }

            case 6: {
                String id = viewModel.getServerId();
                String name = (String) viewModel.lastSync.getValue();
                // The name is read before the contacts panel is hidden, and the request is then
                // launched with that id and name.
                viewModel.contactsVisible.setValue(Boolean.FALSE);
                viewModel.launchRequest(
                    new ServerRequestContinuation(viewModel, id, name, null, 3),
                    new app.biometric2.LambdaRouter(viewModel, 27, name)
                );
                return kotlin.Unit.INSTANCE;
            }

            // Same as case 6: saves the edited server name.
            case 7: {
                String id = viewModel.getServerId();
                String name = (String) viewModel.lastSync.getValue();
                viewModel.contactsVisible.setValue(Boolean.FALSE);
                viewModel.launchRequest(
                    new ServerRequestContinuation(viewModel, id, name, null, 3),
                    new app.biometric2.LambdaRouter(viewModel, 27, name)
                );
                return kotlin.Unit.INSTANCE;
            }

            case 8: {
                viewModel.contactsVisible.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            }

            case 9: {
                viewModel.contactAvatar.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            }

            case 10: {
                // The server id is read before the flags and subject are reset, and the request is
                // launched with that id.
                String id = viewModel.getServerId();
                viewModel.contactAvatar.setValue(Boolean.FALSE);
                viewModel.ntfyEnabled.setValue(Boolean.TRUE);
                viewModel.setThreadSubject("");
                viewModel.launchRequest(
                    new ServerCallContinuation(viewModel, id, null, 0),
                    new ViewModelCallbackLambda(viewModel, 6)
                );
                return kotlin.Unit.INSTANCE;
            }

            case 11: {
                viewModel.contactAvatar.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            }

            case 12: {
                ActivityHost store = viewModel.store;
                if (store != null) {
                    coroutines.BuildersKt.launch(
                        androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel),
                        null,
                        null,
                        new LoadChannelList(store, viewModel, null),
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
                viewModel.bannerVisible.setValue(Boolean.TRUE);
                viewModel.setThreadBodyText("");
                viewModel.launchRequest(
                    new ServerCallContinuation(viewModel, id, null, 6),
                    new ViewModelCallbackLambda(viewModel, 27)
                );
                return kotlin.Unit.INSTANCE;
            }

            // Sends the draft unless it is blank.
            case 15: {
                String body = (String) viewModel.draftText.getValue();
                // A draft for which e0 is true sends nothing and leaves every flag and the body
                // text as they were.
                if (kotlin.text.StringsKt.isBlank(body)) return kotlin.Unit.INSTANCE;
                String id = viewModel.getServerId();
                String tid = (String) viewModel.threadId.getValue();
                viewModel.readReceipts.setValue(Boolean.TRUE);
                // The body text is cleared before the send is launched; body still holds the text
                // that was read.
                viewModel.setThreadBodyText("");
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
                viewModel.setContactSearch("");
                viewModel.setNotifyLabel("");
                viewModel.setScreen(Screen.Directory);
                viewModel.loadServerDetails();
                return kotlin.Unit.INSTANCE;
            }

            case 18:
                viewModel.goBack();
                return kotlin.Unit.INSTANCE;

            case 19: {
                viewModel.setThreadSubject("");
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
                viewModel.setSearchQuery("");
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
