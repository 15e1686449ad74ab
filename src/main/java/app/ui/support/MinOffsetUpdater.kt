package app.ui.support

/**
 * Stores the offset from the first down to the event that releases all pointers, and holds zero
 * while the gesture runs.
 */
internal suspend fun FlowScope.updateMinOffset(pagerState: PagerState) {
    // The first down marks the start position
    val down: PointerChange = FlowFetcher.awaitFirstChange(this, false, PointerPhase.Initial)
    pagerState.offset.value = FloatPacking(0L)
    var up: PointerChange? = null
    // Wait for an event in which every change is released
    while (up == null) {
        val event = this.awaitEvent(PointerPhase.Initial)
        if (event.changes.all { change -> AppStorage.isReleased(change) }) {
            // The first change supplies the end position.
            up = event.changes[0]
        }
    }

    val offset = FloatPacking.subtract(up.position, down.position)
    pagerState.offset.value = FloatPacking(offset)
}
