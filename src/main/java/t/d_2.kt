package t

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring

/**
 * Animation helpers: h builds a spring, c runs an animatable to a target with a spec.
 */
object d_2 {
    /** Animates [animatable] to [target] with [spec]; returns when the animation ends. */
    suspend fun c(animatable: Animatable<Float, AnimationVector1D>, target: Float, spec: AnimationSpec<Float>) {
        // Suspends until the animation ends; cancellation ends it early by throwing
        // CancellationException.
        animatable.animateTo(target, spec)
    }

    /** A spring of the given stiffness and damping ratio; [mask] marks the defaulted threshold. */
    fun h(stiffness: Float, dampingRatio: Float, mask: Int): AnimationSpec<Float> = spring(dampingRatio, stiffness)
}
