/*
 * Wraps an upstream flow so that catchBlock runs once collection ends. If upstream throws, the
 * block gets the error and the error is then rethrown. On normal completion, the block gets null
 * and runs on a SafeCollector over the downstream collector.
 */
package app.ui.support

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

class CatchFlowCollector<T>(
  private val upstream: Flow<T>,
  private val catchBlock: suspend FlowCollector<T>.(Throwable?) -> Unit
) : Flow<T> {
  override suspend fun collect(collector: FlowCollector<T>) {
    try {
      upstream.collect(collector)
    } catch (e: Throwable) {
      // Run the block with the failure cause on a collector that rejects emissions
      ThrowingCollector(e).invokeSafely(catchBlock, e)
      // The error is rethrown after the block, so the failure still reaches whoever collects this
      // flow.
      throw e
    }
    val safeCollector = SafeCollector(collector, coroutineContext)
    try {
      safeCollector.catchBlock(null)
    } finally {
      // Runs even when the completion block throws.
      safeCollector.releaseIntercepted()
    }
  }
}
