/*
 * Wraps the result holder in a MutableState tied to the scope's presenter and runs the producer on
 * it.
 */
package app.ui.support


import kotlin.Unit
class ProducerResultJob(
    private val producer: suspend (MutableState<Any?>) -> Unit,
    private val result: MutableValue<Any?>,
) : suspend (CoroutineScope2) -> Unit {
    override suspend fun invoke(scope: CoroutineScope2) {
        val state = MutableState(result, scope.presenter)
        producer.invoke(state)
    }
}
