package animation

// Ramène l'animation à zéro.
internal suspend fun ServerRefreshLambda.pulseAnimation() {
        // Targets 0f using the spec built from 400f, 0.5f and 1.
        t.d_2.c(
            animatable,
            0f,
            t.d_2.h(400f, 0.5f, 1),
        )
    }
