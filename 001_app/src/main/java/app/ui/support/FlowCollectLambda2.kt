package app.ui.support

class FlowCollectLambda2(
    private val owner: Owner
) {
    /**
     * Suspends while appData is collected into a continuation bound to owner.
     */
    suspend operator fun invoke() {
        val flow = (owner.sharedLazy.value as SharedFactory).appData
        val collector = SmartFreezeSyncContinuation(owner, null)
        UiHelpers.collectAndSuspend(flow, collector)
    }
}
