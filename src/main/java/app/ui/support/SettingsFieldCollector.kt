/*
 * Passes on only the event field of each StateCopier to the wrapped collector.
 */
package app.ui.support

import kotlinx.coroutines.flow.FlowCollector

class SettingsFieldCollector(
    private val delegate: FlowCollector<Event?>,
) : FlowCollector<StateCopier> {

    override suspend fun emit(value: StateCopier) {
        delegate.emit(value.event)
    }
}
