package J

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

/** SkippableUpdater as the bodies build it: [updater] is the real value a materialized modifier takes. */
open class E0_2(@JvmField val composer: Composer) {
    /**
     * Each call boxes a fresh SkippableUpdater over the same composer.
     */
    fun updater(): Any = SkippableUpdater<Any?>(composer)
}
