/*
 * Collects the interaction source's interactions, handing each to an InteractionEmitter built over
 * the shared holder; invoke returns only when collection ends.
 */
package app.ui.support

import kotlin.Unit
import androidx.compose.foundation.interaction.InteractionSource
import kotlinx.coroutines.CoroutineScope

class InteractionCollector2(
    private val interactionSource: InteractionSource,
    private val interactions: InteractionsHolder,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        interactionSource.interactions.collect(InteractionEmitter(interactions, 2))
    }
}
