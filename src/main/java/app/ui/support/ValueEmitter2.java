package app.ui.support;



import kotlin.coroutines.Continuation;
public final class ValueEmitter2 implements FlowCollector {
    public final ObjectRef collector;

    public ValueEmitter2(ObjectRef collector) {
        this.collector = collector;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation2) {
        this.collector.element = obj;
        // Collection stops at the first value: it is stored, then EmitterStop is thrown.
        throw new EmitterStop(this);
    }
}
