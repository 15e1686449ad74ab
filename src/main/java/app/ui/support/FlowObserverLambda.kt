/*
 * Suspends while source.observe delivers changes to the given observer.
 */
package app.ui.support

class FlowObserverLambda(
    private val source: ResultHolder,
    private val observer: ChangeListener
) {
    suspend operator fun invoke() {
        source.observe(observer)
    }
}
