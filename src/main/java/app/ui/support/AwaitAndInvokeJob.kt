/*
 * Suspends on owner.collapsedScale.await() and discards the awaited result.
 */
package app.ui.support

internal class AwaitAndInvokeJob(private val owner: OwnerScreenModel) {
    suspend operator fun invoke(scope: CoroutineScope2) {
        owner.collapsedScale.await()
    }
}
