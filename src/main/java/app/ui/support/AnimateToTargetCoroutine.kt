package app.ui.support

suspend inline fun AnimateToTargetCoroutine(swipeState: SwipeState2, targetValue: Any, noinline block: SuspendBlock) {
    // Records the target anchor before the restartable drag block begins.
    swipeState.setPendingAnchor(targetValue)
    // Runs the drag block again whenever the anchor inputs change
    restartOnInputChange(AnchorInputs(swipeState), AnchoredDragBlock(block, swipeState, null))
}
