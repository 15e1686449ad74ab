/*
 * Extends InteractionFlow with buffer, which returns a Flow for a given coroutine context, buffer
 * capacity and BufferOverflow policy.
 */
package app.ui.support;


import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
public interface SharedStateMarker extends InteractionFlow {
    Flow buffer(CoroutineContext coroutineContext, int capacity, BufferOverflow policy);
}
