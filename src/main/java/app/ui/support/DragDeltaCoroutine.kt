/*
 * Applies a drag delta by running a mutation at user-input priority on the state's queue.
 */
package app.ui.support

suspend fun DragDeltaCoroutine(stateHolder: DragStateHolder, dragConsumed: Float) {
    val state = stateHolder.state
    val queue = state.queue
    runInChildScope(MutateBlock(Priority2.UserInput, queue, DragDeltaBlock(state, dragConsumed, null)))
}
