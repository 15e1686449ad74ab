/*
 * Wraps an upstream flow and maps its values according to kind, doing nothing until it is
 * collected.
 */
package app.ui.support

import daldetor.apps.thanox.core.proto.common.FreezeMethod
import daldetor.apps.thanox.core.proto.common.SmartFreezeSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow derived from an upstream settings flow; [kind] picks the mapping. Kind 11 (SharedFactory.appFlow):
 * each smart-freeze settings value becomes its freeze method, through FreezeMethodCollector.
 */
class MappedFlow(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Each collect starts a new collection of upstream; a kind other than 11 fails only when
        // collected, not when constructed.
        when (kind) {
            11 -> (upstream as Flow<SmartFreezeSettings>).collect(FreezeMethodCollector(collector as FlowCollector<FreezeMethod>))
            else -> throw IllegalArgumentException("No mapping for kind $kind")
        }
    }
}
