/*
 * Polls pointer events at the given pass and writes the outcome into result: Found with the first
 * change once all settle, None on completion, and Cancelled if any change is consumed or outside,
 * checked in that order.
 */
package app.ui.support

private suspend fun AwaitPointerEventScope.passCheckSuspend(
    pass: PointerEventPass,
    result: Ref<Any>
) {
    var event = awaitPointerPass(pass)
    while (true) {
        val changes = event.items

        if (changes.all { it.isSettled() })
            return run { result.element = Result.Found(changes[0]) }

        if (event.isComplete)
            return run { result.element = Result.None }

        if (changes.any { it.isConsumed || it.isOutside(awaitSlopEvent.mode, centeringOffset()) }) {
            result.element = Result.Cancelled
            return
        }

        // A later pass of the same event may already have consumed the change.
        event = awaitPointerPass(PointerEventPass.Final)

        if (event.items.any { it.isConsumed }) {
            result.element = Result.Cancelled
            return
        }

        // Then waits for the next event at the requested pass before the checks repeat.
        event = awaitPointerPass(pass)
    }
}
