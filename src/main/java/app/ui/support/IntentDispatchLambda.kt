/*
 * Launches each intent taken from the container's dispatch channel as its own coroutine in scope,
 * and attaches a completion handler built from the job paired with that intent.
 */
package app.ui.support

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches every intent received from the container's channel in its own named coroutine.
 */
class IntentDispatchLambda(
    private val container: OrbitContainer,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        for ((job, intent) in container.dispatchChannel) {
            // intentContext is added last, so any name or job it carries overrides these; a
            // counter value of 5 names the coroutine orbit-intent-5.
            val context =
                (CoroutineName("orbit-intent-${container.intentCounter.getAndIncrement()}") + job) +
                    container.settings.intentContext
            scope
                .launch(context, block = IntentExecutionLambda(intent, container))
                .invokeOnCompletion(IntentCompletionLambda(job))
        }
    }
}
