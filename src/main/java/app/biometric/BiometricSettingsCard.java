/*
 * Draws the body of a biometric settings card inside a CardBox scope. It shows a row with an icon,
 * a title and a switch, then one hint area chosen from the view model state, then a message line.
 * The isApp flag decides whether texts, the password field and the message use the application
 * fields or the key fields of the view model. The switch calls a LambdaRouter with code 28. The
 * password field and the activate button both get a ViewModelCallback, so each runs unlockWith for
 * the captured CredentialKey.
 */
package app.biometric;

public final class BiometricSettingsCard extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final boolean $formOpen;
    public final boolean $biometricEnabled;
    public final boolean $isBusy;
    public final boolean $isApp;
    public final AppColors $colors;
    public final CredentialKey $credentialKey;
    public final SessionViewModel $viewModel;

    public BiometricSettingsCard(SessionViewModel viewModel, boolean formOpen, boolean biometricEnabled, boolean isApp, boolean isBusy, AppColors colors, CredentialKey credentialKey) {
        super(3);
        this.$viewModel = viewModel;
        this.$formOpen = formOpen;
        this.$biometricEnabled = biometricEnabled;
        this.$isApp = isApp;
        this.$isBusy = isBusy;
        this.$colors = colors;
        this.$credentialKey = credentialKey;
    }

    @Override
    public final Object invoke(Object cardScope, Object composer, Object flags) {
        x.s_2 scope = (x.s_2) cardScope;
        runtime.ComposerAdapter c = (runtime.ComposerAdapter) composer;
        int intValue = ((Number) flags).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$CardBox");
        // Drawing happens unless the flags masked with 0x51 equal exactly 16 while the composer is
        // skipping: flags 16 with skipping true jumps to skipToGroupEnd, while flags 17 gives 17
        // after masking and draws.
        if ((intValue & 0x51) != 16 || !c.getSkipping()) {
            V.c_2 alignment = V.a_2.n;
            V.i_2 arrangement = V.i_2.b;
            x.e_2 padding = x.j_2.g(12);

            // Row holding the icon, the title and the switch
            c.startReplaceableGroup(693286680);

            o0.F_2 measurePolicy = layout.K_2.a(padding, alignment, c);
            c.startReplaceableGroup(-1323940314);
            int compoundKeyHash = c.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localScope = c.getCurrentCompositionLocalMap();
            q0.j_2.g.getClass();
            node.NodeFactory factory = node.NodeSet.constructor;
            R.b_2 materialized = o0.T_2.i(arrangement);

            // The row node can only be emitted under an Applier; otherwise invalidApplier is
            // called and the throw ends the call.
            if (!(c.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            c.startReusableNode();

            // A new node is created while the composer is inserting, and on recomposition the
            // existing node is reused.
            if (c.getInserting()) {
                c.createNode(factory);
            } else {
                c.useNode();
            }
            runtime.Composables.set(c, node.NodeSet.setMeasureRule, measurePolicy);
            runtime.Composables.set(c, node.NodeSet.setLocals, localScope);
            node.NodeSetter f = node.NodeSet.setKeyHash;
            // The key hash is written only when inserting or when it differs from the remembered
            // value, so a recomposition with the same hash skips the write.
            if (c.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(c.rememberedValue(), compoundKeyHash)) {
                u.t_2.e(compoundKeyHash, c, compoundKeyHash, f);
            }

            D.u_2.q(0, materialized, new J.E0_2(c), c, 2058660585);

            // The icon tint follows the enabled state: accent when biometrics are on, muted
            // otherwise.
            widgets.Widgets.icon(2131230833, this.$biometricEnabled ? this.$colors.accent : this.$colors.muted, 0.0f, null, null, c, 0, 28);

            String title;
            if (this.$isApp) {
                title = "Activer la biométrie pour l'application";
            } else {
                title = "Activer la biométrie de la clé";
            }
            long titleColor = this.$colors.text;
            long titleSize = l2.c_2.N(15);
            H.L0_2.b(title, layout.L_2.a(), titleColor, titleSize, null, D0.l_2.m, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 199680, 0, 131024);

            // The switch shows as on when biometrics are already enabled or its form is open.
            boolean switchOn = this.$biometricEnabled || this.$formOpen;
            app.biometric2.LambdaRouter onToggle = new app.biometric2.LambdaRouter(this.$viewModel, 28, this.$credentialKey);

            // The switch accepts input only when isBiometricAvailable returns true and nothing is
            // busy. For example, when biometrics are available but the card is busy, the switch is
            // drawn but disabled.
            boolean switchEnabled = this.$viewModel.isBiometricAvailable() && !this.$isBusy;

            H.W_2.a(switchOn, onToggle, null, null, switchEnabled, H.g_2.f(this.$colors.onAccent, this.$colors.muted, this.$colors.surface, this.$colors.outline, this.$colors.background, c), null, c, 0);

            u.t_2.g(c, false, true, false, false);

            // Exactly one branch runs, checked in this order: no fingerprint available, form open
            // but not yet enabled, already enabled, otherwise an empty group. Each branch has its
            // own group key, so moving between states replaces the hint content.
            if (!this.$viewModel.isBiometricAvailable()) {
                c.startReplaceGroup(516911601);
                widgets.Widgets.hintText("Aucune empreinte enregistrée sur cet appareil : ajoutez-en une dans les paramètres Android.", null, 0, null, c, 6, 14);
                c.endGroup(false);
            } else if (this.$formOpen && !this.$biometricEnabled) {
                // Enabling needs the password before the fingerprint prompt
                c.startReplaceGroup(517083775);
                widgets.Widgets.hintText(this.$isApp ? "Saisissez le mot de passe applicatif, puis posez le doigt sur le capteur." : "Saisissez le mot de passe de la clé, puis posez le doigt sur le capteur.", null, 0, null, c, 0, 14);

                String value;
                if (this.$isApp) {
                    // The application card edits the application password field, otherwise the key
                    // field, matching the label chosen below.
                    value = (String) this.$viewModel.appBiometricPassword.getValue();
                } else {
                    value = (String) this.$viewModel.keyBiometricPassword.getValue();
                }

                // The change callback is a KeyFormUpdater with code 2 that carries the same isApp
                // choice as the value shown, so typing edits the field being displayed.
                widgets.Widgets.passwordField(value, new KeyFormUpdater(this.$isApp, this.$viewModel, 2), this.$isApp ? "Mot de passe applicatif" : "Mot de passe de la clé", new ViewModelCallback(this.$viewModel, this.$credentialKey, 0), c, 0, 0);

                // While isBusy is true, the button shows the checking label and gets false where
                // the idle state passes true.
                String s1 = this.$isBusy ? "Vérification en cours…" : "Activer";
                widgets.Widgets.iconButton(s1, new ViewModelCallback(this.$viewModel, this.$credentialKey, 1), androidx.compose.foundation.layout.c_2.a, 2131230833, !this.$isBusy, false, 0L, 0L, c, 384, 224);
                c.endGroup(false);
            } else if (this.$biometricEnabled) {
                c.startReplaceGroup(517799596);
                widgets.Widgets.hintText(this.$isApp ? "L'application peut s'ouvrir avec votre empreinte ; le mot de passe reste toujours possible." : "La clé peut s'ouvrir avec votre empreinte ; le mot de passe reste toujours possible.", null, 0, null, c, 0, 14);
                c.endGroup(false);
            } else {
                // The empty group still takes a group key, so this state has a distinct group even
                // though it draws nothing.
                c.startReplaceGroup(518015821);
                c.endGroup(false);
            }

            // The application card shows appBiometricMessage, otherwise keyBiometricMessage.
            ui.BiometricCardKt.renderMessage(this.$isApp ? (String) this.$viewModel.appBiometricMessage.getValue() : (String) this.$viewModel.keyBiometricMessage.getValue(), c, 0);

        } else {
            // When skipped, the content drawn earlier stays as it was.
            c.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
