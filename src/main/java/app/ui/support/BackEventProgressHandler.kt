/*
 * Eases a back event's raw progress through BackEventEasing and passes the result to the owner's
 * listener.
 */
package app.ui.support

class BackEventProgressHandler(
    private val owner: ScopedAnimationController,
    private val backEvent: BackEvent2
) {
    suspend fun run() {
        val progress: Float = BackEventEasing.transform(backEvent.progress)
        owner.listener.updateProgress(progress)
    }
}
