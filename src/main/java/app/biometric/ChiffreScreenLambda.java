/*
 * Renders the Compose content for the app's screens and cards from one three-argument lambda, with
 * caseIndex choosing the body. The bodies cover settings, the directory, home, key setup and
 * unlock, first run, app unlock, server detail and server list, the theme picker and, for any
 * other index, the conversation list. Every body takes a scope, a composer and an int of changed
 * flags, returns Unit, and reads its values from the shared SessionViewModel each time it runs.
 * Input goes back through small callback objects built from the view model and a variant number.
 * Several bodies nest further instances of this class with other indices inside cardBox, and the
 * inline rows open groups and nodes on the composer that must be closed in matching order.
 */
package app.biometric;

import layout.FillElement;

import java.util.Iterator;
import java.util.List;

import actions.ItemClickLambda;
import components.Components;
import composable.Lambdas;
import composable.Materialized;
import kotlin.Unit;
import functions.TriFunction;
import graphics.Shapes;
import helpers.ContentCalls;
import helpers.ServerActionLambda;
import jvm.NullChecks;
import kotlin.jvm.internal.Lambda;
import layout.Arrangements;
import layout.Boxes;
import layout.Defaults;
import layout.RowMeasure;
import layout.Scope;
import layout.Spacing;
import measure.LayoutNodes;
import measure.MeasureRule;
import node.NodeFactory;
import node.NodeSet;
import node.NodeSetter;
import node.UiNode;
import runtime.Composables;
import runtime.ContentLambda;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.State;
import runtime.ComposerAdapter;
import shape.Corners;
import shape.Paddings;
import style.FontWeights;
import style.ShapeSpec;
import text.TextLabel;
import ui.Alignments;
import ui.ModifierChain;
import ui.ModifierRoot;
import ui.VerticalAlignment;
import uniffi.chiffre_messagerie.FfiDirectoryRow;
import uniffi.chiffre_messagerie.FfiPasswordStrength;
import uniffi.chiffre_messagerie.FfiServerRow;
import uniffi.chiffre_messagerie.FfiThreadRow;
import units.TextUnits;
import widgets.Widgets;

/**
 * One instance renders one body, fixed when it is built. Parents create children as new
 * ChiffreScreenLambda(viewModel, n) and pass them through Lambdas.instance with a fixed key. A
 * child therefore shares its parent's view model and differs only in caseIndex.
 */
public final class ChiffreScreenLambda extends Lambda implements TriFunction {
    /**
     * Chooses the body in apply. Indices 0 to 13 are inline cases, 14 to 22 call the private
     * methods, and every other value, including negative ones, falls to the conversation-list
     * default.
     */
    public final int caseIndex;
    /**
     * The single source of every value shown and the receiver of every callback created here.
     * Values are read during each call, so a body reflects the view model's state at the time it
     * runs.
     */
    public final SessionViewModel viewModel;

    /**
     * The 3 passed to Lambda is the arity and matches apply's three parameters: scope, composer
     * and changed flags.
     */
    public ChiffreScreenLambda(SessionViewModel sessionViewModel, int caseIndex) {
        super(3);
        this.caseIndex = caseIndex;
        this.viewModel = sessionViewModel;
    }

    /**
     * Chooses which key cards to show, in three states. When no key is loaded or a replacement is
     * under way, it shows the setup cards (cases 7, 8 and 9). When a key is loaded but locked, it
     * shows the unlock card (case 10) plus the biometric section and footer. When the key is
     * unlocked, it shows server settings, the biometric section, cases 11, 12 and 13, and the
     * footer.
     */
    private final Object keySetupContent(Object scopeObj, Object composerObj, Object changedObj) {
        Scope scope = (Scope) scopeObj;
        ComposerAdapter composer = (ComposerAdapter) composerObj;
        int intValue = ((Number) changedObj).intValue();
        NullChecks.checkParameterNotNull("$this$BarScreen", scope);
        // Returns without building anything only when the composer is skipping and the masked
        // flags equal 16. For example, changed = 16 gives 16 & 81 = 16, so the content is skipped.
        // Changed = 17 gives 17, so the content is composed again even while skipping is possible.
        if ((intValue & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The palette comes from the localColors composition local. In this method it is used only
        // to build the server settings card in the unlocked branch.
        AppColors appColors = (AppColors) composer.consume(ThemePalettes.localColors);
        SessionViewModel sessionViewModel = this.viewModel;
        // The setup cards show while no key is loaded, and also while replacingKey is true even if a
        // key is loaded, so replacingKey takes precedence over the locked and unlocked views below.
        if (!((Boolean) sessionViewModel.keyLoaded.getValue()).booleanValue() || ((Boolean) sessionViewModel.replacingKey.getValue()).booleanValue()) {
            // The outer group wraps the whole setup branch. The inner group wraps only the
            // optional replace-key warning, so showing or hiding that warning does not shift the
            // slots of the two cards after it.
            composer.startReplaceableGroup(1525840106);
            composer.startReplaceableGroup(-504970191);
            if (((Boolean) sessionViewModel.replacingKey.getValue()).booleanValue()) {
                // Case 7 is the replace-key warning; it is shown only when replacingKey is true and
                // offers a cancel action.
                Components.cardBox(null, Lambdas.instance(-504125182, composer, new ChiffreScreenLambda(sessionViewModel, 7)), composer, 48);
            }
            composer.endGroup(false);
            // Cards 8 and 9 (create a key, import a key) are both shown in this branch, whether or
            // not the warning above is present.
            Components.cardBox(null, Lambdas.instance(1923043901, composer, new ChiffreScreenLambda(sessionViewModel, 8)), composer, 48);
            Components.cardBox(null, Lambdas.instance(-702111322, composer, new ChiffreScreenLambda(sessionViewModel, 9)), composer, 48);
            composer.endGroup(false);
            return Unit.INSTANCE;
        }
        // Reached only with a key loaded and replacingKey false; the branches use distinct group
        // keys so switching between locked and unlocked rebuilds rather than reuses the slots.
        if (!sessionViewModel.isUnlocked()) {
            composer.startReplaceableGroup(1528292795);
            Components.cardBox(null, Lambdas.instance(1686748596, composer, new ChiffreScreenLambda(sessionViewModel, 10)), composer, 48);
            // The biometric section is given CredentialKey.Key here, whereas the settings screen
            // passes CredentialKey.App. The same widget therefore serves both credentials.
            Widgets.biometricSection(sessionViewModel, CredentialKey.Key, composer, 56);
            Widgets.keyFooter(sessionViewModel, composer, 8);
            composer.endGroup(false);
        } else {
            composer.startReplaceableGroup(1529103321);
            // Variant 0 of ServerSettingsCardContent takes the theme colors as well as the view
            // model. It is the first card in the unlocked state.
            Components.cardBox(null, Lambdas.instance(758609684, composer, new ServerSettingsCardContent(sessionViewModel, appColors, 0)), composer, 48);
            Widgets.biometricSection(sessionViewModel, CredentialKey.Key, composer, 56);
            Components.cardBox(null, Lambdas.instance(-437416771, composer, new ChiffreScreenLambda(sessionViewModel, 11)), composer, 48);
            Components.cardBox(null, Lambdas.instance(1439852124, composer, new ChiffreScreenLambda(sessionViewModel, 12)), composer, 48);
            Components.cardBox(null, Lambdas.instance(-977846277, composer, new ChiffreScreenLambda(sessionViewModel, 13)), composer, 48);
            Widgets.keyFooter(sessionViewModel, composer, 8);
            composer.endGroup(false);
        }
        return Unit.INSTANCE;
    }

    /**
     * First-run screen for setting the app password. It has a password field with a strength
     * meter, a confirmation field, an error line, and a submit button gated by loading.
     */
    private final Object firstRunContent(Object scopeObj, Object composerObj, Object changedObj) {
        Scope scope = (Scope) scopeObj;
        ComposerAdapter composer = (ComposerAdapter) composerObj;
        int intValue = ((Number) changedObj).intValue();
        NullChecks.checkParameterNotNull("$this$LockColumn", scope);
        if ((intValue & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The trailing int arguments on these component calls are passed through unchanged. Keep
        // each call's number and order of arguments if you edit it.
        Components.screenTitle("Bienvenue", null, composer, 6);
        Components.bodyText("Premier lancement : choisissez un mot de passe applicatif. Il protège l'accès général (liste des serveurs, configuration), jamais le contenu de vos messages : c'est le rôle du mot de passe de la clé de chiffrement, demandé séparément.", null, 0, composer, 6, 6);
        SessionViewModel sessionViewModel = this.viewModel;
        // The first field is bound to newAppPassword and its callback is variant 19; the field labels
        // come from the literal strings, not from the state names.
        Components.passwordField((String) sessionViewModel.newAppPassword.getValue(), new TextFieldCallback(sessionViewModel, 19), "Mot de passe", null, composer, 384, 8);
        // The strength meter reads newAppPasswordStrength, cast to FfiPasswordStrength; this cast fails at
        // render time if that state ever holds another type.
        Components.strengthMeter((FfiPasswordStrength) sessionViewModel.newAppPasswordStrength.getValue(), composer, 8);
        // The confirmation field takes ViewModelAction variant 24 as its extra action, which is
        // separate from the button's variant 25. Only this last field of the form gets one.
        Components.passwordField((String) sessionViewModel.newAppPasswordConfirm.getValue(), new TextFieldCallback(sessionViewModel, 20), "Confirmer le mot de passe", new ViewModelAction(sessionViewModel, 24), composer, 384, 0);
        Components.errorText((String) sessionViewModel.errorMessage.getValue(), composer, 0);
        // The loading flag drives both the label and the enabled state. With loading true, the
        // label becomes "Validation en cours…" and the enabled argument becomes false. With
        // loading false, the button reads "Définir le mot de passe" and is enabled.
        Components.primaryButton(((Boolean) sessionViewModel.loading.getValue()).booleanValue() ? "Validation en cours…" : "Définir le mot de passe", new ViewModelAction(sessionViewModel, 25), androidx.compose.foundation.layout.c_2.a, null, !((Boolean) sessionViewModel.loading.getValue()).booleanValue(), false, 0L, 0L, composer, 384, 232);
        return Unit.INSTANCE;
    }

    /**
     * App unlock screen. It has one password field bound to appUnlockPassword, an error line from
     * appUnlockError, the unlock button, and an optional biometric button.
     */
    private final Object unlockContent(Object scopeObj, Object composerObj, Object changedObj) {
        Scope scope = (Scope) scopeObj;
        ComposerAdapter composer = (ComposerAdapter) composerObj;
        int intValue = ((Number) changedObj).intValue();
        NullChecks.checkParameterNotNull("$this$LockColumn", scope);
        if ((intValue & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Components.screenTitle("chiffre-messagerie", null, composer, 6);
        Components.hintText("Mot de passe applicatif", null, 0, null, composer, 6, 14);
        SessionViewModel sessionViewModel = this.viewModel;
        // The password field's extra action is variant 26 and the button uses variant 27. Both are
        // ViewModelActions on the same view model, so each has its own view-model entry point.
        Components.passwordField((String) sessionViewModel.appUnlockPassword.getValue(), new TextFieldCallback(sessionViewModel, 21), "Mot de passe", new ViewModelAction(sessionViewModel, 26), composer, 384, 0);
        Components.errorText((String) sessionViewModel.appUnlockError.getValue(), composer, 0);
        // unlockInProgress is the busy flag: it switches the label and disables both this
        // button and the biometric button below.
        Components.primaryButton(((Boolean) sessionViewModel.unlockInProgress.getValue()).booleanValue() ? "Vérification en cours…" : "Déverrouiller", new ViewModelAction(sessionViewModel, 27), androidx.compose.foundation.layout.c_2.a, 2131230841, !((Boolean) sessionViewModel.unlockInProgress.getValue()).booleanValue(), false, 0L, 0L, composer, 384, 224);
        // The biometric button appears only if the user turned it on (appBiometricEnabled) and
        // isBiometricAvailable returns true. If either is false, the button is left out entirely
        // instead of being disabled.
        if (((Boolean) sessionViewModel.appBiometricEnabled.getValue()).booleanValue() && sessionViewModel.isBiometricAvailable()) {
            Widgets.biometricButton(!((Boolean) sessionViewModel.unlockInProgress.getValue()).booleanValue(), new ViewModelAction(sessionViewModel, 28), composer, 0);
        }
        return Unit.INSTANCE;
    }

    /**
     * Card that offers to replace the current key. Its button runs ChatScreenActions variant 2 on
     * the view model.
     */
    private final Object replaceKeyCard(Object scopeObj, Object composerObj, Object changedObj) {
        Scope scope = (Scope) scopeObj;
        ComposerAdapter composer = (ComposerAdapter) composerObj;
        int intValue = ((Number) changedObj).intValue();
        NullChecks.checkParameterNotNull("$this$CardBox", scope);
        if ((intValue & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Components.sectionTitle(6, 2, composer, null, "Remplacer ma clé");
        Components.hintText("Créer une nouvelle clé ou en importer une autre à la place de celle-ci (mot de passe oublié, nouvelle identité).", null, 0, null, composer, 6, 14);
        Components.secondaryButton("Remplacer ma clé…", new ChatScreenActions(this.viewModel, 2), null, false, composer, 6);
        return Unit.INSTANCE;
    }

    /**
     * Server detail screen. It shows the settings card, rows for the directory and for updating
     * the connection, a status line, the rename row or rename form, the delete row, and an
     * optional confirmation card.
     */
    private final Object serverDetailContent(Object scopeObj, Object composerObj, Object changedObj) {
        Scope scope = (Scope) scopeObj;
        ComposerAdapter composer = (ComposerAdapter) composerObj;
        int intValue = ((Number) changedObj).intValue();
        NullChecks.checkParameterNotNull("$this$BarScreen", scope);
        if ((intValue & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        AppColors appColors = (AppColors) composer.consume(ThemePalettes.localColors);
        SessionViewModel sessionViewModel = this.viewModel;
        // This ServerSettingsCardContent is built with colors first and no variant number, which
        // is a different constructor from the variant-based cards elsewhere in this class.
        Components.cardBox(null, Lambdas.instance(-1512391925, composer, new ServerSettingsCardContent(appColors, sessionViewModel)), composer, 48);
        // Each navRow is given its own ChatScreenActions variant: 3 for the directory here, then
        // 4, 5 and 9 below. Changing a number sends the tap to another view-model action.
        Components.navRow(2131230820, "Répertoire", new ChatScreenActions(sessionViewModel, 3), "Contacts et certificat admin de ce serveur", false, null, 0L, composer, 3120, 112);
        // connectionUpdateBusy true means an update is running; only the label changes and the row stays
        // enabled, so repeated taps are not blocked here.
        Components.navRow(2131230839, ((Boolean) sessionViewModel.connectionUpdateBusy.getValue()).booleanValue() ? "Mise à jour en cours…" : "Mettre à jour la connexion", new ChatScreenActions(sessionViewModel, 4), "Appliquer une nouvelle info serveur reçue de l'admin", false, null, 0L, composer, 3072, 112);
        // serverDetailStatus is shown as given by statusText. This body holds no logic for an
        // empty value.
        Widgets.statusText((String) sessionViewModel.serverDetailStatus.getValue(), composer, 0);
        // renameFormOpen switches between the inline rename form (case 18) and the rename row;
        // the two groups have distinct keys so the switch replaces one with the other.
        if (((Boolean) sessionViewModel.renameFormOpen.getValue()).booleanValue()) {
            composer.startReplaceableGroup(-1098305246);
            Components.cardBox(null, Lambdas.instance(-957590353, composer, new ChiffreScreenLambda(sessionViewModel, 18)), composer, 48);
            composer.endGroup(false);
        } else {
            composer.startReplaceableGroup(312139375);
            Components.navRow(2131230845, "Renommer", new ChatScreenActions(sessionViewModel, 5), null, false, null, 0L, composer, 48, 120);
            composer.endGroup(false);
        }
        // The delete row passes appColors.danger where the other rows pass 0L. This tints it
        // differently, and it runs ChatScreenActions variant 9.
        Components.navRow(2131230852, "Supprimer ce serveur", new ChatScreenActions(sessionViewModel, 9), null, false, null, appColors.danger, composer, 48, 56);
        // An extra server settings card, variant 3, appears only while removeConfirmOpen is true.
        if (((Boolean) sessionViewModel.removeConfirmOpen.getValue()).booleanValue()) {
            Components.cardBox(null, Lambdas.instance(2132663389, composer, new ServerSettingsCardContent(sessionViewModel, appColors, 3)), composer, 48);
        }
        return Unit.INSTANCE;
    }

    /**
     * Inline rename form, shown as card 18 from the server detail screen. It has a text field
     * bound to serverNameInput with ChatScreenActions variant 6 as its action, then a row with a
     * confirm button (variant 7) and a cancel button (variant 8).
     */
    private final Object serverNameForm(Object scopeObj, Object composerObj, Object changedObj) {
        Scope scope = (Scope) scopeObj;
        ComposerAdapter composer = (ComposerAdapter) composerObj;
        int intValue = ((Number) changedObj).intValue();
        NullChecks.checkParameterNotNull("$this$CardBox", scope);
        if ((intValue & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        SessionViewModel sessionViewModel = this.viewModel;
        Components.textField((String) sessionViewModel.serverNameInput.getValue(), new TextFieldCallback(sessionViewModel, 23), "Nom du serveur", null, false, 0, 0, false, new ChatScreenActions(sessionViewModel, 6), composer, 384, 248);
        // Children of the row are spaced 8 apart and aligned to the top by the row measure rule
        // built next.
        Spacing spacing = Arrangements.spaced(8);
        composer.startReplaceableGroup(693286680);
        ModifierRoot modifier = ModifierRoot.empty;
        MeasureRule rowRule = RowMeasure.rowPolicy(spacing, Alignments.top, composer);
        composer.startReplaceableGroup(-1323940314);
        // The compound key hash and the current locals are captured before startNode. They are
        // written into the node below, so they must belong to this position in the composition.
        int groupKey = composer.getCompoundKeyHash();
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        UiNode.companion.getClass();
        NodeFactory nodeFactory = NodeSet.constructor;
        Materialized rowContent = LayoutNodes.materializer(modifier);
        // Creating a layout node requires the composer's applier to be an Applier. If it is not,
        // invalidApplier is called and the following throw stops composition before any node is
        // started.
        if (!(composer.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
        }
        // On first composition (inserting), a new node is made from the NodeSet constructor. On
        // recomposition, the existing node at this slot is reused, and the setters below update it
        // in place.
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        // The measure rule and the composition locals are applied to the node on every pass.
        // Composables.set handles the node update for these values.
        Composables.set(composer, NodeSet.setMeasureRule, rowRule);
        Composables.set(composer, NodeSet.setLocals, locals);
        NodeSetter setKeyHash = NodeSet.setKeyHash;
        // The key hash is written when the node is new, or when the remembered value no longer
        // equals the current hash. For example, with a remembered 42 and a current hash of 42 on
        // recomposition, the update is skipped.
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), groupKey)) {
            LayoutNodeCalls.updateKeyHash(groupKey, composer, groupKey, setKeyHash);
        }
        // The modifier-materialized content is applied first. Then group 2058660585 is opened to
        // hold the two buttons, and the endGroups call closes it along with the row.
        rowContent.apply(new ContentLambda(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        // The confirm button passes null for the modifier that the full-width buttons elsewhere
        // receive, so the confirm and cancel buttons share the row.
        Components.primaryButton("Valider", new ChatScreenActions(sessionViewModel, 7), null, null, false, false, 0L, 0L, composer, 6, 252);
        Components.secondaryButton("Annuler", new ChatScreenActions(sessionViewModel, 8), null, false, composer, 6);
        // This call closes the row's layout groups and node opened above; it must match the three
        // startReplaceableGroup calls and startNode in this method, or the slot table goes out of
        // balance.
        LayoutNodeCalls.endGroups(composer, false, true, false, false);
        return Unit.INSTANCE;
    }

    /**
     * Server list screen. It shows an error line, an empty hint, one row per server, and the
     * add-server card.
     */
    private final Object serverListContent(Object scopeObj, Object composerObj, Object changedObj) {
        Scope scope = (Scope) scopeObj;
        ComposerAdapter composer = (ComposerAdapter) composerObj;
        int intValue = ((Number) changedObj).intValue();
        NullChecks.checkParameterNotNull("$this$BarScreen", scope);
        if ((intValue & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        SessionViewModel sessionViewModel = this.viewModel;
        Components.errorText((String) sessionViewModel.serversError.getValue(), composer, 0);
        // The empty hint sits in its own group so that the hint appearing or vanishing does not
        // disturb the slots of the server rows after it.
        composer.startReplaceableGroup(2065657978);
        // getServers is called twice, once for the empty check and once for the loop. Both calls
        // should see the same list during a single composition.
        if (sessionViewModel.getServers().isEmpty()) {
            Components.hintText("Aucun serveur configuré. Ajoutez-en un ci-dessous.", null, 0, null, composer, 6, 14);
        }
        composer.endGroup(false);
        composer.startReplaceableGroup(2065660925);
        for (FfiServerRow ffiServerRow : sessionViewModel.getServers()) {
            // Rows on this screen use ServerRowActionLambda variant 5, while the home screen
            // builds its rows with variant 1. Each row captures its own FfiServerRow, so a tap
            // refers to that server.
            Components.navRow(2131230849, ffiServerRow.getLabel(), new ServerRowActionLambda(sessionViewModel, ffiServerRow, 5), ffiServerRow.getEndpoint(), false, null, 0L, composer, 0, 112);
        }
        composer.endGroup(false);
        // Case 20 is the add-server card, nested in this screen through a new instance that shares
        // the same view model.
        Components.cardBox(null, Lambdas.instance(2096026409, composer, new ChiffreScreenLambda(sessionViewModel, 20)), composer, 48);
        return Unit.INSTANCE;
    }

    /**
     * Card for adding a server from a folder. Its only action is ChatScreenActions variant 12,
     * gated by serversBusy.
     */
    private final Object addServerCard(Object scopeObj, Object composerObj, Object changedObj) {
        Scope scope = (Scope) scopeObj;
        ComposerAdapter composer = (ComposerAdapter) composerObj;
        int intValue = ((Number) changedObj).intValue();
        NullChecks.checkParameterNotNull("$this$CardBox", scope);
        if ((intValue & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Components.sectionTitle(6, 2, composer, null, "Ajouter un serveur");
        Components.hintText("Choisissez le dossier remis par l'admin : il contient l'info serveur, le certificat admin et votre certificat d'organisation, reconnus automatiquement.", null, 0, null, composer, 6, 14);
        SessionViewModel sessionViewModel = this.viewModel;
        // serversBusy is the busy flag for adding a server: it changes the label and
        // disables the button.
        Components.primaryButton(((Boolean) sessionViewModel.serversBusy.getValue()).booleanValue() ? "Ajout en cours…" : "Choisir le dossier…", new ChatScreenActions(sessionViewModel, 12), androidx.compose.foundation.layout.c_2.a, 2131230834, !((Boolean) sessionViewModel.serversBusy.getValue()).booleanValue(), false, 0L, 0L, composer, 384, 224);
        return Unit.INSTANCE;
    }

    /**
     * Theme picker. For each palette in ThemePalettes.palettes, it builds a clickable row
     * containing a swatch box, the palette label and a check icon when that palette is selected.
     */
    private final Object themePickerContent(Object scopeObj, Object composerObj, Object changedObj) {
        Scope scope = (Scope) scopeObj;
        ComposerAdapter composer = (ComposerAdapter) composerObj;
        int intValue = ((Number) changedObj).intValue();
        NullChecks.checkParameterNotNull("$this$BarScreen", scope);
        if ((intValue & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        AppColors appColors = (AppColors) composer.consume(ThemePalettes.localColors);
        Components.hintText("Le thème choisi est mémorisé pour l'application.", null, 0, null, composer, 6, 14);
        // This loop has no group key per item, so the palettes' list order decides the slots.
        // Reordering the palettes causes their rows to be recomposed by position.
        for (AppColors palette : ThemePalettes.palettes) {
            SessionViewModel sessionViewModel = this.viewModel;
            // The selection compares the view model's theme int with palette.id. Exactly one row
            // is marked only if the ids are unique and one of them matches.
            boolean selected = sessionViewModel.theme.getIntValue() == palette.id;
            ModifierRoot modifier = ModifierRoot.empty;
            FillElement fill = androidx.compose.foundation.layout.c_2.a;
            float rowHeight = 76;
            ModifierChain sized = androidx.compose.foundation.layout.c_2.b(fill, rowHeight);
            float corner = 14;
            // Border width and color follow the selection. A selected row gets width 2 and
            // appColors.accent, any other row gets width 1 and appColors.outline, and both use the
            // 14 corner radius that also clips the row.
            ModifierChain bordered = Components.withBorder(Components.clipTo(sized, Corners.rounded(corner)), selected ? (float) 2 : 1, selected ? appColors.accent : appColors.outline, Corners.rounded(corner));
            long surface = appColors.surface;
            ShapeSpec shape = Shapes.rectangle;
            // The bordered chain is given the surface background with a rectangle shape and a
            // click handler. The handler is ItemClickLambda variant 15 and carries the palette, so
            // a tap reports which palette was chosen.
            ModifierChain rowModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a_2.c(androidx.compose.foundation.a_2.a(bordered, surface, shape), false, new ItemClickLambda(sessionViewModel, 15, palette), 7), 12);
            VerticalAlignment alignment = Alignments.centerVertically;
            // The row spacing reuses the corner value, so children are spaced 14 apart and
            // centered vertically.
            Spacing spacing = Arrangements.spaced(corner);
            composer.startReplaceableGroup(693286680);
            MeasureRule rowRule = RowMeasure.rowPolicy(spacing, alignment, composer);
            composer.startReplaceableGroup(-1323940314);
            int groupKey = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            UiNode.companion.getClass();
            NodeFactory nodeFactory = NodeSet.constructor;
            Materialized rowContent = LayoutNodes.materializer(rowModifier);
            // The applier check is stored once and reused for the inner swatch box. Both nodes use
            // the same composer, so the second check gives the same answer.
            boolean validApplier = composer.getApplier() instanceof Applier;
            if (!validApplier) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasureRule = NodeSet.setMeasureRule;
            Composables.set(composer, setMeasureRule, rowRule);
            NodeSetter setLocals = NodeSet.setLocals;
            Composables.set(composer, setLocals, locals);
            NodeSetter setKeyHash = NodeSet.setKeyHash;
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), groupKey)) {
                LayoutNodeCalls.updateKeyHash(groupKey, composer, groupKey, setKeyHash);
            }
            // renderContent applies the row's materialized content and opens group 2058660585 for
            // the row's children. The later endGroups call closes that group.
            ContentCalls.renderContent(0, rowContent, new ContentLambda(composer), composer, 2058660585);
            // The swatch is sized from the empty modifier using the row height 76 and the value
            // 52. It is then clipped with corner 8, filled with palette.background, and given a
            // 1-wide outline border.
            ModifierChain swatchSize = androidx.compose.foundation.layout.c_2.h(modifier, rowHeight).then(androidx.compose.foundation.layout.c_2.b(modifier, 52));
            float swatchCorner = 8;
            ModifierChain swatchFill = androidx.compose.foundation.a_2.a(Components.clipTo(swatchSize, Corners.rounded(swatchCorner)), palette.background, shape);
            Paddings swatchShape = Corners.rounded(swatchCorner);
            ModifierChain swatch = Components.withBorder(swatchFill, 1, appColors.outline, swatchShape);
            // The swatch is a box node with its own groups and node, opened here inside the row
            // and closed by the four endGroup calls below.
            composer.startReplaceableGroup(733328855);
            MeasureRule boxRule = Boxes.boxPolicy(Alignments.topStart, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int boxKey = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Materialized boxContent = LayoutNodes.materializer(swatch);
            // validApplier is reused from the row check. If it were false, composition would
            // already have stopped there.
            if (!validApplier) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composables.set(composer, setMeasureRule, boxRule);
            Composables.set(composer, setLocals, boxLocals);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), boxKey)) {
                LayoutNodeCalls.updateKeyHash(boxKey, composer, boxKey, setKeyHash);
            }
            ContentCalls.renderContent(0, boxContent, new ContentLambda(composer), composer, 2058660585);
            // Inside the swatch, one box is filled with palette.primary and a smaller one, clipped
            // with corner 5 and inset by 10, is filled with palette.accent. Together they preview
            // that palette's colors.
            Boxes.box(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.b(fill, corner), palette.primary, shape), composer, 0);
            float stripInset = 10;
            Boxes.box(androidx.compose.foundation.a_2.a(Components.clipTo(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.b_2.h(modifier, stripInset, 24, 0.0f, 12), 40, stripInset), Corners.rounded(5)), palette.accent, shape), composer, 0);
            // These four closing calls balance the box's two explicit groups, its node and its
            // content group, innermost first. Keep their count and order if the box's structure
            // changes.
            composer.endGroup(false);
            composer.endGroup(true);
            composer.endGroup(false);
            composer.endGroup(false);
            long textSize = TextUnits.sp(16);
            FontWeights weight = FontWeights.medium;
            // The label gets the weight modifier from Defaults.fillWeight and is drawn at 16 sp in
            // medium weight, using appColors.text.
            ModifierChain labelModifier = Defaults.fillWeight();
            TextLabel.draw(palette.label, labelModifier, appColors.text, textSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131024);
            // The check icon is wrapped in group -834508783 so that selected and unselected rows
            // keep matching slot layouts.
            composer.startReplaceableGroup(-834508783);
            if (selected) {
                Components.icon(2131230827, appColors.accent, 0.0f, null, null, composer, 0, 28);
            }
            // This combined call and the endGroup after it close the icon group and everything
            // opened for the row. Each loop pass therefore leaves the composer at the level where
            // it began.
            LayoutNodeCalls.endGroups(composer, false, false, true, false);
            composer.endGroup(false);
        }
        return Unit.INSTANCE;
    }

    /**
     * Each case follows the same pattern: cast the three arguments, check the scope, run the skip
     * test, build the content, and return Unit. Cases 14 to 22 hand all three arguments unchanged
     * to a private method.
     */
    @Override
    public final Object apply(Object scopeObj, Object composerObj, Object changedObj) {
        // caseIndex selects which composable body this instance renders
        switch (this.caseIndex) {
            // App password change card, nested in the settings screen as case 0. It has current,
            // new and confirmation fields bound to the appPasswordChange* states, with
            // TextFieldCallback variants 5, 6 and 7.
            case 0: {
                Scope scope = (Scope) scopeObj;
                ComposerAdapter composer = (ComposerAdapter) composerObj;
                int intValue = ((Number) changedObj).intValue();
                NullChecks.checkParameterNotNull("$this$CardBox", scope);
                if ((intValue & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Components.sectionTitle(6, 2, composer, null, "Mot de passe applicatif");
                    SessionViewModel sessionViewModel = this.viewModel;
                    Components.passwordField((String) sessionViewModel.appPasswordChangeCurrent.getValue(), new TextFieldCallback(sessionViewModel, 5), "Mot de passe actuel", null, composer, 384, 8);
                    Components.passwordField((String) sessionViewModel.appPasswordChangeNew.getValue(), new TextFieldCallback(sessionViewModel, 6), "Nouveau mot de passe", null, composer, 384, 8);
                    // The strength meter follows appPasswordChangeStrength, which is separate from
                    // the first-run strength state, so the two forms do not affect each other.
                    Components.strengthMeter((FfiPasswordStrength) sessionViewModel.appPasswordChangeStrength.getValue(), composer, 8);
                    // The confirmation field's extra action is ViewModelAction variant 3, and the
                    // button uses variant 4.
                    Components.passwordField((String) sessionViewModel.appPasswordChangeConfirm.getValue(), new TextFieldCallback(sessionViewModel, 7), "Confirmer le nouveau mot de passe", new ViewModelAction(sessionViewModel, 3), composer, 384, 0);
                    Widgets.statusText((String) sessionViewModel.appPasswordChangeStatus.getValue(), composer, 0);
                    // appPasswordChangeBusy is the busy flag for this change: it switches the label
                    // and disables the button.
                    Components.primaryButton(((Boolean) sessionViewModel.appPasswordChangeBusy.getValue()).booleanValue() ? "Changement en cours…" : "Changer le mot de passe applicatif", new ViewModelAction(sessionViewModel, 4), androidx.compose.foundation.layout.c_2.a, null, !((Boolean) sessionViewModel.appPasswordChangeBusy.getValue()).booleanValue(), false, 0L, 0L, composer, 384, 232);
                }
                return Unit.INSTANCE;
            }
            // Settings screen. It has rows for key management (ViewModelAction 1) and theme
            // (ViewModelAction 2), the biometric section for the app credential, the footer, the
            // app password card (case 0) and a closing hint.
            case 1: {
                Scope scope = (Scope) scopeObj;
                ComposerAdapter composer = (ComposerAdapter) composerObj;
                int intValue = ((Number) changedObj).intValue();
                NullChecks.checkParameterNotNull("$this$BarScreen", scope);
                if ((intValue & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    SessionViewModel sessionViewModel = this.viewModel;
                    Components.navRow(2131230836, "Clé de chiffrement", new ViewModelAction(sessionViewModel, 1), "Créer, importer, déverrouiller, exporter, demande de signature", false, null, 0L, composer, 3120, 112);
                    Components.navRow(2131230844, "Thème", new ViewModelAction(sessionViewModel, 2), "Clair, sombre, bleu, vert", false, null, 0L, composer, 3120, 112);
                    Widgets.biometricSection(sessionViewModel, CredentialKey.App, composer, 56);
                    Widgets.settingsFooter(sessionViewModel, composer, 8);
                    // The app password change card is placed below the footer, nested as case 0
                    // through a new instance.
                    Components.cardBox(null, Lambdas.instance(1433128345, composer, new ChiffreScreenLambda(sessionViewModel, 0)), composer, 48);
                    Components.hintText("Une identité correspond à un appareil : si la même clé est importée sur un second appareil, chaque message n'arrive que sur celui qui synchronise en premier.", null, 0, null, composer, 6, 14);
                }
                return Unit.INSTANCE;
            }
            // Identity card, nested in the directory screen as case 2. It shows identityInfo as
            // body text and adds the export button below it.
            case 2: {
                Scope scope = (Scope) scopeObj;
                ComposerAdapter composer = (ComposerAdapter) composerObj;
                int intValue = ((Number) changedObj).intValue();
                NullChecks.checkParameterNotNull("$this$CardBox", scope);
                if ((intValue & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    SessionViewModel sessionViewModel = this.viewModel;
                    // bodyText receives 14 here where the long first-run paragraph passes 0, so
                    // this call differs from that one in its third argument.
                    Components.bodyText((String) sessionViewModel.identityInfo.getValue(), null, 14, composer, 384, 2);
                    // The export-certificate button shows only while hasIdentity is true.
                    if (((Boolean) sessionViewModel.hasIdentity.getValue()).booleanValue()) {
                        Components.secondaryButton("Exporter mon certificat pour ce serveur", new ViewModelAction(sessionViewModel, 6), null, false, composer, 6);
                    }
                }
                return Unit.INSTANCE;
            }
            // Contact certificate import card, nested at the bottom of the directory screen as
            // case 3. It has one button running ViewModelAction variant 7.
            case 3: {
                Scope scope = (Scope) scopeObj;
                ComposerAdapter composer = (ComposerAdapter) composerObj;
                int intValue = ((Number) changedObj).intValue();
                NullChecks.checkParameterNotNull("$this$CardBox", scope);
                if ((intValue & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Components.sectionTitle(6, 2, composer, null, "Importer un certificat de contact");
                    SessionViewModel sessionViewModel = this.viewModel;
                    // directoryBusy is the busy flag for importing a contact certificate.
                    Components.primaryButton(((Boolean) sessionViewModel.directoryBusy.getValue()).booleanValue() ? "Import en cours…" : "Choisir le fichier…", new ViewModelAction(sessionViewModel, 7), androidx.compose.foundation.layout.c_2.a, 2131230854, !((Boolean) sessionViewModel.directoryBusy.getValue()).booleanValue(), false, 0L, 0L, composer, 384, 224);
                }
                return Unit.INSTANCE;
            }
            // Directory screen. It has a threads row, a status line, the "Ma clé" card (case 2),
            // admin and user lists each with an empty hint, and the import card (case 3).
            case 4: {
                Scope scope = (Scope) scopeObj;
                ComposerAdapter composer = (ComposerAdapter) composerObj;
                int intValue = ((Number) changedObj).intValue();
                NullChecks.checkParameterNotNull("$this$BarScreen", scope);
                if ((intValue & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    SessionViewModel sessionViewModel = this.viewModel;
                    Components.navRow(2131230843, "Fils de discussion", new ViewModelAction(sessionViewModel, 5), null, false, null, 0L, composer, 48, 120);
                    Widgets.statusText((String) sessionViewModel.directoryStatus.getValue(), composer, 0);
                    Components.sectionTitle(6, 2, composer, null, "Ma clé");
                    Components.cardBox(null, Lambdas.instance(1442498054, composer, new ChiffreScreenLambda(sessionViewModel, 2)), composer, 48);
                    Components.sectionTitle(6, 2, composer, null, "Admin");
                    // Each empty hint and each list loop gets its own group, so an empty list
                    // turning non-empty only changes slots inside its own groups.
                    composer.startReplaceableGroup(1685594444);
                    if (((List) sessionViewModel.directoryAdmins.getValue()).isEmpty()) {
                        Components.hintText("Aucun certificat admin importé.", null, 0, null, composer, 6, 14);
                    }
                    composer.endGroup(false);
                    composer.startReplaceableGroup(1685596966);
                    // directoryAdmins is read again for the loop instead of reusing the list from
                    // the empty check. Both reads happen in the same pass.
                    Iterator it = ((List) sessionViewModel.directoryAdmins.getValue()).iterator();
                    while (it.hasNext()) {
                        // directoryEntry is called with true for admin entries and false for
                        // users, and this flag is the only difference between the two lists'
                        // entries.
                        Widgets.directoryEntry(sessionViewModel, (FfiDirectoryRow) it.next(), true, composer, 456);
                    }
                    composer.endGroup(false);
                    Components.sectionTitle(6, 2, composer, null, "Utilisateurs");
                    composer.startReplaceableGroup(1685600408);
                    // The user list is read from directoryUsers.
                    if (((List) sessionViewModel.directoryUsers.getValue()).isEmpty()) {
                        Components.hintText("Aucun contact pour ce serveur. Importez un certificat de contact ci-dessous.", null, 0, null, composer, 6, 14);
                    }
                    composer.endGroup(false);
                    composer.startReplaceableGroup(1685604294);
                    Iterator userIt = ((List) sessionViewModel.directoryUsers.getValue()).iterator();
                    while (userIt.hasNext()) {
                        Widgets.directoryEntry(sessionViewModel, (FfiDirectoryRow) userIt.next(), false, composer, 456);
                    }
                    composer.endGroup(false);
                    Components.cardBox(null, Lambdas.instance(1633432047, composer, new ChiffreScreenLambda(sessionViewModel, 3)), composer, 48);
                }
                return Unit.INSTANCE;
            }
            // Message banner card, case 5. The home screen adds it only when messageBanner is
            // non-empty.
            case 5: {
                Scope scope = (Scope) scopeObj;
                ComposerAdapter composer = (ComposerAdapter) composerObj;
                int intValue = ((Number) changedObj).intValue();
                NullChecks.checkParameterNotNull("$this$CardBox", scope);
                if ((intValue & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Components.bodyText((String) this.viewModel.messageBanner.getValue(), null, 14, composer, 384, 2);
                }
                return Unit.INSTANCE;
            }
            // Home screen. It has a lock-status row, the sync button, the banner card, a sync
            // error, and the server list with a per-server action card.
            case 6: {
                Scope scope = (Scope) scopeObj;
                ComposerAdapter composer = (ComposerAdapter) composerObj;
                int intValue = ((Number) changedObj).intValue();
                NullChecks.checkParameterNotNull("$this$BarScreen", scope);
                if ((intValue & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppColors appColors = (AppColors) composer.consume(ThemePalettes.localColors);
                    VerticalAlignment alignment = Alignments.centerVertically;
                    Spacing spacing = Arrangements.spaced(8);
                    composer.startReplaceableGroup(693286680);
                    ModifierRoot modifier = ModifierRoot.empty;
                    MeasureRule rowRule = RowMeasure.rowPolicy(spacing, alignment, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int groupKey = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    UiNode.companion.getClass();
                    NodeFactory nodeFactory = NodeSet.constructor;
                    Materialized rowContent = LayoutNodes.materializer(modifier);
                    if (!(composer.getApplier() instanceof Applier)) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Composables.set(composer, NodeSet.setMeasureRule, rowRule);
                    Composables.set(composer, NodeSet.setLocals, locals);
                    NodeSetter setKeyHash = NodeSet.setKeyHash;
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), groupKey)) {
                        LayoutNodeCalls.updateKeyHash(groupKey, composer, groupKey, setKeyHash);
                    }
                    ContentCalls.renderContent(0, rowContent, new ContentLambda(composer), composer, 2058660585);
                    SessionViewModel sessionViewModel = this.viewModel;
                    // isUnlocked is called for the icon, its color, the text and the text color.
                    // The four values agree only if the result does not change during this pass.
                    Components.icon(sessionViewModel.isUnlocked() ? 2131230841 : 2131230840, sessionViewModel.isUnlocked() ? appColors.success : appColors.warning, 0.0f, null, null, composer, 0, 28);
                    TextLabel.draw(sessionViewModel.isUnlocked() ? "Clé de chiffrement déverrouillée" : "Clé de chiffrement verrouillée", null, sessionViewModel.isUnlocked() ? appColors.success : appColors.warning, TextUnits.sp(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                    // This closes the status row's groups and node before the following content,
                    // which is laid out outside the row.
                    LayoutNodeCalls.endGroups(composer, false, true, false, false);
                    State homeSyncing = sessionViewModel.homeSyncing;
                    // homeSyncing sets the label and disables the button while true. Its value is
                    // also passed as the sixth argument, which other primaryButton calls here set
                    // to false.
                    Components.primaryButton(((Boolean) homeSyncing.getValue()).booleanValue() ? "Synchronisation en cours…" : "Synchroniser", new ViewModelAction(sessionViewModel, 9), androidx.compose.foundation.layout.c_2.a, 2131230847, !((Boolean) homeSyncing.getValue()).booleanValue(), ((Boolean) homeSyncing.getValue()).booleanValue(), 0L, 0L, composer, 384, 192);
                    composer.startReplaceableGroup(284708692);
                    if (((String) sessionViewModel.messageBanner.getValue()).length() > 0) {
                        Components.cardBox(null, Lambdas.instance(-1969410863, composer, new ChiffreScreenLambda(sessionViewModel, 5)), composer, 48);
                    }
                    composer.endGroup(false);
                    Components.errorText((String) sessionViewModel.homeSyncError.getValue(), composer, 0);
                    Components.sectionTitle(6, 2, composer, null, "Mes serveurs");
                    composer.startReplaceableGroup(284713691);
                    if (sessionViewModel.getServers().isEmpty()) {
                        Components.hintText("Aucun serveur configuré — icône « Serveurs » du bandeau.", null, 0, null, composer, 6, 14);
                    }
                    composer.endGroup(false);
                    // Home rows use ServerRowActionLambda variant 1. Below each row, group
                    // 284722453 holds the optional action card for that server.
                    for (FfiServerRow ffiServerRow : sessionViewModel.getServers()) {
                        Components.navRow(2131230849, ffiServerRow.getLabel(), new ServerRowActionLambda(sessionViewModel, ffiServerRow, 1), ffiServerRow.getEndpoint(), false, null, 0L, composer, 0, 112);
                        composer.startReplaceableGroup(284722453);
                        // The action card for a server is expanded only under the row whose id
                        // equals keyCardServerId; a null selection matches no row.
                        if (kotlin.jvm.internal.Intrinsics.areEqual((String) sessionViewModel.keyCardServerId.getValue(), ffiServerRow.getServerId())) {
                            // The action card is ServerActionLambda variant 5 and receives the
                            // row's FfiServerRow, so it acts on the selected server.
                            Components.cardBox(null, Lambdas.instance(-211770445, composer, new ServerActionLambda(sessionViewModel, 5, ffiServerRow)), composer, 48);
                        }
                        composer.endGroup(false);
                    }
                }
                return Unit.INSTANCE;
            }
            // Replace-key warning, case 7. The warning text goes through errorText, and the cancel
            // button runs ViewModelAction variant 11.
            case 7: {
                Scope scope = (Scope) scopeObj;
                ComposerAdapter composer = (ComposerAdapter) composerObj;
                int intValue = ((Number) changedObj).intValue();
                NullChecks.checkParameterNotNull("$this$CardBox", scope);
                if ((intValue & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Components.sectionTitle(6, 2, composer, null, "Remplacer ma clé");
                    Components.errorText("La clé actuelle sera effacée de cet appareil. Les serveurs déjà ajoutés ne l'accepteront plus : il faudra une nouvelle signature de l'admin pour chacun, puis les ajouter de nouveau. Les messages reçus pour l'ancienne clé ne seront plus lisibles. Pensez à exporter l'ancienne clé si vous en avez encore besoin.", composer, 6);
                    Components.secondaryButton("Annuler, garder ma clé", new ViewModelAction(this.viewModel, 11), null, false, composer, 6);
                }
                return Unit.INSTANCE;
            }
            // Key creation card, case 8. It has password and confirmation fields
            // (TextFieldCallback 9 and 10), a strength meter, an error line and a create button
            // (ViewModelAction 13). The confirmation field's extra action is variant 12.
            case 8: {
                Scope scope = (Scope) scopeObj;
                ComposerAdapter composer = (ComposerAdapter) composerObj;
                int intValue = ((Number) changedObj).intValue();
                NullChecks.checkParameterNotNull("$this$CardBox", scope);
                if ((intValue & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    SessionViewModel sessionViewModel = this.viewModel;
                    // The title reads "new key" when replacingKey is true, that is when a key
                    // already exists and is being replaced.
                    Components.sectionTitle(0, 2, composer, null, ((Boolean) sessionViewModel.replacingKey.getValue()).booleanValue() ? "Créer une nouvelle clé" : "Créer ma clé");
                    Components.hintText("Nécessaire pour lire et envoyer des messages ; distincte du mot de passe applicatif. L'identité se règle ensuite par serveur.", null, 0, null, composer, 6, 14);
                    Components.passwordField((String) sessionViewModel.createKeyPassword.getValue(), new TextFieldCallback(sessionViewModel, 9), "Mot de passe de la clé", null, composer, 384, 8);
                    Components.strengthMeter((FfiPasswordStrength) sessionViewModel.createKeyPasswordStrength.getValue(), composer, 8);
                    Components.passwordField((String) sessionViewModel.createKeyPasswordConfirm.getValue(), new TextFieldCallback(sessionViewModel, 10), "Confirmer le mot de passe", new ViewModelAction(sessionViewModel, 12), composer, 384, 0);
                    Components.errorText((String) sessionViewModel.createKeyError.getValue(), composer, 0);
                    Components.primaryButton(((Boolean) sessionViewModel.createKeyBusy.getValue()).booleanValue() ? "Création en cours…" : "Créer ma clé", new ViewModelAction(sessionViewModel, 13), androidx.compose.foundation.layout.c_2.a, 2131230836, !((Boolean) sessionViewModel.createKeyBusy.getValue()).booleanValue(), false, 0L, 0L, composer, 384, 224);
                    // The extra hint shows only while createKeyBusy is true and disappears when
                    // creation finishes.
                    if (((Boolean) sessionViewModel.createKeyBusy.getValue()).booleanValue()) {
                        Components.hintText("La création d'une clé RSA-4096 peut prendre de quelques secondes à une minute.", null, 0, null, composer, 6, 14);
                    }
                }
                return Unit.INSTANCE;
            }
            // Key import card, case 9. It has a row with the chosen file's name and a pick button
            // (ViewModelAction 14), the key password field, an error line and the import button
            // (ViewModelAction 16).
            case 9: {
                Scope scope = (Scope) scopeObj;
                ComposerAdapter composer = (ComposerAdapter) composerObj;
                int intValue = ((Number) changedObj).intValue();
                NullChecks.checkParameterNotNull("$this$CardBox", scope);
                if ((intValue & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Components.sectionTitle(6, 2, composer, null, "Ou importer une clé privée déjà reçue");
                    VerticalAlignment alignment = Alignments.centerVertically;
                    Spacing spacing = Arrangements.spaced(8);
                    composer.startReplaceableGroup(693286680);
                    ModifierRoot modifier = ModifierRoot.empty;
                    MeasureRule rowRule = RowMeasure.rowPolicy(spacing, alignment, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int groupKey = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    UiNode.companion.getClass();
                    NodeFactory nodeFactory = NodeSet.constructor;
                    Materialized rowContent = LayoutNodes.materializer(modifier);
                    if (!(composer.getApplier() instanceof Applier)) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Composables.set(composer, NodeSet.setMeasureRule, rowRule);
                    Composables.set(composer, NodeSet.setLocals, locals);
                    NodeSetter setKeyHash = NodeSet.setKeyHash;
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), groupKey)) {
                        LayoutNodeCalls.updateKeyHash(groupKey, composer, groupKey, setKeyHash);
                    }
                    ContentCalls.renderContent(0, rowContent, new ContentLambda(composer), composer, 2058660585);
                    SessionViewModel sessionViewModel = this.viewModel;
                    NamedBytes namedBytes = (NamedBytes) sessionViewModel.keyImportFile.getValue();
                    String keyFileLabel;
                    // The label falls back to the fixed "aucun fichier" text when keyImportFile is
                    // null or its name is null. Otherwise it shows the file's name as stored.
                    if (namedBytes == null || (keyFileLabel = namedBytes.name) == null) {
                        keyFileLabel = "Clé privée (.pem) : aucun fichier";
                    }
                    // The file label gets the Defaults.fillWeight modifier, and the pick button
                    // follows it in the same row.
                    Components.bodyText(keyFileLabel, Defaults.fillWeight(), 14, composer, 384, 0);
                    Components.secondaryButton("Choisir…", new ViewModelAction(sessionViewModel, 14), null, false, composer, 6);
                    LayoutNodeCalls.endGroups(composer, false, true, false, false);
                    // The key password field is placed after the row closes, so it is laid out
                    // below the file row. Its extra action is variant 15.
                    Components.passwordField((String) sessionViewModel.keyImportPassword.getValue(), new TextFieldCallback(sessionViewModel, 11), "Mot de passe de la clé privée", new ViewModelAction(sessionViewModel, 15), composer, 384, 0);
                    Components.errorText((String) sessionViewModel.keyImportError.getValue(), composer, 0);
                    Components.primaryButton(((Boolean) sessionViewModel.keyImportBusy.getValue()).booleanValue() ? "Import en cours…" : "Importer", new ViewModelAction(sessionViewModel, 16), androidx.compose.foundation.layout.c_2.a, 2131230854, !((Boolean) sessionViewModel.keyImportBusy.getValue()).booleanValue(), false, 0L, 0L, composer, 384, 224);
                }
                return Unit.INSTANCE;
            }
            // Locked-key card, case 10. It has a password field bound to keyUnlockPassword with
            // action 17, an error line, the open button (action 18), and the optional biometric
            // button (action 19).
            case 10: {
                Scope scope = (Scope) scopeObj;
                ComposerAdapter composer = (ComposerAdapter) composerObj;
                int intValue = ((Number) changedObj).intValue();
                NullChecks.checkParameterNotNull("$this$CardBox", scope);
                if ((intValue & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Components.sectionTitle(6, 2, composer, null, "Clé présente, verrouillée");
                    SessionViewModel sessionViewModel = this.viewModel;
                    Components.passwordField((String) sessionViewModel.keyUnlockPassword.getValue(), new TextFieldCallback(sessionViewModel, 12), "Mot de passe de la clé", new ViewModelAction(sessionViewModel, 17), composer, 384, 0);
                    Components.errorText((String) sessionViewModel.keyUnlockError.getValue(), composer, 0);
                    // keyUnlockBusy is the busy flag for unlocking the key: it disables both
                    // the Open button and the biometric button.
                    Components.primaryButton(((Boolean) sessionViewModel.keyUnlockBusy.getValue()).booleanValue() ? "Vérification en cours…" : "Ouvrir", new ViewModelAction(sessionViewModel, 18), androidx.compose.foundation.layout.c_2.a, 2131230841, !((Boolean) sessionViewModel.keyUnlockBusy.getValue()).booleanValue(), false, 0L, 0L, composer, 384, 224);
                    // The biometric button needs both keyBiometricEnabled and
                    // isBiometricAvailable. Its enabled state comes from keyUnlockBusy, the same
                    // flag as the open button.
                    if (((Boolean) sessionViewModel.keyBiometricEnabled.getValue()).booleanValue() && sessionViewModel.isBiometricAvailable()) {
                        Widgets.biometricButton(!((Boolean) sessionViewModel.keyUnlockBusy.getValue()).booleanValue(), new ViewModelAction(sessionViewModel, 19), composer, 0);
                    }
                }
                return Unit.INSTANCE;
            }
            // Key password change card, case 11. It has current, new and confirmation fields
            // (TextFieldCallback 13, 14 and 15) and a strength meter. The confirmation field's
            // action is 20 and the button's is 21.
            case 11: {
                Scope scope = (Scope) scopeObj;
                ComposerAdapter composer = (ComposerAdapter) composerObj;
                int intValue = ((Number) changedObj).intValue();
                NullChecks.checkParameterNotNull("$this$CardBox", scope);
                if ((intValue & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Components.sectionTitle(6, 2, composer, null, "Changer le mot de passe de la clé");
                    SessionViewModel sessionViewModel = this.viewModel;
                    Components.passwordField((String) sessionViewModel.keyPasswordChangeCurrent.getValue(), new TextFieldCallback(sessionViewModel, 13), "Mot de passe actuel", null, composer, 384, 8);
                    Components.passwordField((String) sessionViewModel.keyPasswordChangeNew.getValue(), new TextFieldCallback(sessionViewModel, 14), "Nouveau mot de passe", null, composer, 384, 8);
                    Components.strengthMeter((FfiPasswordStrength) sessionViewModel.keyPasswordChangeStrength.getValue(), composer, 8);
                    Components.passwordField((String) sessionViewModel.keyPasswordChangeConfirm.getValue(), new TextFieldCallback(sessionViewModel, 15), "Confirmer le nouveau mot de passe", new ViewModelAction(sessionViewModel, 20), composer, 384, 0);
                    Widgets.statusText((String) sessionViewModel.keyPasswordChangeStatus.getValue(), composer, 0);
                    // keyPasswordChangeBusy is the busy flag for the key password change.
                    Components.primaryButton(((Boolean) sessionViewModel.keyPasswordChangeBusy.getValue()).booleanValue() ? "Changement en cours…" : "Changer le mot de passe de la clé", new ViewModelAction(sessionViewModel, 21), androidx.compose.foundation.layout.c_2.a, null, !((Boolean) sessionViewModel.keyPasswordChangeBusy.getValue()).booleanValue(), false, 0L, 0L, composer, 384, 232);
                }
                return Unit.INSTANCE;
            }
            // Signature request card, case 12. Three text fields (first name, last name, role) are
            // bound through TextFieldCallback 16, 17 and 18, and the button runs ViewModelAction
            // 22.
            case 12: {
                Scope scope = (Scope) scopeObj;
                ComposerAdapter composer = (ComposerAdapter) composerObj;
                int intValue = ((Number) changedObj).intValue();
                NullChecks.checkParameterNotNull("$this$CardBox", scope);
                if ((intValue & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Components.sectionTitle(6, 2, composer, null, "Demander une signature admin");
                    Components.hintText("Produit un fichier à transmettre à un admin, sans jamais lui envoyer votre clé privée. L'admin vous renvoie un dossier à utiliser pour « Ajouter un serveur ».", null, 0, null, composer, 6, 14);
                    SessionViewModel sessionViewModel = this.viewModel;
                    // These fields pass null as their action, so submitting from the keyboard does
                    // nothing here. Only the button starts generation.
                    Components.textField((String) sessionViewModel.requestFirstName.getValue(), new TextFieldCallback(sessionViewModel, 16), "Prénom", null, false, 0, 0, false, null, composer, 384, 504);
                    Components.textField((String) sessionViewModel.requestLastName.getValue(), new TextFieldCallback(sessionViewModel, 17), "Nom", null, false, 0, 0, false, null, composer, 384, 504);
                    Components.textField((String) sessionViewModel.requestRole.getValue(), new TextFieldCallback(sessionViewModel, 18), "Rôle", null, false, 0, 0, false, null, composer, 384, 504);
                    Widgets.statusText((String) sessionViewModel.requestStatus.getValue(), composer, 0);
                    // requestBusy is the busy flag while the signature
                    // request is generated.
                    Components.primaryButton(((Boolean) sessionViewModel.requestBusy.getValue()).booleanValue() ? "Génération en cours…" : "Générer la demande", new ViewModelAction(sessionViewModel, 22), androidx.compose.foundation.layout.c_2.a, null, !((Boolean) sessionViewModel.requestBusy.getValue()).booleanValue(), false, 0L, 0L, composer, 384, 232);
                }
                return Unit.INSTANCE;
            }
            // Private key export card, case 13. It shows keyExportStatus and an export button
            // running ViewModelAction 23.
            case 13: {
                Scope scope = (Scope) scopeObj;
                ComposerAdapter composer = (ComposerAdapter) composerObj;
                int intValue = ((Number) changedObj).intValue();
                NullChecks.checkParameterNotNull("$this$CardBox", scope);
                if ((intValue & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Components.sectionTitle(6, 2, composer, null, "Exporter ma clé privée");
                    Components.hintText("Le fichier exporté reste chiffré par le mot de passe de la clé — à ne transmettre que par un canal de confiance.", null, 0, null, composer, 6, 14);
                    SessionViewModel sessionViewModel = this.viewModel;
                    Widgets.statusText((String) sessionViewModel.keyExportStatus.getValue(), composer, 0);
                    // keyExportBusy is the busy flag for the export.
                    Components.primaryButton(((Boolean) sessionViewModel.keyExportBusy.getValue()).booleanValue() ? "Export en cours…" : "Exporter ma clé privée", new ViewModelAction(sessionViewModel, 23), androidx.compose.foundation.layout.c_2.a, 2131230832, !((Boolean) sessionViewModel.keyExportBusy.getValue()).booleanValue(), false, 0L, 0L, composer, 384, 224);
                }
                return Unit.INSTANCE;
            }
            // Longer bodies sit in private methods, and each one applies the same skip check to
            // the same three arguments.
            case 14:
                return keySetupContent(scopeObj, composerObj, changedObj);
            case 15:
                return firstRunContent(scopeObj, composerObj, changedObj);
            case 16:
                return unlockContent(scopeObj, composerObj, changedObj);
            case 17:
                return replaceKeyCard(scopeObj, composerObj, changedObj);
            case 18:
                return serverNameForm(scopeObj, composerObj, changedObj);
            case 19:
                return serverDetailContent(scopeObj, composerObj, changedObj);
            case 20:
                return addServerCard(scopeObj, composerObj, changedObj);
            case 21:
                return serverListContent(scopeObj, composerObj, changedObj);
            case 22:
                return themePickerContent(scopeObj, composerObj, changedObj);
            // Conversation list. Besides its own index, this body is reached by any caseIndex not
            // listed above. It has a header row with sync and new-conversation buttons, a summary,
            // an error line, pending contacts and one row per thread.
            default: {
                Scope scope = (Scope) scopeObj;
                ComposerAdapter composer = (ComposerAdapter) composerObj;
                int intValue = ((Number) changedObj).intValue();
                NullChecks.checkParameterNotNull("$this$BarScreen", scope);
                if ((intValue & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppColors appColors = (AppColors) composer.consume(ThemePalettes.localColors);
                    VerticalAlignment alignment = Alignments.centerVertically;
                    // The header row spaces its children 10 apart and centers them vertically.
                    Spacing spacing = Arrangements.spaced(10);
                    composer.startReplaceableGroup(693286680);
                    ModifierRoot modifier = ModifierRoot.empty;
                    MeasureRule rowRule = RowMeasure.rowPolicy(spacing, alignment, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int groupKey = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    UiNode.companion.getClass();
                    NodeFactory nodeFactory = NodeSet.constructor;
                    Materialized rowContent = LayoutNodes.materializer(modifier);
                    if (!(composer.getApplier() instanceof Applier)) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Composables.set(composer, NodeSet.setMeasureRule, rowRule);
                    Composables.set(composer, NodeSet.setLocals, locals);
                    NodeSetter setKeyHash = NodeSet.setKeyHash;
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), groupKey)) {
                        LayoutNodeCalls.updateKeyHash(groupKey, composer, groupKey, setKeyHash);
                    }
                    // The content is applied directly here, and group 2058660585 is opened by
                    // hand. The endGroups call after the two icon buttons closes it along with the
                    // row.
                    rowContent.apply(new ContentLambda(composer), composer, 0);
                    composer.startReplaceableGroup(2058660585);
                    // The title takes the weight modifier, and the two icon buttons follow it in
                    // the same row.
                    Components.sectionTitle(6, 0, composer, Defaults.fillWeight(), "Conversations");
                    SessionViewModel sessionViewModel = this.viewModel;
                    // The sync icon button runs ChatScreenActions variant 16 and receives the
                    // syncing flag. The new-conversation button runs variant 17 and always gets
                    // false in that position.
                    Components.iconButton(2131230847, "Synchroniser", new ChatScreenActions(sessionViewModel, 16), 0L, false, ((Boolean) sessionViewModel.syncing.getValue()).booleanValue(), composer, 48, 24);
                    Components.iconButton(2131230846, "Nouvelle conversation", new ChatScreenActions(sessionViewModel, 17), 0L, false, false, composer, 48, 56);
                    LayoutNodeCalls.endGroups(composer, false, true, false, false);
                    composer.startReplaceableGroup(2043602746);
                    // The summary hint is added only when syncSummary is non-empty. Its group
                    // keeps that choice from shifting later slots.
                    if (((String) sessionViewModel.syncSummary.getValue()).length() > 0) {
                        Components.hintText((String) sessionViewModel.syncSummary.getValue(), null, 0, null, composer, 0, 14);
                    }
                    composer.endGroup(false);
                    Components.errorText((String) sessionViewModel.threadsError.getValue(), composer, 0);
                    composer.startReplaceableGroup(2043606733);
                    // The pending-contacts card (variant 5) appears only when the list is non-empty.
                    if (!((List) sessionViewModel.pendingContacts.getValue()).isEmpty()) {
                        // The pending-contacts card is ServerSettingsCardContent variant 5, which
                        // needs the theme colors read at the top of this body.
                        Components.cardBox(null, Lambdas.instance(-1587895824, composer, new ServerSettingsCardContent(sessionViewModel, appColors, 5)), composer, 48);
                    }
                    composer.endGroup(false);
                    composer.startReplaceableGroup(2043635253);
                    if (((List) sessionViewModel.conversations.getValue()).isEmpty()) {
                        Components.hintText("Aucune conversation pour l'instant. Utilisez + pour en démarrer une avec un contact.", null, 0, null, composer, 6, 14);
                    }
                    composer.endGroup(false);
                    // Each thread row captures its FfiThreadRow in ItemClickLambda variant 17, so
                    // a tap opens that thread.
                    Iterator it = ((List) sessionViewModel.conversations.getValue()).iterator();
                    while (it.hasNext()) {
                        FfiThreadRow ffiThreadRow = (FfiThreadRow) it.next();
                        String contactName = ffiThreadRow.getContactName();
                        ItemClickLambda itemClickLambda = new ItemClickLambda(sessionViewModel, 17, ffiThreadRow);
                        // The unread flag is passed on its own and also selects the badge text. An
                        // unread thread gets "nouveau" and a read one gets an empty string.
                        Components.navRow(2131230843, contactName, itemClickLambda, ffiThreadRow.getLastMessageDisplay(), ffiThreadRow.getUnread(), ffiThreadRow.getUnread() ? "nouveau" : "", 0L, composer, 0, 64);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
