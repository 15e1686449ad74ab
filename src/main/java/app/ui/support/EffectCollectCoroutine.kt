/*
 * While active, sends each snapshot-tracked value read from the owner to the collector through
 * UiHelpers; otherwise it sends a single null.
 */
package app.ui.support

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf

internal class EffectCollectCoroutine(private val owner: EffectOwner) {
    suspend fun collect(
        collector: FlowCollector<Any?>,
        active: Boolean
    ) {
        val flow = if (active) snapshotFlow { owner.readValue() } else flowOf(null)
        UiHelpers.emitTo(collector, flow)
    }
}
