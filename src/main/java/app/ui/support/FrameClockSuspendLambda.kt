/*
 * Runs the given FrameClockBlock in the receiver scope with the parent frame clock.
 */
package app.ui.support

suspend fun CoroutineScope.runFrameClockBlock(block: FrameClockBlock, parentFrameClock: FrameTimeDispatcher) {
    block.run(this, parentFrameClock)
}
