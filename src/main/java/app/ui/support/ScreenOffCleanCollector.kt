/*
 * Passes each background-clean settings value on to the wrapped collector as its screen-off-clean
 * flag.
 */
package app.ui.support

import kotlinx.coroutines.flow.FlowCollector
import daldetor.apps.thanox.core.proto.common.BgCleanSettings

class ScreenOffCleanCollector(
    private val delegate: FlowCollector<Boolean?>
) : FlowCollector<BgCleanSettings> {

    override suspend fun emit(value: BgCleanSettings) {
        delegate.emit(value.isScreenOffCleanEnabled)
    }
}
