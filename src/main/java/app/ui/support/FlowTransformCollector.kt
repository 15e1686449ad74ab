/*
 * Forwards each value, cast to CollectedValue, to the owner's sink and then records it in the
 * owner's registry.
 */
package app.ui.support

import kotlinx.coroutines.flow.FlowCollector

internal class FlowTransformCollector(
    val upstream: CollectOwner,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val entry = value as CollectedValue
        upstream.sink.emit(entry)
        upstream.registry.addItem(entry)
    }
}
