/*
 * Nested-scroll connection that moves a float offset in source.state by vertical deltas, and only
 * while the provider reports true. Before a scroll it takes negative y into the offset; after a
 * scroll it adds consumed y to the content offset and moves the offset; after a fling it hands the
 * remaining velocity to ListContainer.fling.
 */
package app.ui.support

class ScrollConnector(val source: StateNode) : NestedScrollConnection {
    override fun onPreScroll(scrollSource: Int, available: Long): Long {
        if (!(source.provider.get() as Boolean)) {
            return 0L
        }
        // The low 32 bits of a packed offset hold its vertical component.
        val availableY = Float.fromBits((available and 0xffffffffL).toInt())
        // Positive y is left for the child here; only negative y can move the offset before
        // scrolling.
        if (availableY > 0.0f) {
            return 0L
        }
        val state = source.state
        val previous = state.floatValue
        val current = state.floatValue
        state.setFloat(availableY + current)
        // If setFloat left the value unchanged, nothing is reported consumed; otherwise the result
        // is built from available by OffsetUtils.withDelta.
        return if (previous != state.floatValue) {
            OffsetUtils.withDelta(available, 0.0f, 2)
        } else {
            0L
        }
    }

    override fun onPostScroll(scrollSource: Int, consumed: Long, available: Long): Long {
        if (!(source.provider.get() as Boolean)) {
            return 0L
        }
        val state = source.state
        val contentOffset = (state.contentState as FloatStateHolder).currentValue
        val consumedY = Float.fromBits((consumed and 0xffffffffL).toInt())
        state.setContentOffset(consumedY + contentOffset)
        val availableY = Float.fromBits((available and 0xffffffffL).toInt())
        val delta: Float
        // When neither y is negative, positive leftover y moves the offset and zero leftover
        // returns 0; otherwise consumed y is applied, e.g. consumed -10 and available -5 move the
        // offset by -10.
        if (!(availableY < 0.0f) && !(consumedY < 0.0f)) {
            if (!(availableY > 0.0f)) {
                return 0L
            }
            val previous = state.floatValue
            val current = state.floatValue
            state.setFloat(availableY + current)
            // delta is the change setFloat actually made, which is returned as the consumed y.
            delta = state.floatValue - previous
        } else {
            val previous = state.floatValue
            val current = state.floatValue
            state.setFloat(consumedY + current)
            delta = state.floatValue - previous
        }
        // Packs (0, delta): x in the high 32 bits, y in the low 32 bits.
        return (0.0f.toRawBits().toLong() shl 32) or (delta.toRawBits().toLong() and 0xffffffffL)
    }

    override suspend fun onPostFling(consumed: Long, available: Long): VelocityValue {
        // A positive remaining velocity resets the content offset to zero before the fling runs.
        if (VelocityValue.toFloat(available) > 0.0f) {
            source.state.setContentOffset(0.0f)
        }
        val superConsumed = super.onPostFling(consumed, available).packedValue
        val state = source.state
        val fling = ListContainer.fling(
            state,
            VelocityValue.toFloat(available),
            source.handler,
            source.scope,
        )
        // The consumed velocity is the sum of the default post-fling result and the fling's
        // result.
        return VelocityValue(VelocityValue.add(superConsumed, fling.packedValue))
    }
}
