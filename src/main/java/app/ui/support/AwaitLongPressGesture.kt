/*
 * Tracks the pointer a long press follows by alternating Main and Final pointer passes until the
 * gesture is consumed or no pointer is pressed. Each Main pass decides consumption and supplies
 * the pointer data. The Final pass only adds consumption. The two shared refs are updated in
 * place, so callers read the tracked down pointer and long-press candidate after run returns.
 */
package app.ui.support

import kotlin.jvm.internal.Ref.ObjectRef

class AwaitLongPressGesture(
    private val currentDown: ObjectRef<PointerInputChange>,
    private val longPress: ObjectRef<PointerInputChange?>
) {
    suspend fun run(scope: FlowScope) {
        var initialEvent = scope.awaitPointerPass(TouchModeState.Main)
        // Consumed if every item passes AppStorage.checkChange, or if any single item is already
        // consumed or passes the slop check against the centering offset.
        var consumed = initialEvent.items.all { AppStorage.checkChange(it) }
        for (changedPointer in initialEvent.items) {
            if (changedPointer.isConsumed ||
                AppStorage.checkChangeWithSlop(
                    changedPointer = changedPointer,
                    slopState = scope.state,
                    centerPoint = scope.getCenteringOffset()
                )
            ) {
                consumed = true
                break
            }
        }
        while (true) {
            val pass = scope.awaitPointerPass(TouchModeState.Final)
            var anyConsumed = consumed || pass.items.any { it.isConsumed }
            val currentDownId = currentDown.element.id
            // The pointer lookup reads the last Main pass, not the Final pass just awaited.
            val sameDownPointer =
                initialEvent.items.firstOrNull { event -> event.id == currentDownId }
                    ?.pressed ?: false
            when {
                sameDownPointer -> {
                    longPress.element =
                        initialEvent.items.firstOrNull { item -> item.id == currentDownId }
                }

                else -> {
                    // If the tracked pointer was lifted, tracking moves to the first still-pressed
                    // pointer. For example, if A lifts while B stays down, B becomes both refs and
                    // the loop goes on. If nothing is pressed, the loop ends.
                    initialEvent.items.firstOrNull { it.pressed }?.let { netChange ->
                        currentDown.element = netChange
                        longPress.element = netChange
                    } ?: run {
                        anyConsumed = true
                    }
                }
            }
            if (anyConsumed) break
            // The next round starts on a fresh Main pass, and consumption is recomputed from it
            // alone.
            initialEvent = scope.awaitPointerPass(TouchModeState.Main)
            consumed = initialEvent.items.all { AppStorage.checkChange(it) }
            for (changedPointer in initialEvent.items) {
                if (changedPointer.isConsumed ||
                    AppStorage.checkChangeWithSlop(
                        changedPointer = changedPointer,
                        slopState = scope.state,
                        centerPoint = scope.getCenteringOffset()
                    )
                ) {
                    consumed = true
                    break
                }
            }
        }
    }
}
