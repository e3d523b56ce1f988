@file:JvmName("c_2")

package H

import androidx.compose.material3.lightColorScheme

/** The light Material colour scheme. */
fun c(): a_2 = a_2(lightColorScheme())
