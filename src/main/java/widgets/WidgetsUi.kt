/*
 * Builds the larger Compose widgets for the settings, key, directory and notification screens from
 * SessionViewModel state, wrapping their content in a CardBox or a Column. BiometricSection picks
 * either the application or the key set of three flags by CredentialKey and hands them, with the
 * palette, to BiometricSettingsCard. KeyFooter and SettingsFooter pass ready-made card bodies
 * through bodyOf. DirectoryEntry switches between a removal confirmation, an admin's single export
 * and a user's three actions. The view model's directoryRemovalFile is the shared marker of which
 * entry is asking to be removed. NtfySetup lists the setup steps and starts the distributor wait
 * in the view model's scope.
 */
@file:JvmName("WidgetsUi")

package widgets

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import app.biometric.AppColors
import app.biometric.BiometricSettingsCard
import app.biometric.ChatScreenActions
import app.biometric.ChiffreScreenLambda
import app.biometric.CredentialKey
import app.biometric.DirectoryEntryAction
import app.biometric.ServerSettingsCardContent
import app.biometric.SessionViewModel
import app.biometric.waitForUnifiedPushDistributor
import components.BodyText
import components.CardBox
import components.HintText
import components.PrimaryButton
import components.SecondaryButton
import components.bodyOf
import components.colorOf
import components.palette
import kotlinx.coroutines.launch
import x.s_2
import uniffi.chiffre_messagerie.FfiDirectoryRow

// The app's larger widgets, built from the components and the first commit's card bodies.

/** The biometric card of the application password (App) or of the key password (Key). */
@Composable
fun BiometricSection(viewModel: SessionViewModel, key: CredentialKey) {
    // Only CredentialKey.App reads the app* flags; every other key value reads the key* flags.
    val app = key == CredentialKey.App
    // Each flag is cast to Boolean, so a state holding anything else throws ClassCastException
    // while composing.
    val enabled = (if (app) viewModel.appBiometricEnabled else viewModel.keyBiometricEnabled).value as Boolean
    val formOpen = (if (app) viewModel.appBiometricFormOpen else viewModel.keyBiometricFormOpen).value as Boolean
    val busy = (if (app) viewModel.appBiometricBusy else viewModel.keyBiometricBusy).value as Boolean
    val colors = palette() as AppColors
    // BiometricSettingsCard takes formOpen before enabled, which is not the order the flags are
    // read above.
    val card = bodyOf(-1250730801, BiometricSettingsCard(viewModel, formOpen, enabled, app, busy, colors, key))
    // This body casts its scope to x.s_2.
    CardBox(null) { s_2(this).card() }
}

/** Unlocks with the fingerprint. */
@Composable
fun BiometricButton(enabled: Boolean, onClick: () -> Unit) {
    // The palette is read once and supplies both the accent content colour and the outline border,
    // each converted through colorOf.
    val p = palette()
    OutlinedButton(
        onClick,
        Modifier.fillMaxWidth(),
        enabled = enabled,
        shape = RoundedCornerShape(12.dp),
        colors = ButtonDefaults.outlinedButtonColors(contentColor = colorOf(p.accent)),
        border = BorderStroke(1.dp, colorOf(p.outline)),
    ) {
        // Color.Unspecified as tint leaves the drawable in its own colours instead of the accent
        // content colour, and the null content description gives the icon no spoken label.
        Icon(painterResource(2131230833), null, Modifier.size(18.dp), Color.Unspecified)
        Spacer(Modifier.width(10.dp))
        Text("Utiliser l'empreinte")
    }
}

/** Under the key screen, when a key exists: the card that starts replacing it. */
@Composable
fun KeyFooter(viewModel: SessionViewModel) {
    CardBox(null, bodyOf(1106346717, ChiffreScreenLambda(viewModel, 17)))
}

/** Under the settings: the notifications card. */
@Composable
fun SettingsFooter(viewModel: SessionViewModel) {
    CardBox(null, bodyOf(-1939433590, ServerSettingsCardContent(viewModel, palette(), 1)))
}

/**
 * One certificate of the server's directory: who it is, whether it is trusted, its fingerprint,
 * and its actions (export; for a user also writing to them and removing the certificate, which
 * asks first).
 */
@Composable
fun DirectoryEntry(viewModel: SessionViewModel, row: FfiDirectoryRow, admin: Boolean) {
    val p = palette()
    CardBox(null) {
        BodyText(row.displayName)
        // Empty parts are dropped before joining. A row with only a role shows just that role with
        // no stray " · ", and a row with all three empty shows an empty hint.
        HintText(listOf(row.kindLabel, row.role, row.organisation).filter { it.isNotEmpty() }.joinToString(" · "))
        // The label text comes from the row; only its colour follows trustOk: success when true,
        // warning otherwise.
        Text(
            row.trustLabel,
            color = colorOf(if (row.trustOk) p.success else p.warning),
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
        )
        // An empty fingerprint leaves the monospace line out entirely rather than drawing a blank
        // line.
        if (row.fingerprintDisplay.isNotEmpty()) {
            Text(row.fingerprintDisplay, color = colorOf(p.textVariant), fontSize = 12.sp, fontFamily = FontFamily.Monospace)
        }
        // The confirmation is checked before admin, so any entry whose fileName equals the view
        // model's single removal marker shows it in place of its usual buttons, admin or not.
        if (viewModel.directoryRemovalFile.value == row.fileName) {
            Text("Supprimer ce certificat ?", color = colorOf(p.danger), fontSize = 14.sp)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                // The integer given to DirectoryEntryAction tells the buttons apart: 4 confirms
                // here, 0 is the admin export, and 1, 2 and 3 are the user's write, export and
                // remove.
                PrimaryButton(
                    "Confirmer la suppression",
                    { DirectoryEntryAction(viewModel, row, 4).invoke() },
                    containerColor = colorOf(p.danger),
                    contentColor = Color.White,
                )
                // Cancelling sets the marker to the empty string, after which this entry shows its
                // ordinary buttons again as long as its fileName is not empty.
                SecondaryButton("Annuler", { viewModel.setDirectoryRemovalFile("") }, null, false)
            }
        } else if (admin) {
            // An admin entry offers export only, with no write or remove.
            SecondaryButton("Exporter", { DirectoryEntryAction(viewModel, row, 0).invoke() }, null, false)
        } else {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                // Only the write button is primary and carries an icon; export and remove are
                // secondary.
                PrimaryButton("Écrire", { DirectoryEntryAction(viewModel, row, 1).invoke() }, icon = 2131230843)
                SecondaryButton("Exporter", { DirectoryEntryAction(viewModel, row, 2).invoke() }, null, false)
                SecondaryButton("Supprimer", { DirectoryEntryAction(viewModel, row, 3).invoke() }, null, false)
            }
        }
    }
}

/**
 * The ntfy setup steps of the notifications card: set ntfy's default server to the organisation's,
 * then "C'est fait" registers and checks the address ntfy gives.
 */
@Composable
fun NtfySetup(viewModel: SessionViewModel) {
    // With no URLs the joined string is empty and step 2 falls back to the generic wording. With
    // two URLs it reads as "a ou b".
    val urls = viewModel.getNtfyUrls().joinToString(" ou ")
    val busy = viewModel.notificationsBusy.value as Boolean
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        BodyText("Réglage de ntfy", size = 15)
        HintText("1. Installez l'application ntfy.")
        HintText("2. Dans ntfy, Paramètres › Serveur par défaut : " + urls.ifEmpty { "le serveur de notifications de votre organisation" } + ".")
        HintText("3. Revenez ici et touchez « C'est fait ».")
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // While notificationsBusy is true, the button is disabled and shows its loading state
            // and the checking label. The wait is launched in viewModelScope, so it is tied to the
            // view model rather than to this composable.
            PrimaryButton(
                if (busy) "Vérification en cours…" else "C'est fait",
                { viewModel.viewModelScope.launch { viewModel.waitForUnifiedPushDistributor() } },
                enabled = !busy,
                loading = busy,
            )
            // Hiding goes through ChatScreenActions with code 0.
            SecondaryButton("Masquer", { ChatScreenActions(viewModel, 0).invoke() }, null, false)
        }
    }
}
