package app.ui.support

/** Yields every occupied element of the wrapped set, recording its slot index in [it] before each yield. */
suspend fun SequenceScope<Any?>.slotScanContinuation(ks: KeySetView, it: SequenceIterator) {
    val m = ks.delegate
    val ctrl = m.groups; val size = ctrl.size - 2; if (size < 0) return
    var gi = 0
    while (true) {
        var bw = ctrl[gi]
        // Skips groups whose eight control bytes are all empty or deleted.
        if ((bw.inv() shl 7) and bw and -0x7F7F7F7F7F7F7F80L != -0x7F7F7F7F7F7F7F80L) {
            // The last group is only partly filled with slots.
            val gs = 8 - (gi - size).inv().ushr(31)
            for (bi in 0 until gs) {
                // A low byte below 128 marks an occupied slot.
                if (bw and 0xffL < 128L) {
                    // For example, group 2 byte 3 gives slot 19.
                    val ri = (gi shl 3) + bi; it.removalMarker = ri
                    yield(m.keys[ri])
                }
                bw = bw shr 8
            }
            if (gs != 8) return
        }
        if (gi == size) return; gi++
    }
}
