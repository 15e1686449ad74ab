package app.ui.support;


import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.MutableStateFlow;
public final class ActivityStackRepository implements FlowSource, InteractionFlow, SharedStateMarker {

    public final CombinedInterface source;

    public ActivityStackRepository(CombinedInterface source) {
        this.source = source;
    }

    @Override
    public final InteractionFlow buffer(CoroutineContext coroutineContext, int before, BufferOverflow bufferOverflow) {
        // A request for capacity 0, 1 or -2 with DROP_OLDEST returns this flow unchanged. Any
        // other combination is wrapped in a buffer.
        if ((before >= 0 && before < 2 || before == -2) && bufferOverflow == BufferOverflow.DROP_OLDEST) {
            return this;
        }

        return ComposeUtils.withBuffer(this, coroutineContext, before, bufferOverflow);
    }

    /**
     * The source must be a MutableStateFlow at runtime, or this method and getValue throw
     * ClassCastException. The suspended marker is always returned.
     */
    @Override
    public final Object collect(FlowCollector flowCollector, Continuation3 continuation) {
        ((MutableStateFlow) source).collect(flowCollector, continuation);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object getValue() {
        return ((MutableStateFlow) source).getValue();
    }
}
