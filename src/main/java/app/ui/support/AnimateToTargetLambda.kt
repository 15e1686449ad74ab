/*
 * Moves an animatable to a target Dp. When disabled it animates plainly; when enabled it uses a
 * spec chosen from the previous and the new interaction.
 */
package app.ui.support

internal class AnimateToTargetLambda(
    private val animatable: FloatState,
    private val target: Float,
    private val enabled: Boolean,
    private val interaction: Marker,
    private val lastInteractionDelegate: MutableValue<Marker?>,
) {

    suspend fun invoke() {
        val current = (animatable.internalState as SnapshotValue).value as Dp
        if (current == Dp(target)) {
            return
        }
        if (!enabled) {
            animatable.animateTo(Dp(target))
        } else {
            val safeUpgrade = lastInteractionDelegate.value
            EnterExitSpecs.animateWithSpec(animatable, target, safeUpgrade, interaction)
        }
        // This is recorded after either branch, so the next call sees this interaction as the
        // previous one.
        lastInteractionDelegate.value = interaction
    }
}
