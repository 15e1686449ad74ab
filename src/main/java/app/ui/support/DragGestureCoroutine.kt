/*
 * Forwards each drag phase to one observer: the start position, each drag delta, then end or
 * cancel.
 */
package app.ui.support

suspend fun PointerInputScope.detectDownAndDragGesturesWithObserver(
    observer: Observer2
) {
    detectDragGestures(
        onDragStart = { observer.onStart(it) },
        onDrag = { _, dragAmount -> observer.onDrag(dragAmount) },
        onDragEnd = { observer.onStop() },
        onDragCancel = { observer.onCancel() }
    )
}
