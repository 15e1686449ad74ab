package app.ui.support

/** Stores the pointer position along the main axis, relative to the start position. */
fun applyOffset(state: BlockState, offset: Long) {
    val orientation = state.orientation
    val reversed = state.reversed
    // offset packs x as float bits in the high 32 bits and y in the low 32.
    val v = if (orientation == Orientation.Vertical) {
        Float.fromBits(offset.toInt())
    } else if (reversed) {
        // On a reversed horizontal axis x counts from the far end, so it is subtracted from the
        // size.
        state.sizeHolder.currentValue() - Float.fromBits((offset shr 32).toInt())
    } else {
        Float.fromBits((offset shr 32).toInt())
    }
    state.endState.floatValue = v - state.startState.floatValue
}
