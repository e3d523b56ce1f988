/*
 * Compose widgets and screen frames that take every colour from the palette held in
 * ThemePalettes.localColors. The palette stores colours as packed Longs, and colorOf turns each
 * one back into a Color at the point of use. Optional colour parameters default to
 * Color.Unspecified, and each widget checks isSpecified to fall back to a palette colour. CardBox,
 * BarScreen and LockColumn run their body with a layout.Scope wrapped around their ColumnScope.
 * bodyOf turns a stored lambda into such a body through Lambdas.instance. TopBar sends every tap
 * to a ChatScreenActions built from the SessionViewModel.
 */
@file:JvmName("ComponentsUi")

package components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.biometric.BiometricUiState
import app.biometric.ChatScreenActions
import app.biometric.Screen
import app.biometric.SessionViewModel
import app.biometric.ThemePalettes
import composable.Lambdas
import kotlin.jvm.internal.Lambda
import layout.Scope
import uniffi.chiffre_messagerie.FfiPasswordStrength

// The app's widgets. Components, Widgets and the other widget classes hand their calls to these.

/** The current palette (ThemePalettes.localColors). */
@Composable
fun palette(): BiometricUiState =
    @Suppress("UNCHECKED_CAST")
    (ThemePalettes.localColors as CompositionLocal<BiometricUiState>).current

/** A palette colour (a Color's packed value) as a Color. */
fun colorOf(value: Long): Color = Color(value.toULong())

/** A card; the bodies fill it as a column (their scope is a layout.Scope, which they cast to). */
@Composable
fun CardBox(modifier: Modifier?, content: @Composable ColumnScope.() -> Unit) {
    // The palette is read once, and the card's container, content and border colours all come from
    // that read.
    val p = palette()
    // A null modifier falls back to the bare Modifier, and fillMaxWidth is appended in either
    // case; the card has 14 dp corners and a 1 dp outline-coloured border.
    Card(
        (modifier ?: Modifier).fillMaxWidth(),
        shape = RoundedCornerShape(14.dp),
        colors = CardDefaults.cardColors(containerColor = colorOf(p.surface), contentColor = colorOf(p.text)),
        border = BorderStroke(1.dp, colorOf(p.outline)),
    ) {
        // The body runs with Scope(this) as its receiver rather than the Column's own scope;
        // children get 16 dp padding and are spaced 10 dp apart.
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) { Scope(this).content() }
    }
}

/**
 * This is the page heading, at 24 sp semibold in the palette's text colour. The modifier is
 * nullable, so Java callers may pass null.
 */
@Composable
fun ScreenTitle(text: String, modifier: Modifier?) {
    Text(text, modifier ?: Modifier, color = colorOf(palette().text), fontSize = 24.sp, fontWeight = FontWeight.SemiBold)
}

/**
 * Styled like ScreenTitle but at 17 sp. Its modifier has a Kotlin default, which Java callers
 * select through the defaults bits.
 */
@Composable
fun SectionTitle(text: String, modifier: Modifier = Modifier) {
    Text(text, modifier, color = colorOf(palette().text), fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
}

/**
 * size is a plain Int that is converted to sp, so the default 15 becomes 15.sp.
 */
@Composable
fun BodyText(text: String, modifier: Modifier = Modifier, size: Int = 15) {
    Text(text, modifier, color = colorOf(palette().text), fontSize = size.sp)
}

/** A secondary line of text, in the palette's muted colour unless a colour is given. */
@Composable
@JvmName("HintText")
fun HintText(text: String, modifier: Modifier = Modifier, size: Int = 13, color: Color? = null) {
    // The palette is read only when color is null; the default size is 13 sp, two below BodyText.
    Text(text, modifier, color = color ?: colorOf(palette().textVariant), fontSize = size.sp)
}

/** An error line; nothing when the text is empty. */
@Composable
fun ErrorText(text: String) {
    // The text is drawn in the palette's danger colour at 14 sp. There is no modifier parameter,
    // so placement is left to the parent layout.
    if (text.isNotEmpty()) Text(text, color = colorOf(palette().danger), fontSize = 14.sp)
}

/** A result or status line; nothing when the text is empty. */
@Composable
fun StatusText(text: String) {
    // Works like ErrorText but uses the ordinary text colour.
    if (text.isNotEmpty()) Text(text, color = colorOf(palette().text), fontSize = 14.sp)
}

/**
 * Both text fields share these colours: focus uses the accent for border, label and cursor, the
 * resting state uses outline and textVariant, and the text colour is the same in both states.
 */
@Composable
private fun fieldColors(p: BiometricUiState) = OutlinedTextFieldDefaults.colors(
    focusedTextColor = colorOf(p.text),
    unfocusedTextColor = colorOf(p.text),
    focusedBorderColor = colorOf(p.accent),
    unfocusedBorderColor = colorOf(p.outline),
    focusedLabelColor = colorOf(p.accent),
    unfocusedLabelColor = colorOf(p.textVariant),
    cursorColor = colorOf(p.accent),
)

/** A password field; the keyboard's action key runs onImeAction when there is one. */
@Composable
fun PasswordField(value: String, onValueChange: (String) -> Unit, label: String, onImeAction: (() -> Unit)? = null) {
    // The field is single-line, masked by PasswordVisualTransformation and shows a password
    // keyboard. With onImeAction the action key shows Done and onDone calls it; without one the
    // key shows Next, and the safe call in onDone does nothing.
    OutlinedTextField(
        value,
        onValueChange,
        Modifier.fillMaxWidth(),
        label = { Text(label) },
        singleLine = true,
        visualTransformation = PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Password,
            imeAction = if (onImeAction != null) ImeAction.Done else ImeAction.Next,
        ),
        keyboardActions = KeyboardActions(onDone = { onImeAction?.invoke() }),
        colors = fieldColors(palette()),
    )
}

/**
 * singleLine is derived from maxLines: the default of 1 gives a one-line field, while minLines 2
 * with maxLines 4 gives a box that grows from two to four lines.
 */
@Composable
fun AppTextField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    minLines: Int = 1,
    maxLines: Int = 1,
    readOnly: Boolean = false,
    onImeAction: (() -> Unit)? = null,
) {
    // The caller's modifier is kept and fillMaxWidth is appended after it. enabled and readOnly
    // pass straight to the Material field. The action key shows Done only when onImeAction is set
    // and otherwise uses the keyboard's Default.
    OutlinedTextField(
        value,
        onValueChange,
        modifier.fillMaxWidth(),
        enabled = enabled,
        readOnly = readOnly,
        label = { Text(label) },
        singleLine = maxLines == 1,
        minLines = minLines,
        maxLines = maxLines,
        visualTransformation = VisualTransformation.None,
        keyboardOptions = KeyboardOptions(imeAction = if (onImeAction != null) ImeAction.Done else ImeAction.Default),
        keyboardActions = KeyboardActions(onDone = { onImeAction?.invoke() }),
        colors = fieldColors(palette()),
    )
}

/** The core's password assessment under a new-password field; nothing before any input. */
@Composable
fun StrengthMeter(strength: FfiPasswordStrength?) {
    // Returns before reading the palette, so a null strength adds nothing to the layout.
    if (strength == null) return
    val p = palette()
    val score = strength.score.toInt()
    // Tone bands: a score of 0 or 1 gives danger, 2 gives warning, and 3 or more gives success.
    val tone = colorOf(if (score <= 1) p.danger else if (score == 2) p.warning else p.success)
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // Progress is (clamped score + 1) / 5, so a score of 0 shows 0.2 and a score of 4 fills
        // the bar. An out-of-range 7 is clamped to 4 and also fills it, and a negative score is
        // clamped to 0.
        LinearProgressIndicator(
            progress = { (score.coerceIn(0, 4) + 1) / 5f },
            modifier = Modifier.fillMaxWidth(),
            color = tone,
            trackColor = colorOf(p.surfaceVariant),
        )
        // The label shares the bar's tone colour.
        Text(strength.label, color = tone, fontSize = 13.sp, fontWeight = FontWeight.Medium)
        // The warning line uses the warning colour whatever the score, and both extra lines appear
        // only when their text is non-empty.
        if (strength.warning.isNotEmpty()) Text(strength.warning, color = colorOf(p.warning), fontSize = 12.sp)
        if (strength.suggestion.isNotEmpty()) Text(strength.suggestion, color = colorOf(p.textVariant), fontSize = 12.sp)
    }
}

/** A drawable as an icon in the given colour. */
@Composable
@JvmName("AppIcon")
fun AppIcon(icon: Int, tint: Color, size: Dp = 22.dp, contentDescription: String? = null, modifier: Modifier = Modifier) {
    // painterResource loads the drawable. size is applied after the caller's modifier, giving 22
    // dp unless another size is passed.
    Icon(painterResource(icon), contentDescription, modifier.size(size), tint)
}

/** The main action of a form: a filled button with an optional icon, a spinner while loading. */
@Composable
@JvmName("PrimaryButton")
fun PrimaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: Int? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
) {
    val p = palette()
    // Only an explicitly specified colour replaces primary or onPrimary. The disabled state always
    // uses surfaceVariant and textVariant, whatever colours are given.
    Button(
        onClick,
        modifier,
        enabled = enabled,
        shape = RoundedCornerShape(12.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = if (containerColor.isSpecified) containerColor else colorOf(p.primary),
            contentColor = if (contentColor.isSpecified) contentColor else colorOf(p.onPrimary),
            disabledContainerColor = colorOf(p.surfaceVariant),
            disabledContentColor = colorOf(p.textVariant),
        ),
    ) {
        // loading takes precedence over icon, so with both set only the spinner shows. Either one
        // is followed by a 10 dp gap before the label.
        if (loading) {
            CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp)
            Spacer(Modifier.width(10.dp))
        } else if (icon != null) {
            // Color.Unspecified as tint leaves the drawable in its own colours instead of the
            // button's content colour.
            Icon(painterResource(icon), null, Modifier.size(18.dp), Color.Unspecified)
            Spacer(Modifier.width(10.dp))
        }
        Text(text)
    }
}

/** A secondary action: an outlined button in the accent colour. */
@Composable
fun SecondaryButton(text: String, onClick: () -> Unit, modifier: Modifier?, busy: Boolean) {
    val p = palette()
    // busy is the button's only way to be disabled; unlike PrimaryButton's loading it shows no
    // spinner. A null modifier falls back to the bare Modifier.
    OutlinedButton(
        onClick,
        modifier ?: Modifier,
        enabled = !busy,
        shape = RoundedCornerShape(12.dp),
        colors = ButtonDefaults.outlinedButtonColors(contentColor = colorOf(p.accent)),
        border = BorderStroke(1.dp, colorOf(p.outline)),
    ) {
        Text(text)
    }
}

/**
 * A small action: its icon with its word under it (the icons are plain placeholder shapes, so the
 * word says what it does). A spinner replaces the icon while busy.
 */
@Composable
@JvmName("AppIconButton")
fun AppIconButton(
    icon: Int,
    label: String,
    onClick: () -> Unit,
    tint: Color = Color.Unspecified,
    enabled: Boolean = true,
    busy: Boolean = false,
) {
    // word is the colour of the label and the spinner: the given tint if specified, otherwise the
    // accent.
    val word = if (tint.isSpecified) tint else colorOf(palette().accent)
    // The button is disabled while busy as well as when enabled is false.
    TextButton(
        onClick,
        enabled = enabled && !busy,
        shape = RoundedCornerShape(10.dp),
        colors = ButtonDefaults.textButtonColors(contentColor = word),
        contentPadding = PaddingValues(horizontal = 6.dp, vertical = 2.dp),
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            if (busy) {
                CircularProgressIndicator(Modifier.size(20.dp), color = word, strokeWidth = 2.dp)
            } else {
                // The icon receives the raw tint, which is Unspecified by default and then leaves
                // the drawable uncoloured. It is drawn at 38% alpha when enabled is false.
                Icon(painterResource(icon), null, Modifier.size(20.dp).alpha(if (enabled) 1f else 0.38f), tint)
            }
            // The label is 10 sp and limited to one line.
            Text(label, fontSize = 10.sp, maxLines = 1)
        }
    }
}

/** A tappable row: icon, title (bold when highlighted), optional subtitle and badge. */
@Composable
@JvmName("NavRow")
fun NavRow(
    icon: Int,
    title: String,
    onClick: () -> Unit,
    subtitle: String? = null,
    highlighted: Boolean = false,
    badge: String? = null,
    color: Color = Color.Unspecified,
) {
    val p = palette()
    val shape = RoundedCornerShape(12.dp)
    // The order of modifiers matters. clip before background keeps the fill inside the rounded
    // shape, the border follows the same shape, and clickable comes before padding so the padded
    // area is also part of the touch target.
    Row(
        Modifier.fillMaxWidth().clip(shape).background(colorOf(p.surface)).border(1.dp, colorOf(p.outline), shape)
            .clickable(onClick = onClick).padding(horizontal = 14.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The drawable is drawn untinted at 24 dp.
        Icon(painterResource(icon), null, Modifier.size(24.dp), Color.Unspecified)
        // weight(1f) gives the text column the width left over after the icon and the badge.
        Column(Modifier.weight(1f)) {
            // The title uses the given colour if specified, otherwise the palette's text colour.
            Text(
                title,
                color = if (color.isSpecified) color else colorOf(p.text),
                fontSize = 16.sp,
                fontWeight = if (highlighted) FontWeight.Bold else FontWeight.Medium,
            )
            // A null or empty subtitle is skipped; a long one is cut to two lines with an
            // ellipsis.
            if (!subtitle.isNullOrEmpty()) {
                Text(subtitle, color = colorOf(p.textVariant), fontSize = 13.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
            }
        }
        // An empty badge counts as no badge.
        if (!badge.isNullOrEmpty()) ShapedBox(badge)
    }
}

/** A short text on the accent colour, in the given shape (a pill by default). */
@Composable
fun ShapedBox(text: String, modifier: Modifier = Modifier, size: Int = 12, shape: Any? = null) {
    val p = palette()
    // Anything that is not a Shape, including null, falls back to RoundedCornerShape(50), which
    // rounds corners by 50% of the size. Clip, then background, then padding, so the accent fill
    // covers the padding and follows the shape.
    Text(
        text,
        modifier.clip(shape as? Shape ?: RoundedCornerShape(50)).background(colorOf(p.accent))
            .padding(horizontal = 8.dp, vertical = 2.dp),
        color = colorOf(p.onAccent),
        fontSize = size.sp,
    )
}

/** A title with a switch (spec, of a kind not known, is not shown). */
@Composable
fun HeaderRow(title: String, spec: Any?, enabled: Boolean, onClick: () -> Unit, checked: Boolean = false) {
    // The title takes the remaining width, which pushes the switch to the end of the row.
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(title, Modifier.weight(1f), color = colorOf(palette().text), fontSize = 15.sp, fontWeight = FontWeight.Medium)
        // The switch's new value is dropped and onClick runs on any toggle, so the caller must
        // change checked itself for the switch to move.
        Switch(checked, { onClick() }, enabled = enabled)
    }
}

/**
 * Plain modifier helpers for Java callers; clipTo clips to the given shape.
 */
fun clipTo(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

/**
 * width arrives as a Float in dp, and color as a packed palette value.
 */
fun withBorder(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
    modifier.border(width.dp, colorOf(color), shape)

/**
 * The top bar: back arrow (except on the home screen), title, and actions — on the home screen the
 * servers, settings, theme and information screens; everywhere the lock.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopBar(viewModel: SessionViewModel, title: String) {
    val p = palette()
    val onBar = colorOf(p.onTopBar)
    // home is true only when the screen is Screen.Menu; it decides both the back arrow and the
    // extra actions.
    val home = viewModel.getScreen() == Screen.Menu
    TopAppBar(
        title = { Text(title, maxLines = 1, overflow = TextOverflow.Ellipsis, fontSize = 18.sp) },
        navigationIcon = {
            if (!home) {
                // Each tap builds a ChatScreenActions from the view model and a case number, then
                // invokes it at once.
                IconButton({ ChatScreenActions(viewModel, 18).invoke() }) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, "Retour")
                }
            }
        },
        actions = {
            if (home) {
                // AppIconButton actions show their word under a drawable tinted onBar, while
                // Material IconButtons take onBar from actionIconContentColor. The lock button
                // after this block is shown on every screen.
                AppIconButton(2131230849, "Serveurs", { ChatScreenActions(viewModel, 19).invoke() }, onBar)
                IconButton({ ChatScreenActions(viewModel, 21).invoke() }) { Icon(Icons.Filled.Settings, "Configuration") }
                AppIconButton(2131230844, "Thème", { ChatScreenActions(viewModel, 20).invoke() }, onBar)
                IconButton({ ChatScreenActions(viewModel, 22).invoke() }) { Icon(Icons.Filled.Info, "Informations") }
            }
            AppIconButton(2131230840, "Verrouiller", { ChatScreenActions(viewModel, 23).invoke() }, onBar)
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = colorOf(p.topBar),
            titleContentColor = onBar,
            navigationIconContentColor = onBar,
            actionIconContentColor = onBar,
        ),
    )
}

/** A screen under the top bar: its body scrolls as one column. */
@Composable
fun BarScreen(viewModel: SessionViewModel, title: String, content: @Composable ColumnScope.() -> Unit) {
    // The outer column keeps the top bar fixed, and only the inner column scrolls.
    Column(Modifier.fillMaxSize()) {
        TopBar(viewModel, title)
        // padding comes after verticalScroll, so the 16 dp inset is part of the scrolled content
        // and moves with it.
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) { Scope(this).content() }
    }
}

/** The lock screens' column: no top bar, the form centred. */
@Composable
fun LockColumn(content: @Composable ColumnScope.() -> Unit) {
    // spacedBy with CenterVertically centres the form when it is shorter than the screen, and the
    // scroll lets a taller form still be reached.
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 24.dp, vertical = 48.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp, Alignment.CenterVertically),
    ) { Scope(this).content() }
}

/**
 * A first-commit body (a lambda over its scope, the composer and the changed flags, such as a
 * ChiffreScreenLambda case) as the content of a card or a screen.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun bodyOf(key: Int, body: Lambda<*>): @Composable ColumnScope.() -> Unit =
    Lambdas.instance(key, currentComposer, body) as @Composable ColumnScope.() -> Unit
