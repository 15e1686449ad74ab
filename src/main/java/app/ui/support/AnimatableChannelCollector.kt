/*
 * Collects offset targets from a channel and, for each target taken, launches a child coroutine
 * that animates toward it with the held spec and then invokes the listener.
 */
package app.ui.support

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private suspend fun CoroutineScope.collectAnimatableChannel(
    channel: ClipboardChannel<Offset>,
    animatable: AnimatableValue,
    animSpec: SettingsHolder,
    listener: SettingsHolder
) {
    for (target in channel) {
        // Skip ahead to the newest queued target, if one is waiting
        val newTarget = channel.tryReceive().getOrNull() ?: target
        // Each target gets its own coroutine, so the loop never waits for an animation to end.
        launch {
            animatable.animateTo(
                newTarget,
                animSpec.spec as FiniteAnimationSpec2<Offset>,
            )
            listener.invoke()
        }
    }
}
