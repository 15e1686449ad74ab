package app.ui.support

import kotlinx.coroutines.flow.FlowCollector

class StateCollector(
    private val stateRepository: StateRepository,
    scope: CoroutineScope2
) : FlowCollector<Unit> {
    /**
     * Each emission carries no data; it only signals that the state should be read again.
     */
    override suspend fun emit(value: Unit) {
        collectState()
    }

    suspend fun collectState() {
        // Take a consistent snapshot of the load states and current state under the holder's lock
        val (loadStates, pagingState) = stateRepository.holder.withLock { state ->
            state.loadStates.snapshot() to state.currentState(stateRepository.hints.lastHint.value)
        }
    }
}
