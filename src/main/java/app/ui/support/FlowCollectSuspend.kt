package app.ui.support

/**
 * Gives the caller's per-delta loop a DeltaForwarder built from this scope and the given logic.
 */
suspend fun DeltaScope.forwardDeltas(
    forEachDelta: suspend (DeltaForwarder) -> Unit,
    logic: DeltaLogic,
) {
    forEachDelta(DeltaForwarder(this, logic))
}
