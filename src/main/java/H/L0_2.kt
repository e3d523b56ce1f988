/*
 * Forwards to Material3 Text for callers that keep the font weight and family in the app's wrapper
 * types. It unwraps them to the Compose values and passes every other argument through unchanged.
 */
@file:JvmName("L0_2")

package H

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/** Material Text; fontWeight and fontFamily hold the real weight and family. */
@Composable
@NonRestartableComposable
@JvmName("b")
fun b(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: D0.l_2? = null,
    fontFamily: D0.q_2? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current,
) {
    // A null wrapper becomes a null weight or family, so Text keeps the one from style. Every
    // argument goes by position, so this order must match Text's parameter list. A shift would
    // swap same-typed values such as fontSize and letterSpacing.
    Text(
        text, modifier, color, fontSize, fontStyle, fontWeight?.weight, fontFamily?.family, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
    )
}
