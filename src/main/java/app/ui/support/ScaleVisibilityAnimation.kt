package app.ui.support

/** Animates the scale to 1 when visible and to 0.8 otherwise. */
suspend fun AnimatableValue.scaleVisibilityAnimation(
    show: Boolean,
    animationSpec: NodeModifier
) {
    // Hidden content shrinks only to 80 percent, never to zero.
    animateFloat(
        targetValue = if (show) 1.0f else 0.8f, animationSpec = animationSpec
    )
}
