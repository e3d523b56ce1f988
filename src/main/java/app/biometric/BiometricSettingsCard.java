package app.biometric;

public final class BiometricSettingsCard extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final boolean $biometricAvailable;
    public final boolean $biometricEnabled;
    public final boolean $isBusy;
    public final boolean $isKeyMode;
    public final AppColors $colors;
    public final CredentialKey $credentialKey;
    public final SessionViewModel $viewModel;

    public BiometricSettingsCard(SessionViewModel viewModel, boolean biometricAvailable, boolean biometricEnabled, boolean isKeyMode, boolean isBusy, AppColors colors, CredentialKey credentialKey) {
        super(3);
        this.$viewModel = viewModel;
        this.$biometricAvailable = biometricAvailable;
        this.$biometricEnabled = biometricEnabled;
        this.$isKeyMode = isKeyMode;
        this.$isBusy = isBusy;
        this.$colors = colors;
        this.$credentialKey = credentialKey;
    }

    @Override
    public final Object invoke(Object cardScope, Object composer, Object flags) {
        x.s_2 scope = (x.s_2) cardScope;
        J.q_2 c = (J.q_2) composer;
        int intValue = ((Number) flags).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$CardBox");
        // Drawing is skipped only when the flags say nothing changed and the composer allows
        // skipping; otherwise the card is built.
        if ((intValue & 0x51) != 16 || !c.A()) {
            V.c_2 alignment = V.a_2.n;
            V.i_2 arrangement = V.i_2.b;
            x.e_2 padding = x.j_2.g(12);

            // Row holding the icon, the title and the switch
            c.V(693286680);

            o0.F_2 measurePolicy = layout.K_2.a(padding, alignment, c);
            c.V(-1323940314);
            int compoundKeyHash = c.P;
            J.p0_2 localScope = c.n();
            q0.j_2.g.getClass();
            q0.n_2 factory = q0.i_2.b;
            R.b_2 materialized = o0.T_2.i(arrangement);

            // Layout nodes can only be emitted through the expected applier type; anything else
            // aborts here.
            if (!(c.a_3 instanceof J.e_2)) {
                J.d_2.F();
                throw null;
            }
            c.Y();

            // While inserting, a new node is created with the factory; otherwise the existing node
            // is reused.
            if (c.O) {
                c.m(factory);
            } else {
                c.h0();
            }
            J.d_2.Q(c, q0.i_2.e, measurePolicy);
            J.d_2.Q(c, q0.i_2.d, localScope);
            q0.h_2 f = q0.i_2.f;
            // The compound key hash is rewritten only on insertion or when it differs from the
            // stored one.
            if (c.O || !kotlin.jvm.internal.Intrinsics.areEqual(c.K(), compoundKeyHash)) {
                u.t_2.e(compoundKeyHash, c, compoundKeyHash, f);
            }

            D.u_2.q(0, materialized, new J.E0_2(c), c, 2058660585);

            widgets.Widgets.icon(2131230833, this.$biometricEnabled ? this.$colors.accent : this.$colors.muted, 0.0f, null, null, c, 0, 28);

            String s;
            if (this.$isKeyMode) {
                s = "Activer la biométrie pour l'application";
            } else {
                s = "Activer la biométrie de la clé";
            }
            long h1 = this.$colors.text;
            long l3 = l2.c_2.N(15);
            H.L0_2.b(s, layout.L_2.a(), h1, l3, null, D0.l_2.m, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 199680, 0, 131024);

            // The switch shows as on when biometrics are already enabled or merely available.
            boolean z = this.$biometricEnabled || this.$biometricAvailable;
            app.biometric2.LambdaRouter q_1 = new app.biometric2.LambdaRouter(this.$viewModel, 28, this.$credentialKey);
            boolean o4 = this.$viewModel.isBiometricAvailable();
            boolean m1_2 = this.$isBusy;

            // The switch accepts input only when the device reports biometrics and no check is
            // running.
            boolean z1 = o4 && !m1_2;

            H.W_2.a(z, q_1, null, null, z1, H.g_2.f(this.$colors.onAccent, this.$colors.muted, this.$colors.surface, this.$colors.outline, this.$colors.background, c), null, c, 0);

            u.t_2.g(c, false, true, false, false);

            // Branches are ordered: missing fingerprint first, then the enable flow, then the
            // enabled hint; the final empty group keeps the composition group structure the same
            // in every case.
            if (!this.$viewModel.isBiometricAvailable()) {
                c.U(516911601);
                widgets.Widgets.hintText("Aucune empreinte enregistrée sur cet appareil : ajoutez-en une dans les paramètres Android.", null, 0, null, c, 6, 14);
                c.r(false);
            } else if (this.$biometricAvailable && !this.$biometricEnabled) {
                // Enabling needs the password before the fingerprint prompt
                c.U(517083775);
                widgets.Widgets.hintText(this.$isKeyMode ? "Saisissez le mot de passe applicatif, puis posez le doigt sur le capteur." : "Saisissez le mot de passe de la clé, puis posez le doigt sur le capteur.", null, 0, null, c, 0, 14);

                String value;
                if (this.$isKeyMode) {
                    // Key mode edits the application password field, otherwise the key alias
                    // field, matching the label chosen below.
                    value = (String) this.$viewModel.appBiometricPassword.getValue();
                } else {
                    value = (String) this.$viewModel.keyBiometricPassword.getValue();
                }

                widgets.Widgets.passwordField(value, new KeyFormUpdater(this.$isKeyMode, this.$viewModel, 2), this.$isKeyMode ? "Mot de passe applicatif" : "Mot de passe de la clé", new ViewModelCallback(this.$viewModel, this.$credentialKey, 0), c, 0, 0);

                String s1 = this.$isBusy ? "Vérification en cours…" : "Activer";
                // The button is disabled while busy, so a second check cannot start during the
                // first.
                widgets.Widgets.iconButton(s1, new ViewModelCallback(this.$viewModel, this.$credentialKey, 1), androidx.compose.foundation.layout.c_2.a, 2131230833, !this.$isBusy, false, 0L, 0L, c, 384, 224);
                c.r(false);
            } else if (this.$biometricEnabled) {
                c.U(517799596);
                widgets.Widgets.hintText(this.$isKeyMode ? "L'application peut s'ouvrir avec votre empreinte ; le mot de passe reste toujours possible." : "La clé peut s'ouvrir avec votre empreinte ; le mot de passe reste toujours possible.", null, 0, null, c, 0, 14);
                c.r(false);
            } else {
                c.U(518015821);
                c.r(false);
            }

            // Key mode shows appBiometricMessage, otherwise keyBiometricMessage.
            ui.BiometricCardKt.renderMessage(this.$isKeyMode ? (String) this.$viewModel.appBiometricMessage.getValue() : (String) this.$viewModel.keyBiometricMessage.getValue(), c, 0);

        } else {
            c.P();
        }
        return kotlin.Unit.INSTANCE;
    }
}
