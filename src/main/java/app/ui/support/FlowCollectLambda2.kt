package app.ui.support

import kotlinx.coroutines.flow.FlowCollector
import daldetor.apps.thanox.core.proto.common.SmartFreezeSettings

class FlowCollectLambda2(
    private val owner: Owner
) {
    /**
     * Suspends while appData is collected; each value is synced to the lite service for owner.
     */
    suspend operator fun invoke() {
        val flow = (owner.sharedLazy.value as SharedFactory).appData
        val collector = FlowCollector<SmartFreezeSettings> { syncSmartFreezeSettings(owner, it) }
        flow.collect(collector)
    }
}
