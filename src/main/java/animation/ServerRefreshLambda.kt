package animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/**
 * The animated value behind the server refresh indicator.
 */
class ServerRefreshLambda(val animatable: Animatable<Float, AnimationVector1D>)
