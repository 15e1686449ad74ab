package app.ui.support

import androidx.compose.runtime.OooO0o

/** Collects the distinct values derived from this state's snapshot flow. */
internal suspend fun LazyListMeasureScope.collectFlowState() {
    // The snapshot flow and the effect coroutine are joined into one flow before wrapping and
    // combining.
    val flow = UiHelpers.produceInScope(
        OooO0o.OooOO0o(StateSnapshotLambda(this, 2)),
        EffectCollectCoroutine(null, this),
    )
    val wrapped = FlowWrapper(flow, 4)
    val result = CombinedFlow(wrapped, StateCallback(this, 1))

    // Suspends for as long as the combined flow keeps running.
    result.collect(StateCollector(this, 14))
}
