/*
 * Packs many one-argument lambda bodies behind one Function1.invoke, where $id picks the branch
 * and $arg0/$arg1 hold the captured values that each branch casts to its own types. Branches 0 and
 * 1 handle key events and return a Boolean saying whether the key was taken. Branches 2, 14, 18
 * and 20 return an EffectDisposer that keeps the captured objects. Other branches remove entries
 * while holding a lock, update a typeface LruCache, describe edit commands as text, or apply a
 * success-or-failure result to SessionViewModel state. Any id outside 0–28 runs invoke17.
 */
package app.biometric2;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Choreographer;
import android.view.InputDevice;
import android.view.KeyEvent;

import java.util.List;
import java.util.concurrent.CancellationException;

import uniffi.chiffre_messagerie.FfiDirectoryRow;
import uniffi.chiffre_messagerie.FfiServerRow;

import v.f1_2;

import app.biometric.BiometricUiState;
import app.biometric.CredentialKey;
import app.biometric.MessageRowItem;
import app.biometric.ServerCallContinuation;
import app.biometric.SessionViewModel;
import app.biometric.ViewModelCallbackLambda;

// Several one-argument lambda bodies share this class; $id selects which one runs.
public final class LambdaRouter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Fixed at construction. Each call is routed by this value alone, so changing a branch number
     * means changing every constructor call that passes it.
     */
    public final int $id;

    /**
     * Its type depends on $id. For example, for id 1 it is the TextFieldState and for id 25 it is
     * the SessionViewModel. A mismatched type surfaces only as a ClassCastException inside invoke.
     */
    public final Object $arg0;

    /**
     * Second captured value, also typed per $id. It may be null only where the branch checks for
     * that, as in case 10.
     */
    public final Object $arg1;

    /**
     * Fixes id 19, so invoke runs invoke2. That branch reads the callback back through a cast to
     * functions.Function2Adapter and uses t.g0_2.a as the t.f0_2 spec.
     */
    public LambdaRouter(TransitionSegmentCallback callback) {
        super(1);
        this.$id = 19;
        this.$arg0 = callback;
        this.$arg1 = t.g0_2.a;
    }

    /**
     * Fixes id 1, which runs invoke0. The FocusManager goes into $arg1 and the state into $arg0,
     * which is the reverse of the parameter order, and invoke0 reads them that way.
     */
    public LambdaRouter(androidx.compose.ui.focus.FocusManager focusManager, TextFieldState state) {
        super(1);
        this.$id = 1;
        this.$arg1 = focusManager;
        this.$arg0 = state;
    }

    /**
     * General form for every other id. The caller must pass objects that match the casts of the
     * chosen branch.
     */
    public LambdaRouter(Object arg0, int id, Object arg1) {
        super(1);
        this.$id = id;
        this.$arg0 = arg0;
        this.$arg1 = arg1;
    }

    private final Object invoke(j0.b_2 event) {
        boolean selecting;
        KeyEvent keyEvent = event.a;
        TextFieldState state = (TextFieldState) this.$arg0;
        // Compared by reference to the enum constant, so any other handle state makes this handler
        // return false for every key.
        selecting = state.getHandleState() == HandleState.Selection;
        // Acts only in selection state on KEYCODE_BACK. Only event type 1 clears the selection and
        // consumes the key; any other type lets it pass.
        if (selecting && keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            int keyEventType = j0.c_2.W(keyEvent);
            if (helpers.KeyEventTypes.equal(keyEventType, 1)) {
                F.O_2 selectionManager = (F.O_2) this.$arg1;
                selectionManager.g(null);
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Branch for id 1. The four arrow keys map to focusOwner.b with 5 (up), 6 (down), 3 (left) and
     * 4 (right), and whatever b returns becomes the result. For example, DPAD_LEFT of type 2 from
     * a physical D-pad returns focusOwner.b(3).
     */
    private final Object invoke0(j0.b_2 event) {
        boolean dpad;
        KeyEvent keyEvent = event.a;
        InputDevice device = keyEvent.getDevice();
        // Only non-virtual devices supporting SOURCE_DPAD are handled, and only for event type 2.
        dpad = device != null && device.supportsSource(InputDevice.SOURCE_DPAD) && (!device.isVirtual());
        if (dpad) {
            int keyEventType = j0.c_2.W(keyEvent);
            if (helpers.KeyEventTypes.equal(keyEventType, 2)) {
                if (KeyCodes.matches(KeyEvent.KEYCODE_DPAD_UP, keyEvent)) {
                    androidx.compose.ui.focus.FocusManager focusManager = (androidx.compose.ui.focus.FocusManager) this.$arg1;
                    Z.e_2 focusOwner = (Z.e_2) focusManager;
                    return focusOwner.b(5);
                } else if (KeyCodes.matches(KeyEvent.KEYCODE_DPAD_DOWN, keyEvent)) {
                    androidx.compose.ui.focus.FocusManager focusManager = (androidx.compose.ui.focus.FocusManager) this.$arg1;
                    Z.e_2 focusOwner = (Z.e_2) focusManager;
                    return focusOwner.b(6);
                } else if (KeyCodes.matches(KeyEvent.KEYCODE_DPAD_LEFT, keyEvent)) {
                    androidx.compose.ui.focus.FocusManager focusManager = (androidx.compose.ui.focus.FocusManager) this.$arg1;
                    Z.e_2 focusOwner = (Z.e_2) focusManager;
                    return focusOwner.b(3);
                } else if (KeyCodes.matches(KeyEvent.KEYCODE_DPAD_RIGHT, keyEvent)) {
                    androidx.compose.ui.focus.FocusManager focusManager = (androidx.compose.ui.focus.FocusManager) this.$arg1;
                    Z.e_2 focusOwner = (Z.e_2) focusManager;
                    return focusOwner.b(4);
                } else if (KeyCodes.matches(KeyEvent.KEYCODE_DPAD_CENTER, keyEvent)) {
                    // DPAD_CENTER always returns true. It does so even when there is no input
                    // session or inputService.b holds null and ShowKeyboard is therefore not sent.
                    r0.t0_2 textInput = ((TextFieldState) this.$arg0).inputSession;
                    if (textInput != null) {
                        r0.b0_2 inputSession = (r0.b0_2) textInput;
                        E0.y_2 inputService = inputSession.a;
                        if (inputService.b.get() != null) {
                            inputService.a.a(E0.A_2.ShowKeyboard);
                        }
                    }
                    return true;
                } else {
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * Branch for id 2. The scope argument is not read, and the disposer of kind 0 gets both
     * captured values.
     */
    private final Object invoke1(J.I_2 scope) {
        return new EffectDisposer((J.d0_2) this.$arg0, 0, (androidx.compose.foundation.interaction.MutableInteractionSource) this.$arg1);
    }

    /**
     * Branch for id 20. The add to transition.g happens before the disposer of kind 3 is built
     * around the same object, so the entry is already in the list once this returns.
     */
    private final Object invoke10(J.I_2 scope) {
        t.d0_2 transition = (t.d0_2) this.$arg0;
        java.util.List animations = transition.g;
        animations.add((t.a0_2) this.$arg1);
        return new EffectDisposer(transition, 3, (t.a0_2) this.$arg1);
    }

    /**
     * Branch for id 23. When d is set, the same h(…, -1.0f) transform is applied to the offset
     * before a(source, offset, 2) and again to the consumed value afterwards. The caller therefore
     * gets the result in the same frame as its own input.
     */
    private final Object invoke11(Object obj) {
        long offset = ((a0.c_2) obj).a_3;
        v.E0_2 scrollingLogic = (v.E0_2) this.$arg0;
        if (scrollingLogic.d) {
            offset = a0.c_2.h(offset, -1.0f);
        }
        androidx.compose.foundation.gestures.ScrollScope source = (androidx.compose.foundation.gestures.ScrollScope) this.$arg1;
        long consumed = scrollingLogic.a(source, offset, 2);
        if (scrollingLogic.d) {
            consumed = a0.c_2.h(consumed, -1.0f);
        }
        return new a0.c_2(consumed);
    }

    /**
     * Branch for id 24. The long value is not read. e is copied and reset to 0 before the callback
     * runs, so each amount is delivered once; for example, e = 2.5 gives callback(2.5) and leaves
     * e at 0.
     */
    private final Object invoke12(long value) {
        f1_2 state = (f1_2) this.$arg0;
        float f = state.e;
        state.e = 0.0f;
        kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.$arg1;
        callback.invoke(Float.valueOf(f));
        return kotlin.Unit.INSTANCE;
    }

    private final Object invoke13(Object obj) {
        Object result = stdlib.Result.value(obj);
        SessionViewModel sessionViewModel = (SessionViewModel) this.$arg0;
        // Busy flag and password are reset before branching, so they end up cleared on success
        // and failure alike.
        sessionViewModel.keyCardBusy.setValue(Boolean.FALSE);
        sessionViewModel.setKeyCardPassword("");
        // A kotlin.Result.Failure result means failure, so its message goes to the server error.
        if (result instanceof kotlin.Result.Failure) {
            sessionViewModel.setKeyCardError(SessionViewModel.messageOf(sessionViewModel, result));
        } else {
            sessionViewModel.setKeyCardServerId("");
            sessionViewModel.unlocked.setValue(Boolean.TRUE);
            FfiServerRow ffiServerRow = (FfiServerRow) this.$arg1;
            sessionViewModel.openServer(ffiServerRow.getServerId(), ffiServerRow.getLabel());
        }
        return kotlin.Unit.INSTANCE;
    }

    private final Object invoke14(Object obj) {
        Object result = stdlib.Result.value(obj);
        boolean succeeded = !(result instanceof kotlin.Result.Failure);
        SessionViewModel sessionViewModel = (SessionViewModel) this.$arg0;
        // Branch for id 26. On success the result value itself is cast to String and passed as the
        // first argument of openThread, with the directory row's display name as the second.
        if (succeeded) {
            sessionViewModel.openThread((String) result, ((FfiDirectoryRow) this.$arg1).getDisplayName());
        }
        Throwable error = stdlib.Result.exceptionOrNull(result);
        // The error is tested separately from the success flag. A failed result sets the directory
        // status and opens no thread.
        if (error != null) {
            sessionViewModel.setDirectoryStatus(SessionViewModel.detailOf(error));
        }
        return kotlin.Unit.INSTANCE;
    }

    private final Object invoke15(Object obj) {
        Object result = stdlib.Result.value(obj);
        boolean succeeded = !(result instanceof kotlin.Result.Failure);
        SessionViewModel sessionViewModel = (SessionViewModel) this.$arg0;
        if (succeeded) {
            // Trims the captured name. If nothing remains, the current server name is written
            // back, so for example "  " leaves the name as it was.
            String name = kotlin.text.StringsKt.trim((String) this.$arg1).toString();
            if (name.length() == 0) {
                name = sessionViewModel.getServerName();
            }
            sessionViewModel.setServerName(name);
        }
        Throwable error = stdlib.Result.exceptionOrNull(result);
        if (error != null) {
            sessionViewModel.setServerDetailStatus(SessionViewModel.detailOf(error));
        }
        // Runs after both the success and the failure handling. It starts a request for the
        // current server id with mode 3 and ViewModelCallbackLambda id 15.
        sessionViewModel.launchRequest(new ServerCallContinuation(sessionViewModel, sessionViewModel.getServerId(), null, 3), new ViewModelCallbackLambda(sessionViewModel, 15));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Branch for id 28. First the message and password of the chosen credential are cleared. Any
     * key other than CredentialKey.App uses the key-side fields.
     */
    private final Object invoke16(Object obj) {
        boolean enabled = ((Boolean) obj).booleanValue();
        SessionViewModel sessionViewModel = (SessionViewModel) this.$arg0;
        CredentialKey credentialKey = (CredentialKey) this.$arg1;
        jvm.NullChecks.checkParameterNotNull("secret", credentialKey);
        if (credentialKey == CredentialKey.App) {
            sessionViewModel.appBiometricMessage.setValue("");
            sessionViewModel.setAppBiometricPassword("");
        } else {
            sessionViewModel.keyBiometricMessage.setValue("");
            sessionViewModel.setKeyBiometricPassword("");
        }
        if (enabled) {
            if (credentialKey == CredentialKey.App) {
                sessionViewModel.appBiometricFormOpen.setValue(Boolean.TRUE);
            } else {
                sessionViewModel.keyBiometricFormOpen.setValue(Boolean.TRUE);
            }
        } else {
            if (credentialKey == CredentialKey.App) {
                sessionViewModel.appBiometricFormOpen.setValue(Boolean.FALSE);
            } else {
                sessionViewModel.keyBiometricFormOpen.setValue(Boolean.FALSE);
            }
            // The disabled message is set only when removeCredential returns true; otherwise the
            // message stays empty after the clear above.
            if (sessionViewModel.removeCredential(credentialKey)) {
                if (credentialKey == CredentialKey.App) {
                    sessionViewModel.appBiometricMessage.setValue("Biométrie désactivée.");
                } else {
                    sessionViewModel.keyBiometricMessage.setValue("Biométrie désactivée.");
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Default branch for any id outside 0–28. threadMessages is read once, so the item count and
     * the list given to MessageRowItem come from the same list.
     */
    private final Object invoke17(y.h_2 lazyScope) {
        jvm.NullChecks.checkParameterNotNull("$this$LazyColumn", lazyScope);
        SessionViewModel sessionViewModel = (SessionViewModel) this.$arg0;
        List messages = (List) sessionViewModel.threadMessages.getValue();
        y.f_2 item =
                new y.f_2(null, new F.H_2(5, messages), new R.b_2(-632812321, new MessageRowItem(messages, (app.biometric.AppColors) this.$arg1), true));
        lazyScope.a.c(messages.size(), item);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Branch for id 19. The value of segment.e is the initial value, and the target is spec.b
     * applied to segment.f. Both go to f.i in that order.
     */
    private final Object invoke2(Object obj) {
        t.j_2 segment = (t.j_2) obj;
        Object initial = segment.e.getValue();
        t.f0_2 spec = (t.f0_2) this.$arg1;
        Object target = spec.b.invoke(segment.f);
        functions.Function2Adapter f = ((functions.Function2Adapter) this.$arg0);
        f.i(initial, target);
        return kotlin.Unit.INSTANCE;
    }

    private final Object invoke3(J.I_2 scope) {
        t.I_2 holder = (t.I_2) this.$arg0;
        L.d_2 entries = holder.a;
        t.F_2 entry = (t.F_2) this.$arg1;
        // The entry is added and the b flag set before the EffectDisposer is returned.
        entries.b(entry);
        holder.b.setValue(Boolean.TRUE);
        // Disposer kind 2 keeps the same holder and entry that were just added.
        return new EffectDisposer(holder, 2, entry);
    }

    private final Object invoke5(Object obj) {
        q0.E_2 drawScope = (q0.E_2) obj;
        // drawScope.b() runs before z draws the path with the brush, so whatever b changes applies
        // to that draw.
        drawScope.b();
        d0.d_2.z(drawScope, (androidx.compose.ui.graphics.Path) this.$arg0, (androidx.compose.ui.graphics.ShaderBrush) this.$arg1, 0.0F, null, 60);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Branch for id 15. The removal from owner.o happens while holding owner.m, so it cannot
     * interleave with other code that locks that same object.
     */
    private Object removeFrameCallbackLocked$lambda$1(Object obj) {
        r0.P_2 owner = (r0.P_2) this.$arg0;
        Choreographer.FrameCallback frameCallback = (Choreographer.FrameCallback) this.$arg1;
        synchronized (owner.m) {
            owner.o.remove(frameCallback);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        // Ids 3–14, 16, 17 and 22 run inline below. Every other id delegates to a private method.
        switch (this.$id) {
            case 0:
                return invoke((j0.b_2) obj);
            case 1:
                return invoke0((j0.b_2) obj);
            case 2:
                return invoke1((J.I_2) obj);
            case 3:
                {
                    // The argument is not read. A null family or a D0.c_2 uses the default, with a
                    // null name passed to D0.a_2.i; a D0.m_2 passes its d.
                    D0.r_2 request = (D0.r_2) this.$arg1;
                    D0.q_2 family = request.a;
                    boolean isDefault = family == null ? true : family instanceof D0.c_2;
                    D0.s_2 result = null;
                    int style = request.c;
                    D0.l_2 weight = request.b;
                    // Any other family type leaves this block through break load with result still
                    // null, which reaches the IllegalStateException below.
                    load: {
                        Typeface typeface;
                        if (isDefault) {
                            typeface = D0.a_2.i(null, weight, style);
                        } else {
                            if (!(family instanceof D0.m_2)) {
                                break load;
                            }
                            D0.m_2 namedFamily = (D0.m_2) family;
                            typeface = D0.a_2.i(namedFamily.d, weight, style);
                        }
                        result = new D0.s_2(typeface, true);
                    }
                    if (result == null) {
                        throw new IllegalStateException("Could not load font");
                    }
                    return result;
                }
            case 4:
                {
                    // Under cache.lock, a result whose a() is true is stored in the LruCache under
                    // its request. Otherwise any earlier entry for that request is removed, so a
                    // later lookup cannot return it.
                    D0.s_2 result = (D0.s_2) obj;
                    TypefaceRequestCache cache = (TypefaceRequestCache) this.$arg0;
                    D0.a_2 lock = (D0.a_2) cache.lock;
                    D0.r_2 request = (D0.r_2) this.$arg1;
                    synchronized (lock) {
                        if (result.a()) {
                            ((android.util.LruCache) cache.results).put(request, result);
                        } else {
                            ((android.util.LruCache) cache.results).remove(request);
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 5:
                {
                    E0.k_2 command = (E0.k_2) obj;
                    // Reference equality with $arg0 marks the current command with " > ". All
                    // others get three spaces, so the descriptions line up in a column.
                    String marker = (E0.k_2) this.$arg0 == command ? " > " : "   ";
                    StringBuilder builder = new StringBuilder().append(marker);
                    String description;
                    // Commit and composing commands print only the text length and the cursor
                    // position, never the text itself.
                    if (command instanceof E0.a_2) {
                        StringBuilder text = new StringBuilder("CommitTextCommand(text.length=");
                        E0.a_2 commit = (E0.a_2) command;
                        description = StringBuilders.finish(text.append(commit.a.i.length()).append(", newCursorPosition="), commit.b, ')');
                    } else if (command instanceof E0.v_2) {
                        StringBuilder text = new StringBuilder("SetComposingTextCommand(text.length=");
                        E0.v_2 composing = (E0.v_2) command;
                        description = StringBuilders.finish(text.append(composing.a.i.length()).append(", newCursorPosition="), composing.b, ')');
                    } else if (command instanceof E0.u_2) {
                        description = command.toString();
                    } else if (command instanceof E0.i_2) {
                        description = command.toString();
                    } else if (command instanceof E0.j_2) {
                        description = command.toString();
                    } else if (command instanceof E0.w_2) {
                        description = command.toString();
                    } else if (command instanceof E0.m_2) {
                        description = "FinishComposingTextCommand()";
                    } else if (command instanceof E0.h_2) {
                        description = "DeleteAllCommand()";
                    } else {
                        // getSimpleName returns null for anonymous classes, which is why the
                        // fallback label exists.
                        String name = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(command.getClass()).getSimpleName();
                        description = "Unknown EditCommand: ".concat(name == null ? "{anonymous EditCommand}" : name);
                    }
                    return builder.append(description).toString();
                }
            case 6:
                {
                    // change.a() is called only when the hit test reports that the pointer
                    // position lies inside the layout. Otherwise the change is left as it is.
                    l0.s_2 change = (l0.s_2) obj;
                    long position = change.c;
                    E0.G_2 layout = (E0.G_2) this.$arg1;
                    if (((TextLayoutHitTest) this.$arg0).contains(position, layout)) {
                        change.a();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 7:
                {
                    // The emptiness check and the reset of n to 0 run under the same lock as the
                    // removal. n is cleared only when this removal leaves l empty.
                    J.h_2 owner = (J.h_2) this.$arg0;
                    Object lock = owner.j;
                    J.g_2 entry = (J.g_2) this.$arg1;
                    synchronized (lock) {
                        owner.l.remove(entry);
                        if (owner.l.isEmpty()) {
                            owner.n.set(0);
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 8:
                {
                    // Removes the awaiter from owner.b while holding owner.a.
                    J.T_2 owner = (J.T_2) this.$arg0;
                    Object lock = owner.a;
                    kotlinx.coroutines.CancellableContinuation awaiter = (kotlinx.coroutines.CancellableContinuation) this.$arg1;
                    synchronized (lock) {
                        owner.b.remove(awaiter);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 9:
                {
                    Throwable cause = (Throwable) obj;
                    J.z0_2 recomposer = (J.z0_2) this.$arg0;
                    Object lock = recomposer.b;
                    Throwable failure = (Throwable) this.$arg1;
                    synchronized (lock) {
                        // d becomes null when no failure was captured. Otherwise it becomes the
                        // captured failure, and a non-null cause that is not a
                        // CancellationException is passed with it to l2.k_2.l. For example, a
                        // failure plus a CancellationException cause stores the failure alone.
                        if (failure != null) {
                            if (cause != null) {
                                if (cause instanceof CancellationException) {
                                    cause = null;
                                }
                                if (cause != null) {
                                    l2.k_2.l(failure, cause);
                                }
                            }
                        } else {
                            failure = null;
                        }
                        // The failure is stored and the state set to ShutDown inside the same
                        // synchronized block, so both change together under recomposer.b.
                        recomposer.d = failure;
                        coroutines.StateFlowUpdater state = recomposer.r;
                        state.updateState(null, J.t0_2.ShutDown);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            // A(obj) on $arg0 always runs first. The listener in $arg1 may be null, and it is
            // called with the same object only when present.
            case 10:
                {
                    ((J.w_2) this.$arg0).A(obj);
                    q.w_2 listener = (q.w_2) this.$arg1;
                    if (listener != null) {
                        listener.a(obj);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 11:
                {
                    // The position provider is set before l() is called, and each call returns a
                    // new N0.c_2.
                    N0.n_2 popup = (N0.n_2) this.$arg0;
                    popup.setPositionProvider((androidx.compose.ui.window.PopupPositionProvider) this.$arg1);
                    popup.l();
                    return new N0.c_2();
                }
            // Handler.removeCallbacks drops any pending posts of this Runnable from the handler's
            // queue.
            case 12:
                ((scheduling.HandlerHolder) this.$arg0).handler.removeCallbacks((Runnable) this.$arg1);
                return kotlin.Unit.INSTANCE;
            case 13:
                {
                    // Places $arg0 at (0, 0) with the layer block taken from $arg1.L at call time,
                    // passing 4 as the last argument.
                    o0.M_2 placementScope = (o0.M_2) obj;
                    kotlin.jvm.functions.Function1<androidx.compose.ui.graphics.GraphicsLayerScope, kotlin.Unit> layerBlock = ((b0.E_2) this.$arg1).L;
                    o0.M_2.h(placementScope, (androidx.compose.ui.layout.Placeable) this.$arg0, 0, 0, layerBlock, 4);
                    return kotlin.Unit.INSTANCE;
                }
            case 14:
                {
                    Context context = (Context) this.$arg0;
                    Context applicationContext = context.getApplicationContext();
                    android.content.ComponentCallbacks2 callbacks = (android.content.ComponentCallbacks2) this.$arg1;
                    // Registers on the application context rather than the given one. The returned
                    // EffectDisposer keeps both the context and the callbacks.
                    applicationContext.registerComponentCallbacks(callbacks);
                    return new EffectDisposer(context, 1, callbacks);
                }
            case 15:
                return removeFrameCallbackLocked$lambda$1(obj);
            // Case 16 removes the callback straight from the Choreographer held in j, with no
            // lock, unlike case 15.
            case 16:
                ((Choreographer) ((J.n0_2) this.$arg0).j).removeFrameCallback((Choreographer.FrameCallback) this.$arg1);
                return kotlin.Unit.INSTANCE;
            case 17:
                {
                    r0.m_2 owners = (r0.m_2) obj;
                    r0.S0_2 composition = (r0.S0_2) this.$arg0;
                    // Does nothing once composition.k is set. Otherwise content is stored in m on
                    // every call.
                    if (!composition.k) {
                        helpers.CompositionLifecycle lifecycle = owners.a.f();
                        functions.Function2Adapter content = composition.m = (functions.Function2Adapter) this.$arg1;
                        // On the first call l is null: the lifecycle is stored and the composition
                        // added as its observer, with no j.c call. On later calls j.c runs only
                        // when the lifecycle state is CREATED or later, that is CREATED, STARTED
                        // or RESUMED.
                        if (composition.l == null) {
                            composition.l = lifecycle;
                            lifecycle.addObserver(composition);
                        } else if (lifecycle.state.compareTo(androidx.lifecycle.Lifecycle.State.CREATED) >= 0) {
                            r0.R0_2 block = new r0.R0_2(composition, content, 1);
                            R.b_2 composable = new R.b_2(-2000640158, block, true);
                            composition.j.c(composable);
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 18:
                return invoke3((J.I_2) obj);
            case 19:
                return invoke2(obj);
            case 20:
                return invoke10((J.I_2) obj);
            case 21:
                return invoke5(obj);
            // Passes $arg1 to a.l on $arg0. The argument obj is not read.
            case 22:
                ((l0.h_2) this.$arg0).a.l((v.m_2) this.$arg1);
                return kotlin.Unit.INSTANCE;
            case 23:
                return invoke11(obj);
            case 24:
                return invoke12(((Number) obj).longValue());
            case 25:
                return invoke13(obj);
            case 26:
                return invoke14(obj);
            case 27:
                return invoke15(obj);
            case 28:
                return invoke16(obj);
            // Also taken by negative ids and any id above 28.
            default:
                return invoke17((y.h_2) obj);
        }
    }
}
