/*
 * Draws the bodies of several server settings cards from a SessionViewModel and a BiometricUiState
 * palette, with each instance fixed to one card by branch. g reads the model's state holders on
 * every run, so a change to them shows on the next recomposition. Every branch has one shape:
 * check whether Compose may skip, open a row through a fixed sequence of group, node and setter
 * calls, draw its children, then close it before any sibling. Buttons get callback objects that
 * capture the model, and in list cards also the row they belong to.
 */
package app.biometric;

import java.util.List;

import uniffi.chiffre_messagerie.FfiOutboxRow;
import uniffi.chiffre_messagerie.FfiPendingRow;

/** Bodies of the server settings cards; {@code branch} selects which card is drawn. */
public final class ServerSettingsCardContent extends kotlin.jvm.internal.Lambda implements functions.Function3Adapter {
    /**
     * Chooses the card g draws. 0 is key status, 1 notifications, 2 connection and identity, 3
     * delete confirmation, 4 failed sends, and any other value pending contacts.
     */
    public final int branch;
    /**
     * Source of every value shown and the object each button callback captures. Values are read
     * through its state holders on each run of g rather than held here.
     */
    public final SessionViewModel viewModel;
    /**
     * Palette; each branch takes its icon tints and text colors from these fields.
     */
    public final BiometricUiState colors;

    /**
     * The last argument is stored as branch unchecked, so any int is accepted. Values outside 0 to
     * 4 fall through to the pending-contacts card.
     */
    public ServerSettingsCardContent(SessionViewModel sessionViewModel, BiometricUiState biometricUiState, int i) {
        super(3);
        this.branch = i;
        this.viewModel = sessionViewModel;
        this.colors = biometricUiState;
    }

    /**
     * Shortcut that fixes branch 2, with the two arguments in the opposite order. Both
     * constructors give Lambda arity 3, matching the three parameters of g.
     */
    public ServerSettingsCardContent(BiometricUiState biometricUiState, SessionViewModel sessionViewModel) {
        super(3);
        this.branch = 2;
        this.colors = biometricUiState;
        this.viewModel = sessionViewModel;
    }

    /**
     * Called as a three-argument composable lambda: obj is the receiver scope and goes unused,
     * obj2 is the composer, and obj3 is the changed bit mask. Every branch returns Unit whether it
     * draws or skips.
     */
    @Override // functions.Function3Adapter
    public final Object g(Object obj, Object obj2, Object obj3) {
        switch (this.branch) {
            case 0: {
                runtime.ComposerAdapter composer = (runtime.ComposerAdapter) obj2;
                int changed = ((Number) obj3).intValue();
                // 0x51 keeps bit 0, the force bit, plus bits 4 and 6. A result of 16 means nothing
                // forces a redraw, so with a skipping composer the earlier output stands. For
                // example, changed 16 skips, while 17, with the force bit set, draws again.
                if ((changed & 0x51) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    V.c_2 verticalAlignment = V.a_2.n;
                    x.e_2 arrangement = x.j_2.g(8);
                    // This key pair, 693286680 then -1323940314, opens every row in this file. The
                    // slot table matches groups by key and order, so this sequence must stay the
                    // same on each pass along a path.
                    composer.startReplaceableGroup(693286680);
                    V.i_2 modifier = V.i_2.b;
                    o0.F_2 measurePolicy = layout.K_2.a(arrangement, verticalAlignment, composer);
                    composer.startReplaceableGroup(-1323940314);
                    // Read before the node is entered, so the row stores the key hash and
                    // composition locals of this position.
                    int compositeKey = composer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    node.NodeFactory constructor = node.NodeSet.constructor;
                    R.b_2 content = o0.T_2.i(modifier);
                    // invalidApplier reports a composer whose applier is not a Compose Applier and
                    // does not return normally. throw null only marks the path as ending.
                    if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    // On first composition a node is built from the factory. On later passes the
                    // existing node is taken over, so whatever it holds carries across passes.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy and composition locals are handed to the node on every
                    // pass.
                    runtime.Composables.set(composer, node.NodeSet.setMeasureRule, measurePolicy);
                    runtime.Composables.set(composer, node.NodeSet.setLocals, localMap);
                    node.NodeSetter setCompositeKeyHash = node.NodeSet.setKeyHash;
                    // The key hash is written only on first insert, or when the remembered value
                    // differs from the current key. An unchanged position therefore causes no
                    // write.
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                        u.t_2.e(compositeKey, composer, compositeKey, setCompositeKeyHash);
                    }
                    // D.u_2.q gets the row's modifier content, a J.E0_2 wrapper around the
                    // composer and the children group key 2058660585.
                    D.u_2.q(0, content, new J.E0_2(composer), composer, 2058660585);
                    BiometricUiState colors = this.colors;
                    // Icon in the success tint. The same id is drawn on the confirm button in the
                    // default branch.
                    a.a_2.e(2131230827, colors.success, 0.0F, null, null, composer, 0, 28);
                    // Fixed label meaning "key present and unlocked". This card reads no flag
                    // before drawing it, so the label always appears.
                    H.L0_2.b("Clé présente et déverrouillée", null, colors.success, 0L, null, D0.l_2.m, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131034);
                    // Closes the row, so the fingerprint line that follows is the row's sibling
                    // rather than its child.
                    u.t_2.g(composer, false, true, false, false);
                    // The fingerprint is read from keyFingerprint on each pass, so a new value
                    // shows on the next recomposition.
                    a.a_2.o((String) this.viewModel.keyFingerprint.getValue(), null, 0, null, composer, 0, 14);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                runtime.ComposerAdapter composer = (runtime.ComposerAdapter) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 0x51) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    V.c_2 verticalAlignment = V.a_2.n;
                    // Spacing of 12 instead of the 8 used elsewhere, between icon, title and
                    // switch.
                    x.e_2 arrangement = x.j_2.g(12);
                    composer.startReplaceableGroup(693286680);
                    V.i_2 modifier = V.i_2.b;
                    o0.F_2 measurePolicy = layout.K_2.a(arrangement, verticalAlignment, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int compositeKey = composer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    node.NodeFactory constructor = node.NodeSet.constructor;
                    R.b_2 content = o0.T_2.i(modifier);
                    if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    runtime.Composables.set(composer, node.NodeSet.setMeasureRule, measurePolicy);
                    runtime.Composables.set(composer, node.NodeSet.setLocals, localMap);
                    node.NodeSetter setCompositeKeyHash = node.NodeSet.setKeyHash;
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                        u.t_2.e(compositeKey, composer, compositeKey, setCompositeKeyHash);
                    }
                    D.u_2.q(0, content, new J.E0_2(composer), composer, 2058660585);
                    SessionViewModel viewModel = this.viewModel;
                    // Unboxing throws NullPointerException if the state holds null. The value
                    // picks the icon tint: success when on, muted when off.
                    boolean booleanValue = (Boolean) viewModel.notificationsEnabled.getValue();
                    BiometricUiState colors = this.colors;
                    a.a_2.e(2131230843, booleanValue ? colors.success : colors.muted, 0.0F, null, null, composer, 0, 28);
                    long textColor = colors.onSurface;
                    long fontSize = l2.c_2.N(15);
                    // Title at size 15, with the same layout.L_2.a() modifier that the connection,
                    // identity and error texts get.
                    H.L0_2.b("Notifications de nouveaux messages", layout.L_2.a(), textColor, fontSize, null, D0.l_2.m, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131024);
                    androidx.compose.runtime.MutableState enabledState = viewModel.notificationsEnabled;
                    boolean checked = (Boolean) enabledState.getValue();
                    // The toggle handler is TextFieldCallback with 22 and the model. checked comes
                    // from notificationsEnabled on each pass, not from a copy kept here.
                    TextFieldCallback onCheckedChange = new TextFieldCallback(viewModel, 22);
                    // Inverse of notificationsBusy: while busy is true, false is passed.
                    boolean switchEnabled = !(Boolean) viewModel.notificationsBusy.getValue();
                    H.W_2.a(checked, onCheckedChange, null, null, switchEnabled,
                            H.g_2.f(colors.accent, colors.muted, colors.border, colors.track, colors.trackOff, composer),
                            null, composer, 0);
                    u.t_2.g(composer, false, true, false, false);
                    a.a_2.o("Une notification « Nouveau message », sans contenu ni expéditeur, par l'application ntfy réglée sur le serveur de notifications de votre organisation. La lecture se fait toujours dans l'application.", null, 0, null, composer, 6, 14);
                    // The ntfy status line is drawn whether notifications are on or off.
                    j0.c_2.B((String) viewModel.ntfyStatus.getValue(), composer, 0);
                    // The group opens whether or not the detail line is shown, so later slots keep
                    // their place when the detail appears or disappears.
                    composer.startReplaceGroup(171583870);
                    androidx.compose.runtime.MutableState detailState = viewModel.notificationsDetail;
                    // An empty detail string draws nothing; a non-empty one is shown with 12 as
                    // the third argument to a.a_2.o.
                    if (((String) detailState.getValue()).length() > 0) {
                        a.a_2.o((String) detailState.getValue(), null, 12, null, composer, 384, 10);
                    }
                    composer.endGroup(false);
                    // Three-way choice, each path under its own group key. The setup panel shows
                    // when notifications are enabled and either setup flag is set, a single button
                    // when enabled otherwise, and an empty group when disabled. Distinct keys keep
                    // the panel's slots from being reused for the button.
                    if ((Boolean) enabledState.getValue()) {
                        if ((Boolean) viewModel.ntfySetupVisible.getValue() || (Boolean) viewModel.ntfySetupNeeded.getValue()) {
                            composer.startReplaceGroup(1024265790);
                            j0.c_2.y(viewModel, composer, 8);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(1024329743);
                            // The button's action is ChatScreenActions with 1, capturing the same
                            // model.
                            a.a_2.s("Régler ntfy…", new ChatScreenActions(viewModel, 1), null, false, composer, 6);
                            composer.endGroup(false);
                        }
                    } else {
                        // Empty group, so the disabled case still fills a keyed slot like the
                        // other two paths.
                        composer.startReplaceGroup(1024410467);
                        composer.endGroup(false);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                runtime.ComposerAdapter composer = (runtime.ComposerAdapter) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 0x51) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // One spacing value serves both rows; the icons below both use size 20.
                    float spacing = 8;
                    x.e_2 arrangement = x.j_2.g(spacing);
                    composer.startReplaceableGroup(693286680);
                    V.i_2 modifier = V.i_2.b;
                    // V.a_2.m here, where cases 0, 1 and 4 align with V.a_2.n.
                    V.c_2 verticalAlignment = V.a_2.m;
                    o0.F_2 measurePolicy = layout.K_2.a(arrangement, verticalAlignment, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int compositeKey = composer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    node.NodeFactory constructor = node.NodeSet.constructor;
                    R.b_2 content = o0.T_2.i(modifier);
                    // The applier is checked once and the result reused for the second row, which
                    // uses the same composer.
                    boolean validApplier = composer.getApplier() instanceof androidx.compose.runtime.Applier;
                    if (!validApplier) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // Setters are kept in locals so the second row can pass them again.
                    node.NodeSetter setMeasurePolicy = node.NodeSet.setMeasureRule;
                    runtime.Composables.set(composer, setMeasurePolicy, measurePolicy);
                    node.NodeSetter setLocalMap = node.NodeSet.setLocals;
                    runtime.Composables.set(composer, setLocalMap, localMap);
                    node.NodeSetter setCompositeKeyHash = node.NodeSet.setKeyHash;
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                        u.t_2.e(compositeKey, composer, compositeKey, setCompositeKeyHash);
                    }
                    D.u_2.q(0, content, new J.E0_2(composer), composer, 2058660585);
                    BiometricUiState colors = this.colors;
                    long iconColor = colors.muted;
                    float iconSize = 20;
                    // Muted icon at size 20 beside the connection text at size 14.
                    a.a_2.e(2131230839, iconColor, iconSize, null, null, composer, 384, 24);
                    SessionViewModel viewModel = this.viewModel;
                    a.a_2.g((String) viewModel.connectionInfo.getValue(), layout.L_2.a(), 14, composer, 384, 0);
                    // The first row closes before the second opens, so the two rows are siblings,
                    // not nested.
                    u.t_2.g(composer, false, true, false, false);
                    x.e_2 secondArrangement = x.j_2.g(spacing);
                    composer.startReplaceableGroup(693286680);
                    // Same spacing and alignment as the first row. The measure policy, key hash
                    // and locals are freshly read at the new position.
                    o0.F_2 secondMeasurePolicy = layout.K_2.a(secondArrangement, verticalAlignment, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int secondKey = composer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap secondLocalMap = composer.getCurrentCompositionLocalMap();
                    R.b_2 secondContent = o0.T_2.i(modifier);
                    if (!validApplier) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    runtime.Composables.set(composer, setMeasurePolicy, secondMeasurePolicy);
                    runtime.Composables.set(composer, setLocalMap, secondLocalMap);
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), secondKey)) {
                        u.t_2.e(secondKey, composer, secondKey, setCompositeKeyHash);
                    }
                    D.u_2.q(0, secondContent, new J.E0_2(composer), composer, 2058660585);
                    a.a_2.e(2131230830, colors.muted, iconSize, null, null, composer, 384, 24);
                    // identityInfo is shown the same way as connectionInfo, at size 14.
                    a.a_2.g((String) viewModel.identityInfo.getValue(), layout.L_2.a(), 14, composer, 384, 0);
                    u.t_2.g(composer, false, true, false, false);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                runtime.ComposerAdapter composer = (runtime.ComposerAdapter) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 0x51) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    SessionViewModel viewModel = this.viewModel;
                    // Deletion warning built around getServerName(). It says the server's contact
                    // directory and threads go too, and is drawn in the danger color at size 14
                    // above the buttons.
                    String message = D.u_2.i("Supprimer « ", viewModel.getServerName(),
                            " » ? Le répertoire de contacts et les fils de discussion de ce serveur seront aussi supprimés, définitivement.");
                    BiometricUiState colors = this.colors;
                    H.L0_2.b(message, null, colors.danger, l2.c_2.N(14), null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 3072, 0, 131058);
                    x.e_2 arrangement = x.j_2.g(8);
                    composer.startReplaceableGroup(693286680);
                    V.i_2 modifier = V.i_2.b;
                    // The button row opens after the message, so message and buttons are siblings
                    // in the card.
                    o0.F_2 measurePolicy = layout.K_2.a(arrangement, V.a_2.m, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int compositeKey = composer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    node.NodeFactory constructor = node.NodeSet.constructor;
                    R.b_2 content = o0.T_2.i(modifier);
                    if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    runtime.Composables.set(composer, node.NodeSet.setMeasureRule, measurePolicy);
                    runtime.Composables.set(composer, node.NodeSet.setLocals, localMap);
                    node.NodeSetter setCompositeKeyHash = node.NodeSet.setKeyHash;
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                        u.t_2.e(compositeKey, composer, compositeKey, setCompositeKeyHash);
                    }
                    // The same steps case 0 passes to D.u_2.q are spelled out here: run the
                    // modifier content with a J.E0_2 wrapper, then open group 2058660585.
                    content.g(new J.E0_2(composer), composer, 0);
                    composer.startReplaceableGroup(2058660585);
                    // Confirm button ("confirm deletion") in the danger color, using
                    // ChatScreenActions with 10 on the model.
                    a.a_2.d("Confirmer la suppression", new ChatScreenActions(viewModel, 10), null, null, false, false,
                            colors.danger, b0.p_2.c, composer, 12582918, 60);
                    // Cancel button beside it, using ChatScreenActions with 11 on the same model.
                    a.a_2.s("Annuler", new ChatScreenActions(viewModel, 11), null, false, composer, 6);
                    u.t_2.g(composer, false, true, false, false);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                runtime.ComposerAdapter composer = (runtime.ComposerAdapter) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 0x51) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    V.c_2 verticalAlignment = V.a_2.n;
                    x.e_2 arrangement = x.j_2.g(8);
                    composer.startReplaceableGroup(693286680);
                    V.i_2 modifier = V.i_2.b;
                    o0.F_2 measurePolicy = layout.K_2.a(arrangement, verticalAlignment, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int compositeKey = composer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    node.NodeFactory constructor = node.NodeSet.constructor;
                    R.b_2 content = o0.T_2.i(modifier);
                    boolean validApplier = composer.getApplier() instanceof androidx.compose.runtime.Applier;
                    if (!validApplier) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    runtime.Composables.set(composer, node.NodeSet.setMeasureRule, measurePolicy);
                    runtime.Composables.set(composer, node.NodeSet.setLocals, localMap);
                    node.NodeSetter setCompositeKeyHash = node.NodeSet.setKeyHash;
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                        u.t_2.e(compositeKey, composer, compositeKey, setCompositeKeyHash);
                    }
                    D.u_2.q(0, content, new J.E0_2(composer), composer, 2058660585);
                    BiometricUiState colors = this.colors;
                    // Header icon. The pending-contacts card draws the same id tinted warning
                    // instead of danger.
                    a.a_2.e(2131230853, colors.danger, 0.0F, null, null, composer, 0, 28);
                    // Header label meaning "failed sends", in the danger color.
                    H.L0_2.b("Envois échoués", null, colors.danger, 0L, null, D0.l_2.n, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 196614, 0, 131034);
                    u.t_2.g(composer, false, true, false, false);
                    SessionViewModel viewModel = this.viewModel;
                    // One row per failedOutbox entry, read on each pass; an empty list leaves only
                    // the header. Each element is cast to FfiOutboxRow, so another type throws
                    // ClassCastException here.
                    for (FfiOutboxRow ffiOutboxRow : (List<FfiOutboxRow>) viewModel.failedOutbox.getValue()) {
                        composer.startReplaceableGroup(693286680);
                        // Entry rows use x.j_2.a rather than a spaced arrangement. Their group
                        // keys are fixed, so Compose matches rows by position in the list, not by
                        // entry.
                        o0.F_2 rowMeasurePolicy = layout.K_2.a(x.j_2.a, verticalAlignment, composer);
                        composer.startReplaceableGroup(-1323940314);
                        int rowKey = composer.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                        node.NodeFactory rowConstructor = node.NodeSet.constructor;
                        R.b_2 rowContent = o0.T_2.i(modifier);
                        // The applier result from before the loop is reused for every row.
                        if (!validApplier) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(rowConstructor);
                        } else {
                            composer.useNode();
                        }
                        runtime.Composables.set(composer, node.NodeSet.setMeasureRule, rowMeasurePolicy);
                        runtime.Composables.set(composer, node.NodeSet.setLocals, rowLocalMap);
                        node.NodeSetter rowSetCompositeKeyHash = node.NodeSet.setKeyHash;
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                            u.t_2.e(rowKey, composer, rowKey, rowSetCompositeKeyHash);
                        }
                        D.u_2.q(0, rowContent, new J.E0_2(composer), composer, 2058660585);
                        String error = ffiOutboxRow.getError();
                        long fontSize = l2.c_2.N(13);
                        // Error text at size 13 in the danger color, given the layout.L_2.a()
                        // modifier.
                        H.L0_2.b(error, layout.L_2.a(), colors.danger, fontSize, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 3072, 0, 131056);
                        // The retry button captures both the model and this entry, so each button
                        // is bound to its own row. 16 is passed to ItemClickLambda.
                        a.a_2.s("Réessayer", new actions.ItemClickLambda(viewModel, 16, ffiOutboxRow), null, false, composer, 6);
                        // Each iteration closes its row, so every failed entry is its own sibling
                        // row.
                        u.t_2.g(composer, false, true, false, false);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            // Reached for any branch other than 0 to 4, negatives included.
            default: {
                runtime.ComposerAdapter composer = (runtime.ComposerAdapter) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 0x51) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    V.c_2 verticalAlignment = V.a_2.n;
                    float spacing = 8;
                    x.e_2 arrangement = x.j_2.g(spacing);
                    composer.startReplaceableGroup(693286680);
                    V.i_2 modifier = V.i_2.b;
                    o0.F_2 measurePolicy = layout.K_2.a(arrangement, verticalAlignment, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int compositeKey = composer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    node.NodeFactory constructor = node.NodeSet.constructor;
                    R.b_2 content = o0.T_2.i(modifier);
                    boolean validApplier = composer.getApplier() instanceof androidx.compose.runtime.Applier;
                    if (!validApplier) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    runtime.Composables.set(composer, node.NodeSet.setMeasureRule, measurePolicy);
                    runtime.Composables.set(composer, node.NodeSet.setLocals, localMap);
                    node.NodeSetter setCompositeKeyHash = node.NodeSet.setKeyHash;
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                        u.t_2.e(compositeKey, composer, compositeKey, setCompositeKeyHash);
                    }
                    D.u_2.q(0, content, new J.E0_2(composer), composer, 2058660585);
                    BiometricUiState colors = this.colors;
                    a.a_2.e(2131230853, colors.warning, 0.0F, null, null, composer, 0, 28);
                    // Title at size 15 in the warning color, under the warning-tinted header icon.
                    long titleSize = l2.c_2.N(15);
                    H.L0_2.b("Nouveaux contacts à confirmer", null, colors.warning, titleSize, null, D0.l_2.n, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                    u.t_2.g(composer, false, true, false, false);
                    SessionViewModel viewModel = this.viewModel;
                    // For each pending contact: the sender name, a preview line, then a row with
                    // confirm and reject buttons. An empty list leaves only the header, and rows
                    // are matched by position as in case 4.
                    for (FfiPendingRow ffiPendingRow : (List<FfiPendingRow>) viewModel.pendingContacts.getValue()) {
                        String senderName = ffiPendingRow.getSenderName();
                        long nameSize = l2.c_2.N(15);
                        H.L0_2.b(senderName, null, colors.onSurface, nameSize, null, D0.l_2.m, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                        // The content preview sits below the name, using the default arguments of
                        // a.a_2.o.
                        a.a_2.o(ffiPendingRow.getContentPreview(), null, 0, null, composer, 0, 14);
                        x.e_2 buttonArrangement = x.j_2.g(spacing);
                        composer.startReplaceableGroup(693286680);
                        // The button row aligns with V.a_2.m, like the two-row card and the delete
                        // confirmation.
                        o0.F_2 buttonMeasurePolicy = layout.K_2.a(buttonArrangement, V.a_2.m, composer);
                        composer.startReplaceableGroup(-1323940314);
                        int buttonKey = composer.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap buttonLocalMap = composer.getCurrentCompositionLocalMap();
                        node.NodeFactory buttonConstructor = node.NodeSet.constructor;
                        R.b_2 buttonContent = o0.T_2.i(modifier);
                        if (!validApplier) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(buttonConstructor);
                        } else {
                            composer.useNode();
                        }
                        runtime.Composables.set(composer, node.NodeSet.setMeasureRule, buttonMeasurePolicy);
                        runtime.Composables.set(composer, node.NodeSet.setLocals, buttonLocalMap);
                        node.NodeSetter buttonSetCompositeKeyHash = node.NodeSet.setKeyHash;
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), buttonKey)) {
                            u.t_2.e(buttonKey, composer, buttonKey, buttonSetCompositeKeyHash);
                        }
                        // Modifier content and group 2058660585 are opened inline, as in case 3.
                        buttonContent.g(new J.E0_2(composer), composer, 0);
                        composer.startReplaceableGroup(2058660585);
                        // Confirm and reject both capture the model and the current row, and
                        // differ only in PendingRowAction's last argument, 0 or 1. Confirm also
                        // carries icon id 2131230827 and the success color.
                        a.a_2.d("Confirmer et ajouter", new PendingRowAction(viewModel, ffiPendingRow, 0), null, 2131230827,
                                false, false, colors.success, b0.p_2.c, composer, 12582918, 52);
                        a.a_2.s("Rejeter", new PendingRowAction(viewModel, ffiPendingRow, 1), null, false, composer, 6);
                        // Closes the button row before the next contact's name is drawn.
                        u.t_2.g(composer, false, true, false, false);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
