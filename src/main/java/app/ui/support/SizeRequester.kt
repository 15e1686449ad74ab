/*
 * Animates the holder toward a packed offset from targetSize with the owner's swipe spec.
 */
package app.ui.support

private suspend fun AnimatableHolder.requestSize(
    targetSize: Long,
    owner: SizeOwner
) {
    this.animatable.animateTo(
        Collections2.PackedIntOffset(targetSize), animationSpec = owner.swipeAnimation
    )
}
