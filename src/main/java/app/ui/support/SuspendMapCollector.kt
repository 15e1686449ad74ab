package app.ui.support

import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs [action] for every value before passing the value on to [collector].
 */
class OnEachCollector(
    val collector: FlowCollector<Any?>,
    val action: suspend (Any?) -> Any?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The action finishes before the value goes downstream. If it throws, the value is not
        // emitted.
        action(value)
        collector.emit(value)
    }
}
