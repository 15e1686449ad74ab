package app.ui.support

suspend fun morphRotationCoroutine(
    morphProgress: AnimatableValue,
    morphAnimationSpec: SwipeAnimation,
    morphSequence: List<MorphShape>,
    currentMorphIndex: IntValueProperty,
    morphRotationTargetAngle: FloatStateDelegateTarget,
) {
    val result = morphProgress.animateTo(
        targetValue = 1f,
        animationSpec = morphAnimationSpec
    )
    // Only a finished run advances; an interrupted one leaves index, progress and angle unchanged.
    if (result.endReason == EndReason.Finished) {
        // When the animation finishes, move on to the next shape and reset the progress.
        val newIndex = (currentMorphIndex.intValue + 1) % morphSequence.size
        // Wraps after the last shape, e.g. index 2 of 3 shapes becomes 0; morphSequence must be
        // non-empty.
        currentMorphIndex.intValue = newIndex
        morphProgress.snapTo(0f)
        // Add 90 degrees to the rotation target.
        morphRotationTargetAngle.floatValue = (morphRotationTargetAngle.floatValue + 90) % 360f
    }
}
