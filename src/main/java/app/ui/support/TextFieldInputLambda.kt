/*
 * Collects a snapshot flow built from writeableDelegate into a tracking collector, and ends the
 * input session on state however collection stops, cancellation included.
 */
package app.ui.support

suspend fun TextFieldInputLambda(
    state: HighlightState,
    writeableDelegate: SettingsHolder,
    textInputService: ResultHolder2,
    manager: OuterCaller,
    imeOptions: ImeConfig
) {
    try {
        val flow = androidx.compose.runtime.snapshotFlow(BoundsLambda(writeableDelegate))
        val collector = StateTrackingCollector(state, textInputService, manager, imeOptions, 0)
        flow.collect(collector)
    } finally {
        ScheduleActions.endInputSession(state)
    }
}
