package app.ui.support

/**
 * Once the transition has settled on the current back stack entry, marks the visible entries' transitions
 * complete and drops the z-index of every entry other than the target one.
 */
suspend fun visibleEntriesZIndexUpdate(
    transition: ComposeTarget,
    navController: NavigationController,
    zIndices: ZIndexMap,
    visibleEntries: SettingsHolder,
    composeNavigator: ComposableNavigator
) {
    val current = transition.signals.value
    // Acts only when the transition has reached its target and that target is the top of the back
    // stack, or the stack is empty.
    if (transition.targetController.currentState() == current && (navController.backQueue.lastOrNull() == null || current == navController.backQueue.lastOrNull())) {
        val all = visibleEntries.value
        // Every visible entry is reported complete, not only the current one.
        all.forEach { composeNavigator.navigatorState().onTransitionComplete(it) }
        val m = zIndices
        val ctrl = m.groups; val size = ctrl.size - 2; if (size >= 0) {
            var gi = 0
            while (true) {
                // bw is a copy, so marking slots deleted below never disturbs this group's scan.
                var bw = ctrl[gi]
                if ((bw.inv() shl 7) and bw and -0x7F7F7F7F7F7F7F80L != -0x7F7F7F7F7F7F7F80L) {
                    val gs = 8 - (gi - size).inv().ushr(31)
                    for (bi in 0 until gs) {
                        if (bw and 0xffL < 128L) {
                            val ri = (gi shl 3) + bi
                            val k = m.keys[ri] as String; val v = m.vals[ri]
                            // The current entry keeps its z-index; every other entry is removed.
                            if (k != current.entryId) {
                                // Mark the slot as deleted, in the group and in its mirrored copy.
                                m.size--; val i = ri; val codes = m.groups
                                val tail = m.tail
                                val group = i shr 3
                                // For example, slot 11 gives group 1 and shift 24.
                                val sh = (i and 7) shl 3
                                val mirror = (((i - 7) and tail) + (tail and 7)) shr 3
                                // Only this slot's byte becomes 254; the other seven bytes stay
                                // unchanged.
                                val nv = codes[group] and (0xFFL shl sh).inv() or (254L shl sh)
                                codes[mirror] = nv; codes[group] = nv; m.keys[ri] = null
                            }
                        }
                        bw = bw shr 8
                    }
                    if (gs != 8) break
                }
                if (gi == size) break; gi++
            }
        }
    }
}
