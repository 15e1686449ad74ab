/*
 * Wraps a suspend function over a flow collector and picks the collector decorator by mode. Mode 0
 * passes on a CountingFlowCollector built with a fresh IndexCounter and the stored index. Any
 * other mode passes on an IndexedFlowCollector, and it requires wrapped to be another
 * FlowCollectorWrapper.
 */
package app.ui.support;


import kotlin.coroutines.Continuation;
public final class FlowCollectorWrapper implements SuspendFunction {
    public final int mode;
    public final SuspendFunction wrapped;
    public final int index;

    public FlowCollectorWrapper(SuspendFunction wrapped, int index, int mode) {
        this.mode = mode;
        this.wrapped = wrapped;
        this.index = index;
    }

    @Override
    public final Object invoke5(FlowCollector flowCollector, Continuation continuation2) {
        switch (mode) {
            case 0: {
                // A new counter per call keeps counts from carrying over between collections.
                IndexCounter indexCounter = new IndexCounter();
                CountingFlowCollector countingFlowCollector = new CountingFlowCollector(indexCounter, this.index, flowCollector);
                Object invoke5 = this.wrapped.invoke5(countingFlowCollector, continuation2);
                // A suspension marker is passed back up unchanged; any other result is replaced by
                // Unit.
                if (invoke5 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return invoke5;
                }
                return Unit.INSTANCE;
            }
            default: {
                IndexedFlowCollector indexedFlowCollector = new IndexedFlowCollector(flowCollector, this.index);
                Object invoke52 = ((FlowCollectorWrapper) this.wrapped).invoke5(indexedFlowCollector, continuation2);
                if (invoke52 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return invoke52;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
