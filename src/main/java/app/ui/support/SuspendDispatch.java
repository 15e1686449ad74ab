/*
 * A Flow that forwards collection to an ActivityStackRepository. The collector is wrapped in one
 * of six wrapper types picked by kind before the repository collects into it.
 */
package app.ui.support;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
public final class SuspendDispatch implements Flow {
    /**
     * Values 0 to 4 pick the FirstStep to FifthStep wrappers; any other value, including
     * negatives, uses ExtractingCollector.
     */
    public final int kind;
    /**
     * Every collect call collects this same repository again.
     */
    public final ActivityStackRepository block;

    public SuspendDispatch(ActivityStackRepository activityStackRepository, int kind) {
        this.kind = kind;
        this.block = activityStackRepository;
    }

    // Wraps the collector according to kind before handing it to the block.
    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation2) {
        switch (this.kind) {
            case 0: {
                FirstStepContinuation completion = new FirstStepContinuation(flowCollector);
                this.block.collect(completion, continuation2);
                // Each branch discards what block.collect returns and reports COROUTINE_SUSPENDED,
                // so the caller treats every collect as suspended.
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            case 1: {
                SecondStepContinuation completion = new SecondStepContinuation(flowCollector);
                this.block.collect(completion, continuation2);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            case 2: {
                ThirdStepContinuation completion = new ThirdStepContinuation(flowCollector);
                this.block.collect(completion, continuation2);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            case 3: {
                FourthStepContinuation completion = new FourthStepContinuation(flowCollector);
                this.block.collect(completion, continuation2);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            case 4: {
                FifthStepContinuation completion = new FifthStepContinuation(flowCollector);
                this.block.collect(completion, continuation2);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            default: {
                // Fallback for any kind not handled by cases 0 to 4.
                ExtractingCollector completion = new ExtractingCollector(flowCollector);
                this.block.collect(completion, continuation2);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
    }
}
