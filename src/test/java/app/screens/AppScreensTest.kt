/*
 * Opens every listed screen of MainActivity in turn and checks that each one shows its expected
 * lines. The first run is checked as it comes up. After appReady(), each screen is forced by the
 * view model's setScreen and then awaited. Expected entries use the line format of Ui.lines: a
 * field as [label:, a tappable thing as <label>, and anything else as plain text.
 */
package app.screens

import app.biometric.JobFixture
import app.biometric.Screen
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Every screen of the app (jobs.md §1) opens in MainActivity with its texts, fields ([label:) and
 * buttons (<label>); after the first run each one is shown by setting the view model's screen.
 */
@RunWith(RobolectricTestRunner::class)
class AppScreensTest : JobFixture() {
    /**
     * linkedMapOf keeps insertion order, so screens are visited exactly in this order. Entries are
     * matched as substrings, so "<Répertoire" matches a button whose label goes on after that
     * word.
     */
    private val screens = linkedMapOf(
        Screen.Menu to listOf("Clé de chiffrement verrouillée", "<Synchroniser>", "Mes serveurs", "<Serveurs>", "<Configuration>", "<Thème>", "<Informations>", "<Verrouiller>"),
        Screen.Config to listOf("Clé de chiffrement", "Activer la biométrie pour l'application", "Notifications de nouveaux messages", "[Mot de passe actuel:", "<Changer le mot de passe applicatif>", "<Retour>"),
        Screen.Key to listOf("Créer ma clé", "[Mot de passe de la clé:", "Ou importer une clé privée déjà reçue", "<Choisir…>", "[Mot de passe de la clé privée:", "<Importer>"),
        Screen.ThemeChoice to listOf("Le thème choisi est mémorisé pour l'application.", "<Clair>", "<Sombre>", "<Bleu>", "<Vert>"),
        Screen.Info to listOf("Informations", "Version du cœur :"),
        Screen.Servers to listOf("Aucun serveur configuré. Ajoutez-en un ci-dessous.", "Ajouter un serveur", "<Choisir le dossier…>"),
        Screen.ServerDetail to listOf("<Répertoire", "<Mettre à jour la connexion", "<Renommer>", "<Supprimer ce serveur>"),
        Screen.Directory to listOf("<Fils de discussion>", "Ma clé", "Aucun certificat admin importé.", "Aucun contact pour ce serveur.", "Importer un certificat de contact"),
        Screen.Threads to listOf("Conversations", "<Synchroniser>", "<Nouvelle conversation>", "Aucune conversation pour l'instant."),
        Screen.Thread to listOf("[Message:", "<Synchroniser>", "<Envoyer>"),
        Screen.LockUnlock to listOf("chiffre-messagerie", "Mot de passe applicatif", "[Mot de passe:", "<Déverrouiller>"),
    )

    /**
     * Takes one snapshot of the screen's lines per check. Every expected text must appear inside
     * some line, and an empty list counts as shown.
     */
    private fun showsAll(texts: List<String>) = lines().let { lines -> texts.all { text -> lines.any { text in it } } }

    @Test
    fun everyScreenOpensWithItsTextsFieldsAndButtons() {
        // The first-run password screen must be up before appReady(), which proves it appears on a
        // fresh start without any setScreen.
        until { showsAll(listOf("Bienvenue", "[Mot de passe:", "[Confirmer le mot de passe:", "<Définir le mot de passe>")) }
        appReady()
        // Each screen is awaited with until, since the UI may take more than one pass to show the
        // new state.
        for ((screen, texts) in screens) {
            vm.setScreen(screen)
            until { showsAll(texts) }
        }
    }
}
