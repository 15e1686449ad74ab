/*
 * Runs observeState on the observer reached through the owner's byte property.
 */
package app.ui.support

import kotlinx.coroutines.CoroutineScope

class ObserveStateContinuation(
    private val owner: ObserverHost,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        owner.byte.observer.observeState()
    }
}
