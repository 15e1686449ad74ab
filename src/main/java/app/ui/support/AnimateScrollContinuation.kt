/*
 * Feeds each drag amount received from outCurveBounds into a background float animation on the
 * list, sign-adjusted for layout direction, until cancelled.
 */
package app.ui.support

import kotlinx.coroutines.CoroutineScope

class AnimateScrollContinuation(
    private val listState: FilterPredicate2,
    private val isRtl: Boolean,
    private val state: LazyListMeasureScope,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Horizontal lists in RTL scroll the other way round.
        val reverse = listState.layoutInfo.reverseLayout !=
                (!isRtl || listState.layoutInfo.viewportOrientation == ScrollOrientation.Vertical)
        // An unreversed LTR vertical list gives 1, and an unreversed RTL horizontal list gives -1.
        val direction = if (reverse) 1f else -1f
        while (true) {
            val dragAmount = state.outCurveBounds.receive()
            ItemHost.animateFloatInBackground(listState, dragAmount * direction)
        }
    }
}
