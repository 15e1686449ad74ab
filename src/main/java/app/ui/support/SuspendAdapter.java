/*
 * Adapts a DelegatingSerializer into a SuspendFunction by collecting it into a wrapped downstream
 * collector. Kind 0 wraps in ForwardingCollector; any other kind wraps in TrueOnlyCollector.
 */
package app.ui.support;


import kotlin.coroutines.Continuation;
public final class SuspendAdapter implements SuspendFunction {
    public final DelegatingSerializer delegate;
    /**
     * Fixed at construction; 0 selects ForwardingCollector and any other value selects
     * TrueOnlyCollector.
     */
    public final int kind;

    public SuspendAdapter(DelegatingSerializer delegate, int kind) {
        super();
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                Object result;
                ForwardingCollector collector = new ForwardingCollector(flowCollector);
                Object value = this.delegate.collect(collector, continuation);
                if(value == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = value;
                }
                else {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            default: {
                Object result = this.delegate.collect(new TrueOnlyCollector(flowCollector), continuation);
                if(result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }

                return Unit.INSTANCE;
            }
        }
    }
}
