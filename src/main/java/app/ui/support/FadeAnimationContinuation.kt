package app.ui.support

/**
 * Springs offsetState back to 0 with a stiffness of 400 and a visibility threshold of 0.5.
 */
suspend fun OffsetAnimator.fadeAnimation() {
    // Stiffness and threshold are fixed here and not taken from the caller.
    animateToFloat(
        offsetState, 0.0f, fadeSpec(stiffness = 400.0f, visibilityThreshold = 0.5f)
    )
}
