/*
 * Runs the producer with a holder wrapping the result and the caller's coroutine context; invoke
 * returns when the producer does.
 */
package app.ui.support

import kotlin.Unit
import kotlinx.coroutines.CoroutineScope

class ProducerCollector<T>(
    private val producer: suspend (RuledValueHolder<T>) -> Unit,
    private val result: MutableValue<T>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        producer.invoke(RuledValueHolder(result, scope.coroutineContext))
    }
}
