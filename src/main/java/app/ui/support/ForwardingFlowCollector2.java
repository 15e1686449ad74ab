/*
 * Adapts an upstream InteractionFlow by wrapping each downstream collector, choosing the wrapper
 * by kind: kind 0 uses FilterFlowCollector with a per-collection BooleanRef, and any other kind
 * uses SuspendMapCollector.
 */
package app.ui.support;


import kotlin.coroutines.Continuation;
public final class ForwardingFlowCollector2 implements InteractionFlow {
    public final int kind;
    public final InteractionFlow upstream;
    public final SuspendBlock is;

    public ForwardingFlowCollector2(InteractionFlow $this$filter2, Function2 is2, int kind) {
        this.kind = kind;
        // Both branches store the same upstream and block, so kind only matters later in collect.
        switch (this.kind) {
            case 1: {
                this.upstream = $this$filter2;
                this.is = (SuspendBlock) is2;
                return;
            }
            default:
                this.upstream = $this$filter2;
                this.is = (SuspendBlock) is2;
                return;
        }
    }

    @Override
    public final Object collect(FlowCollector b, Continuation continuation) {
        Object $result;
        switch (this.kind) {
            case 0: {
                // A new BooleanRef per collect call keeps the flag from carrying over between
                // separate collections.
                BooleanRef isFirstValue = new BooleanRef();
                Object e = this.upstream.collect(new FilterFlowCollector(isFirstValue, b, (Function2) this.is), continuation);
                // Passes the suspension marker through so the caller suspends; any other outcome
                // means collection finished and yields Unit.
                return e == CoroutineSingletons.COROUTINE_SUSPENDED ? e : Unit.INSTANCE;
            }
            default: {
                Object e2 = this.upstream.collect(new SuspendMapCollector(b, (Function2) this.is), continuation);
                $result = e2;
                return e2 == CoroutineSingletons.COROUTINE_SUSPENDED ? $result : Unit.INSTANCE;
            }
        }
    }
}
