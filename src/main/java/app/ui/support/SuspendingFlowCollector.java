/*
 * Collector that forwards each emitted item to its delegate's downstream; a delegate that is not a
 * DarkThemeState makes the cast fail.
 */
package app.ui.support;


import kotlin.coroutines.Continuation;
public final class SuspendingFlowCollector implements ValueCollector {
    public final DualSourceContract delegate;

    public SuspendingFlowCollector(DualSourceContract dualSourceContract) {
        this.delegate = dualSourceContract;
    }

    @Override
    public final Object emit(Object item, Continuation continuation) {
        Object emit = ((DarkThemeState) this.delegate).downstream.send(item, continuation);
        // Passes the suspended marker through so the caller suspends; any other send result is
        // replaced by Unit.
        return emit == SuspendMarker.COROUTINE_SUSPENDED ? emit : kotlin.Unit.INSTANCE;
    }
}
