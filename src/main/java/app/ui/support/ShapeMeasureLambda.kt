/*
 * When owner has an animatable, animates it to the shape's top-start size at owner's width and
 * height.
 */
package app.ui.support

class ShapeMeasureLambda(
    private val owner: StateStore,
    private val shape: CornerShape
) {
    suspend operator fun invoke() {
        owner.animatable?.let { dstAnim ->
            val f = shape.topStart.measure(owner.widthPx, owner.heightPx)
            dstAnim.animateTo(f, owner.nodeScope)
        }
    }
}
