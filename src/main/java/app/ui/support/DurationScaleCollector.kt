/*
 * Feeds every duration-scale value to a WindowInfo collector, and returns Nothing because
 * collecting a StateFlow never completes normally.
 */
package app.ui.support

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

class DurationScaleCollector(
    private val durationScaleStateFlow: StateFlow<Float>,
    private val scale: ModifierEx,
) {
    suspend operator fun invoke(scope: CoroutineScope): Nothing {
        durationScaleStateFlow.collect(WindowInfo(scale, 18))
    }
}
