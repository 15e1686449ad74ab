/*
 * Clears isScrolling in the context state, retrying compareAndSet against a fresh read until it
 * succeeds.
 */
package app.ui.support

class PollingCollector(
    private val context: ActionContext,
) {
    suspend fun collect(items: List<UiEffect>) {
        while (true) {
            val current = context.state.value
            if (context.state.compareAndSet(current, current.copy(isScrolling = false))) {
                return
            }
        }
    }
}
