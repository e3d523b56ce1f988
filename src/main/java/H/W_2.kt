@file:JvmName("W_2")

package H

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier

/** Material Switch (a null modifier is the empty one). */
@Composable
@NonRestartableComposable
fun a(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Any?)?,
    modifier: Modifier?,
    thumbContent: (@Composable () -> Unit)?,
    enabled: Boolean,
    colors: SwitchColors,
    interactionSource: MutableInteractionSource?,
) {
    // The callbacks are Function1s of any result; the switch ignores the result.
    @Suppress("UNCHECKED_CAST")
    Switch(checked, onCheckedChange as ((Boolean) -> Unit)?, modifier ?: Modifier, thumbContent, enabled, colors, interactionSource)
}
