/*
 * Moves the draggable's animatable by delta at once, with no animation.
 */
package app.ui.support

internal suspend fun DraggableState.deltaUpdate(delta: Float) {
    val anim = animatable
    // The cast to Number throws if the animatable holds a non-numeric value.
    anim.snapTo((anim.value as Number).toFloat() + delta)
}
