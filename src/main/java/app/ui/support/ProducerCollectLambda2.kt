/*
 * Runs a producer block with a State receiver built from the result holder and the scope's
 * coroutine context.
 */
package app.ui.support

import kotlinx.coroutines.CoroutineScope

internal class ProducerCollectLambda2(
    private val producer: suspend State.() -> Any?,
    private val result: MutableValue<Any?>,
) {

    suspend fun invoke(scope: CoroutineScope) {
        val state = State(result, scope.coroutineContext)
        producer(state)
    }
}
