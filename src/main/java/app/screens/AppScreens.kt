@file:JvmName("AppScreens")

package app.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.biometric.AppColors
import app.biometric.ChatScreenActions
import app.biometric.ChiffreScreenLambda
import app.biometric.ServerSettingsCardContent
import app.biometric.SessionViewModel
import app.biometric.TextFieldCallback
import app.biometric2.LambdaRouter
import components.AppIconButton
import components.AppTextField
import components.BarScreen
import components.BodyText
import components.CardBox
import components.HintText
import components.LockColumn
import components.SectionTitle
import components.StatusText
import components.TopBar
import components.bodyOf
import components.palette
import widgets.NtfySetup
import y.c_2
import y.f_2
import y.h_2

// The screens the router draws (FlaggedComposableLambda kinds 0 to 16). Each puts its first-commit
// body (a ChiffreScreenLambda case) under the top bar, or on the lock column.

/** LockSetup: first run, choosing the application password. */
@Composable
fun ContentScreen(viewModel: SessionViewModel) {
    LockColumn(bodyOf(1380412021, ChiffreScreenLambda(viewModel, 15)))
}

/** LockUnlock: the application password (or the fingerprint). */
@Composable
fun SecondaryScreen(viewModel: SessionViewModel) {
    LockColumn(bodyOf(-1630201418, ChiffreScreenLambda(viewModel, 16)))
}

/** Menu: key status, sync, my servers. */
@Composable
fun HomeScreen(viewModel: SessionViewModel) {
    BarScreen(viewModel, "Accueil", bodyOf(-1127306614, ChiffreScreenLambda(viewModel, 6)))
}

/** Servers: the list and the add-server card. */
@Composable
fun ServersPage(viewModel: SessionViewModel) {
    BarScreen(viewModel, "Serveurs", bodyOf(-331262787, ChiffreScreenLambda(viewModel, 21)))
}

/** ServerDetail: one server's details and actions. */
@Composable
fun GenericPage(viewModel: SessionViewModel) {
    BarScreen(viewModel, viewModel.getServerName(), bodyOf(1869517335, ChiffreScreenLambda(viewModel, 19)))
}

/** Directory: the server's admin certificates and contacts. */
@Composable
fun DirectoryScreen(viewModel: SessionViewModel) {
    BarScreen(viewModel, "Répertoire", bodyOf(-792813092, ChiffreScreenLambda(viewModel, 4)))
}

/** Key: the encryption key (create, import, unlock, export). */
@Composable
fun EncryptionKeyScreen(viewModel: SessionViewModel) {
    BarScreen(viewModel, "Clé de chiffrement", bodyOf(460155930, ChiffreScreenLambda(viewModel, 14)))
}

/** Threads: the conversations of the open server. */
@Composable
fun MainContent(viewModel: SessionViewModel) {
    BarScreen(viewModel, viewModel.getServerName(), bodyOf(-1786245617, ChiffreScreenLambda(viewModel, 23)))
}

/** Config: settings. */
@Composable
fun SettingsPage(viewModel: SessionViewModel) {
    BarScreen(viewModel, "Configuration", bodyOf(-540512270, ChiffreScreenLambda(viewModel, 1)))
}

/** ThemeChoice: the palettes. */
@Composable
fun ThemeScreen(viewModel: SessionViewModel) {
    BarScreen(viewModel, "Thème", bodyOf(1549870004, ChiffreScreenLambda(viewModel, 22)))
}

/** Info: what the app is, and the core's version. */
@Composable
fun InfoScreen(viewModel: SessionViewModel) {
    BarScreen(viewModel, "Informations") {
        CardBox(null) {
            SectionTitle("chiffre-messagerie")
            BodyText("Messagerie chiffrée de bout en bout entre les membres d'une organisation.")
            HintText("Version du cœur : " + viewModel.coreVersion)
        }
    }
}

/**
 * Thread: the conversation with one contact — failed sends, the messages, the status line and the
 * composer (message field, sync, send).
 */
@Composable
fun MessageComposer(viewModel: SessionViewModel) {
    val colors = palette() as AppColors
    val sending = viewModel.messageSending.value as Boolean
    Column(Modifier.fillMaxSize()) {
        TopBar(viewModel, viewModel.contactName.value as String)
        Column(
            Modifier.weight(1f).padding(horizontal = 12.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            if ((viewModel.failedOutbox.value as List<*>).isNotEmpty()) {
                CardBox(null, bodyOf(-1373590553, ServerSettingsCardContent(viewModel, colors, 4)))
            }
            LazyColumn(Modifier.weight(1f).fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                messages(viewModel, colors)
            }
            StatusText(viewModel.threadStatus.value as String)
        }
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AppTextField(
                viewModel.draftText.value as String,
                { TextFieldCallback(viewModel, 24).invoke(it) },
                "Message",
                Modifier.weight(1f),
                maxLines = 4,
            )
            AppIconButton(
                2131230847,
                "Synchroniser",
                { ChatScreenActions(viewModel, 14).invoke() },
                busy = viewModel.threadSyncing.value as Boolean,
            )
            IconButton({ ChatScreenActions(viewModel, 15).invoke() }, enabled = !sending) {
                Icon(Icons.AutoMirrored.Filled.Send, "Envoyer")
            }
        }
    }
}

/**
 * The message list: LambdaRouter's default body adds the messages (one MessageRowItem each) through
 * y.h_2, which hands the interval to this real lazy list.
 */
private fun LazyListScope.messages(viewModel: SessionViewModel, colors: AppColors) {
    val list = this
    LambdaRouter(viewModel, 29, colors).invoke(h_2 { count, interval ->
        val added = interval as f_2
        @Suppress("UNCHECKED_CAST")
        val type = added.type as (Int) -> Any?
        @Suppress("UNCHECKED_CAST")
        val item = added.item as @Composable LazyItemScope.(Int) -> Unit
        list.items(count, contentType = type) { index -> c_2(this).item(index) }
    })
}

/** The setup steps of ntfy notifications on a screen of their own. */
@Composable
fun NtfyInstructions(viewModel: SessionViewModel) {
    BarScreen(viewModel, "Notifications") { CardBox(null) { NtfySetup(viewModel) } }
}

/** Kinds the router does not give a screen of their own draw the screen of the same role. */
@Composable
fun ScreenRouter(viewModel: SessionViewModel) = HomeScreen(viewModel)

@Composable
fun ThemedScreen(viewModel: SessionViewModel) = ThemeScreen(viewModel)

@Composable
fun AboutScreen(viewModel: SessionViewModel) = InfoScreen(viewModel)

@Composable
fun LicensesScreen(viewModel: SessionViewModel) = InfoScreen(viewModel)
