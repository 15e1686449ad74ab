package app.ui.support

import java.util.concurrent.CancellationException

/**
 * Receives events from the node's channel while the scope is active; each started drag runs
 * until a stop or cancel event, and a cancellation during the drag is handled as a cancel.
 */
internal suspend fun dragGesture_dragEventCollector(node: DragInputNode, scope: CoroutineScope2) {
    while (AppLogger.isScopeActive(scope)) {
        var event = node.eventChannel?.receive()
        // Events that arrive before a start event are dropped.
        if (event !is DragStartEvent) continue
        node.processDragStart(event)
        try {
            node.drag { processDelta ->
                while (event !is DragStopEvent && event !is DragCancelEvent) {
                    (event as? DragDeltaEvent)?.let(processDelta)
                    event = node.eventChannel?.receive()
                }
            }
            if (event is DragStopEvent) {
                node.processDragStop(event as DragStopEvent)
            } else if (event is DragCancelEvent) {
                node.processDragCancel()
            }
        } catch (e: CancellationException) {
            // A cancellation is treated as a drag cancel and not rethrown, so the outer loop
            // checks scope activity again.
            node.processDragCancel()
        }
    }
}
