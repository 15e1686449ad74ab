/*
 * If the store has an animatable, animates it with the store's spec to the shape's bottom-start
 * corner in pixels.
 */
package app.ui.support

suspend fun ShapeElevationLambda(
    store: StateStore,
    shape: CornerShape
) {
    val animatable = store.animatable
    if (animatable != null) {
        val targetPx = shape.bottomStart.toPx(store.size, store.density)
        val target = targetPx
        val spec = store.animationSpec
        animatable.animateTo(target, spec)
    }
}
