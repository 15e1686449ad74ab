/*
 * Adapts a collector of freeze methods so that it can collect a flow of smart freeze settings,
 * passing on only each value's method.
 */
package app.ui.support

import kotlinx.coroutines.flow.FlowCollector
import daldetor.apps.thanox.core.proto.common.FreezeMethod
import daldetor.apps.thanox.core.proto.common.SmartFreezeSettings

class FreezeMethodCollector(
    private val delegate: FlowCollector<FreezeMethod>
) : FlowCollector<SmartFreezeSettings> {

    override suspend fun emit(value: SmartFreezeSettings) {
        delegate.emit(value.method)
    }
}
