/*
 * Sets the progress directly on the state's draggable state.
 */
package app.ui.support

suspend inline fun SetProgressCoroutine(state: ProgressState, progress: Float) {
    state.draggableState.setProgress(progress)
}
