/*
 * Reports a pointer hovering over this node as HoverInteraction events on sessionStore. Enter
 * events in the Main pass launch an emit of a new Enter, which is kept in session, and Exit events
 * emit the matching Exit and clear session. Cancelled input and detaching emit the Exit with
 * tryEmit, since those callbacks cannot suspend.
 */
package app.ui.support

import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.launch

class SessionLeaseHolder : Modifier.Node(), PointerInputModifierNode {

    /**
     * Must be assigned before the first pointer event or release, or reading it throws.
     */
    lateinit var sessionStore: MutableInteractionSource
    var session: HoverInteraction.Enter? = null

    private suspend fun acquireSuspending() {
        // The null check stops a second Enter from being emitted while one is open.
        if (session == null) {
            val newSession = HoverInteraction.Enter()
            sessionStore.emit(newSession)
            session = newSession
        }
    }

    suspend fun releaseSuspending() {
        val current = session
        if (current != null) {
            val releasedSession = HoverInteraction.Exit(current)
            sessionStore.emit(releasedSession)
            session = null
        }
    }

    private fun release() {
        val current = session
        if (current != null) {
            val releasedSession = HoverInteraction.Exit(current)
            // tryEmit can fail to deliver the Exit without suspending, but session is cleared
            // either way.
            sessionStore.tryEmit(releasedSession)
            session = null
        }
    }

    override fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: IntSize) {
        if (pass == PointerEventPass.Main) {
            when (pointerEvent.type) {
                PointerEventType.Enter -> coroutineScope.launch { acquireSuspending() }
                PointerEventType.Exit -> coroutineScope.launch { releaseSuspending() }
            }
        }
    }

    override fun onCancelPointerInput() {
        release()
    }

    override fun onDetach() {
        release()
    }

}
