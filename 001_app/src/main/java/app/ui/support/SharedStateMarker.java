package app.ui.support;


import kotlin.coroutines.CoroutineContext;
public interface SharedStateMarker extends InteractionFlow {
    /**
     * Returns this flow buffered in the given context, with the given capacity and overflow
     * policy.
     */
    InteractionFlow buffer(CoroutineContext coroutineContext, int capacity, OverflowPolicy policy);
}
