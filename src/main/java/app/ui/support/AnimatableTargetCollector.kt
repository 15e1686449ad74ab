/*
 * Watches the value read from targetValueDelegate through a snapshot flow and hands each new value
 * to an AnimatableStep bound to the given animatable and scope; run suspends for as long as
 * collection lasts.
 */
package app.ui.support

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope

class AnimatableTargetCollector(
    private val targetValueDelegate: SettingsHolder,
    private val animatable: AnimatableValue
) {
    suspend fun run(scope: CoroutineScope) {
        snapshotFlow { targetValueDelegate.getValue() }.collect(
            AnimatableStep(
                animatable = animatable,
                scope = scope
            )
        )
    }
}
