/*
 * Dispatches collect on caseIndex, treating firstArg as the upstream source and secondArg as a
 * case-specific parameter that is cast only when collect runs. Case 0 merges flows through
 * CoroutineUtils.combine, and the remaining cases each build a different collector around
 * downstream. A value of the wrong type for its case therefore fails with ClassCastException at
 * collection, not at construction.
 */
package app.ui.support;


import kotlin.coroutines.Continuation;
@SuppressWarnings({"ALL", "CharsetObjectCanBeUsed", "Convert2Diamond", "PrimitiveArrayArgumentToVarargsMethod", "ExtractMethodRecommender"})
public final class SwitchingCoroutineBlock implements InteractionFlow {

    public final Object firstArg;
    public final Object secondArg;
    public final int caseIndex;

    // Stores the values unchecked; nothing ties firstArg and secondArg to caseIndex until the
    // casts in collect.
    public SwitchingCoroutineBlock(int caseIndex, Object firstArg, Object secondArg) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object collect(FlowCollector downstream, Continuation continuation) {
        Object result;
        switch (caseIndex) {
            case 0:
                // firstArg is an array of flows combined into one; secondArg supplies the
                // transform.
                result = CoroutineUtils.combine(
                        continuation,
                        downstream,
                        Dispatchers.ARRAY_FACTORY,
                        new CombineTransform(null, (TransformFunction) secondArg),
                        (InteractionFlow[]) firstArg
                );
                // The suspend marker is passed through; any other result becomes Unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            case 1:
                // Cases 1, 2 and the default wrap downstream in a collector built from secondArg
                // and collect firstArg into it.
                NonNullCollector wrapped = new NonNullCollector(downstream, (ListSource) secondArg);
                result = ((InteractionFlow) firstArg).collect(wrapped, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            case 2:
                // Here secondArg must be a TimedCache, which RemapFlowCollector uses around
                // downstream.
                FlowCollector mapped = new RemapFlowCollector(downstream, (TimedCache) secondArg);
                result = ((InteractionFlow) firstArg).collect(mapped, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            case 3:
                // Case 3 needs firstArg to be a HandwritingListener and secondArg a String array.
                final ContainsFilterFlow ctxFlow = new ContainsFilterFlow(downstream, (String[]) secondArg);
                ((HandwritingListener) firstArg).collect(ctxFlow, continuation);
                // This case returns the suspend marker whatever the inner collect returned.
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            // Any caseIndex outside 0 to 3 lands here.
            default:
                // secondArg must be a FlowTransform2 here; a caseIndex of 4 or -1 ends up on this
                // path.
                FlowCollector f = new TransformFlow(downstream, (FlowTransform2) secondArg);
                result = ((InteractionFlow) firstArg).collect(f, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
    }
}
