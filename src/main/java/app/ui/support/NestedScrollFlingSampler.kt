/*
 * Handles what remains after a nested scroll or fling. A fling's leftover velocity is combined
 * with scrollState's own fling result. A scroll's leftover offset is pushed through the running
 * animation and scaled back. When enabled is false, both return zero.
 */
package app.ui.support

class NestedScrollFlingSampler(
    val scrollState: DurationProvider,
    var enabled: Boolean
) : NestedScrollHandler {
    override suspend fun onPostFling(consumed: VelocityValue, available: VelocityValue): VelocityValue {
        return if (enabled) {
            // If isDisabled is set, available is combined with a zero velocity and fling is never
            // called.
            available.combine(if (scrollState.isDisabled) VelocityValue(0L) else scrollState.fling(available))
        } else VelocityValue(0L)
    }

    override fun onPostScroll(source: Int, consumed: Offset, available: Offset): Offset {
        return if (enabled && !scrollState.animation.isFinished()) {
            // available is turned into a float, scaled, advanced by animation.next, scaled again
            // and turned back into an Offset. This runs only while the animation is unfinished.
            scrollState.toOffset(
                scrollState.scale(
                    scrollState
                    .animation
                    .next(
                        scrollState.scale(
                            scrollState
                            .toFloat(available)
                        )
                    )
                )
            )
        } else Offset.Zero
    }
}
