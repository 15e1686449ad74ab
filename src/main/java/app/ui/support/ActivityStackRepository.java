package app.ui.support;


import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
/**
 * A read-only view of a state flow (kotlinx's ReadonlyStateFlow): reads and collection go to the
 * source.
 */
public final class ActivityStackRepository implements StateFlow<Object>, InteractionFlow, SharedStateMarker {

    public final StateFlow source;

    public ActivityStackRepository(StateFlow source) {
        this.source = source;
    }

    @Override
    public final kotlinx.coroutines.flow.Flow buffer(CoroutineContext coroutineContext, int before, BufferOverflow bufferOverflow) {
        // A request for capacity 0, 1 or -2 with DROP_OLDEST returns this flow unchanged. Any
        // other combination is wrapped in a buffer.
        if ((before >= 0 && before < 2 || before == -2) && bufferOverflow == BufferOverflow.DROP_OLDEST) {
            return this;
        }

        return SharedFlowKt.fuseSharedFlow(this, coroutineContext, before, bufferOverflow);
    }

    /**
     * The source must be a MutableStateFlow at runtime, or this method throws
     * ClassCastException. The suspended marker is always returned.
     */
    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        ((MutableStateFlow) source).collect(flowCollector, continuation);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object getValue() {
        return source.getValue();
    }

    @Override
    public final List<Object> getReplayCache() {
        return source.getReplayCache();
    }
}
