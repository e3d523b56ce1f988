@file:JvmName("g_2")

package H

import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/** SwitchDefaults.colors with the thumb and track colours of both states and the unchecked border colour. */
@JvmName("f")
fun f(
    checkedThumbColor: Color,
    checkedTrackColor: Color,
    uncheckedThumbColor: Color,
    uncheckedTrackColor: Color,
    uncheckedBorderColor: Color,
    composer: Composer,
): SwitchColors {
    // Wrapped in a composable lambda so the composable SwitchDefaults.colors can be reached from
    // this plain function. The cast below exposes the lambda's compiled form, which takes a
    // Composer and a changed mask.
    val colors: @Composable () -> SwitchColors = {
        SwitchDefaults.colors(
            checkedThumbColor = checkedThumbColor,
            checkedTrackColor = checkedTrackColor,
            uncheckedThumbColor = uncheckedThumbColor,
            uncheckedTrackColor = uncheckedTrackColor,
            uncheckedBorderColor = uncheckedBorderColor,
        )
    }
    // The callers compose already and pass their composer without a changed mask.
    @Suppress("UNCHECKED_CAST")
    return (colors as (Composer, Int) -> SwitchColors)(composer, 0)
}
