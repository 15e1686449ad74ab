/*
 * Runs flow with the downstream collector wrapped in one of three collector types, chosen by kind.
 * kind 0 uses MapCollector, kind 1 uses NonNullFilterCollector, and any other value uses
 * TakeCollector.
 */
package app.ui.support;



import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
public final class CoroutineLauncher implements SuspendFunction {
    /**
     * Fixed at construction; only 0 and 1 are matched, so every other value takes the default
     * branch.
     */
    public final int kind;
    public final FlowTransform flow;

    public CoroutineLauncher(FlowTransform flow, int i) {
        kind = i;
        this.flow = flow;
    }

    @Override
    public final Object invoke5(FlowCollector flowCollector, Continuation continuation) {
        // Each branch returns what flow.invoke5 returned.
        switch (kind) {
            case 0:
                MapCollector mapCollector = new MapCollector(flowCollector);
                return flow.invoke5(mapCollector, continuation);
            case 1:
                NonNullFilterCollector nonNullFilterCollector = new NonNullFilterCollector(flowCollector);
                return flow.invoke5(nonNullFilterCollector, continuation);
            default:
                TakeCollector takeCollector = new TakeCollector(flowCollector);
                return flow.invoke5(takeCollector, continuation);
        }
    }
}
