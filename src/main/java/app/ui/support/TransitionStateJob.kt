/*
 * Starts observing the transition's snapshot reads with the animation timer updater, then, holding
 * the mutator mutex, records the current state as the initial state and resumes any waiting
 * continuation with that state before clearing it.
 */
package app.ui.support


import kotlin.Unit
class TransitionStateJob(private val transitionState: TransitionState) : suspend (CoroutineScope2) -> Unit {
    override suspend fun invoke(scope: CoroutineScope2) {
        val owner = transitionState as CoroutineOwner
        ((TextHolder.sharedObserver as LazyHolder).value as SnapshotStateObserver)
            .observe(owner, TypeConverters.animationTimerUpdater, owner.transitionHelper)
        val transition = transitionState
        val mutex = (transition as CoroutineOwner).mutatorMutex
        mutex.acquire()
        try {
            (transition as CoroutineOwner).initialState = transition.currentState()
            val continuation = (transition as CoroutineOwner).pendingContinuation
            continuation?.resumeWith(Result.success(transition.currentState()))
            (transition as CoroutineOwner).pendingContinuation = null
        } finally {
            // Released in finally, so a failing resume does not leave the mutex held.
            mutex.onResult(null)
        }
    }
}
