/*
 * Turns a stream of press, drag and hover interactions into three boolean flags by keeping one
 * counter per kind. Start events raise a counter and end events lower it. Each flag is true while
 * its counter is above zero, so overlapping interactions keep it on until the last one ends.
 */
package app.ui.support

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.PressInteraction

suspend fun InteractionEffect.tripleStateCoroutine() {
    var shouldBlockCount = 0
    var shouldHighlightCount = 0
    var shouldAnimateCount = 0

    interactionSource.interactions.collect {
        when (it) {
            is PressInteraction.Press -> shouldBlockCount++
            is PressInteraction.Release -> shouldBlockCount--
            is PressInteraction.Cancel -> shouldBlockCount = 0
            is DragInteraction.Start -> shouldHighlightCount++
            is DragInteraction.Cancel -> shouldHighlightCount--
            is DragInteraction.Stop -> shouldHighlightCount--
            is HoverInteraction.Enter -> shouldAnimateCount++
            is HoverInteraction.Exit -> shouldAnimateCount--
        }
        // Clamping stops an unmatched release, stop or exit from pushing a counter below zero,
        // which would hide the next start.
        if (shouldBlockCount < 0) shouldBlockCount = 0
        if (shouldHighlightCount < 0) shouldHighlightCount = 0
        if (shouldAnimateCount < 0) shouldAnimateCount = 0

        shouldBlock.value = shouldBlockCount > 0
        shouldHighlight.value = shouldHighlightCount > 0
        shouldAnimate.value = shouldAnimateCount > 0
    }
}
