/*
 * Runs the stored suspending block with the given CoroutineScope as receiver, passing the stored
 * FlowCollector as its argument.
 */
package app.ui.support

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class FlowBlockInvoker<T>(
  private val block: suspend CoroutineScope.(FlowCollector<T>) -> Unit,
  private val thisFlow: FlowCollector<T>
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    scope.block(thisFlow)
  }
}
