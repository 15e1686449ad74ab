/*
 * Runs the block with this state's offsetAnimator and the given drag scope.
 */
package app.ui.support

suspend fun AnchoredDragState.scopeBlock(scope: DragScope, block: suspend (DualFloatAnimator, DragScope) -> kotlin.Unit) {
    block(offsetAnimator, scope)
}
