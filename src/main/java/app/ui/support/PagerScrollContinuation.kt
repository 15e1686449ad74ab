/*
 * Animates a pager to a target page, first jumping near a far target and then animating the
 * remaining clamped pixel offset from zero, with each frame handled by PagerAnimationUpdate.
 */
package app.ui.support

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

internal suspend fun AnimatableTarget.scrollToPage(
    pagerState: PagerState,
    targetPage: Int,
    targetPageOffsetToSnappedPosition: Float,
    animationSpec: AnimationSpec2
) {
    val target = PagerAnimationTarget(animationTarget = this@scrollToPage, pagerState = pagerState)
    val pageOffsetToSnappedPosition = targetPageOffsetToSnappedPosition
    PagerAnimationStart(pagerState).invoke(target, targetPage)
    val forward = targetPage > pagerState.currentPage
    // Counts the pages from the current page through the last visible one; for example, current
    // page 2 and last visible index 3 give 2.
    val targetDistance =
        (pagerState.visibleLines().items.last() as LayoutLine).index - pagerState.currentPage + 1

    // The jump happens only when the target is off screen in the direction of travel and at least
    // three pages away.
    if (forward && targetPage > (pagerState.visibleLines().items
            .last() as LayoutLine).index || (!forward && targetPage < pagerState.currentPage)
    ) {

        if (abs(targetPage - pagerState.currentPage) >= 3) {
            val preJumpPosition = 0f / pagerState.pageSize()
            // The jump lands targetDistance short of the target but never behind the current page;
            // current 2, distance 2 and target 10 give page 8.
            val pagesAway = if (forward) {
                max(targetPage - targetDistance, pagerState.currentPage)
            } else {
                min(targetPage + targetDistance, pagerState.currentPage)
            }
            pagerState.scrollToItem(preJumpPosition, pagesAway, true)
        }
    }

    val targetPageDistance =
        targetPage - pagerState.currentPageOffset()
    val targetOffset =
        (targetPageDistance * pagerState.pageSize() - pagerState.positionState.spacing() * pagerState.pageSize() + 0f).roundToInt()
    // Clamping the absolute offset to the pager's scroll bounds keeps the animation inside them,
    // and the snapped-position offset is added after that.
    val snappedScrollOffset =
        ((DefaultSpec.absoluteScrollOffset(pagerState) + targetOffset)
            .coerceIn(pagerState.minScrollOffset, pagerState.maxScrollOffset) - DefaultSpec.absoluteScrollOffset(
            pagerState
        )).toInt() + pageOffsetToSnappedPosition
    val mainAxisVelocity = FloatRef()
    AnnotationMap.animateFloatDefaults(
        0f, snappedScrollOffset, animationSpec, PagerAnimationUpdate(
            mainAxisVelocity, target
        )
    )
}
