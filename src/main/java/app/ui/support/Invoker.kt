/*
 * Wraps a submitter in an InvokerBlock and awaits it through ComposableFactory; the PriorityGate
 * handler is built once per invoker with its fairness flag.
 */
package app.ui.support

class Invoker(fair: Boolean) {
    val handler: PriorityGate = PriorityGate(this, fair)

    suspend fun runWithRetry(submitter: PagingDataSubmitter) {
        try {
            ComposableFactory.awaitSuspend(InvokerBlock(this, 0, submitter, null))
        } catch (cancellation: IsolatedRunnerCancelledException) {
            // Only a cancellation raised by this invoker is swallowed.
            if (cancellation.runner !== this) {
                throw cancellation
            }
        }
    }
}
