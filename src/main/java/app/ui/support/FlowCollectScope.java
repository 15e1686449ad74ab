/*
 * A flow operator that keeps a three-argument transform beside its source flow and buffer
 * settings. create builds a copy with a new context, capacity and overflow strategy, and
 * flowCollect hands this operator and the collector to AppLogger.awaitSuspend.
 */
package app.ui.support;



import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;
public final class FlowCollectScope extends FlowOperatorBase {
    public final AbstractArityLambda transform;

    public FlowCollectScope(Function3 transform, SuspendFunction flow, CoroutineContext context, int capacity, OverflowStrategy onOverflow) {
        super(capacity, onOverflow, context, flow);
        // The constructor throws ClassCastException unless transform is an AbstractArityLambda.
        this.transform = (AbstractArityLambda) transform;
    }

    @Override // app.ui.support.FlowOperatorBase
    public final FlowProducer create(CoroutineContext context, int capacity, OverflowStrategy onOverflow) {
        // Only the context, capacity and overflow strategy change here; the transform and the
        // source flow carry over.
        return new FlowCollectScope(
                (Function3) this.transform,
                this.flow,
                context,
                capacity,
                onOverflow);
    }

    @Override // app.ui.support.FlowOperatorBase
    public final Object flowCollect(FlowCollector collector, Continuation3 continuation) {
        Object coroutineScope = AppLogger.awaitSuspend(new CollectFlowContinuation(this, collector, null), continuation);
        // Passes the suspension marker through while suspended. After completion it returns Unit.
        return coroutineScope == CoroutineSingletons.COROUTINE_SUSPENDED ? coroutineScope : Unit.INSTANCE;
    }
}
