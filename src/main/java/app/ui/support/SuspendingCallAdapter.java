/*
 * Runs a SetupFlow on behalf of an InteractionFlow caller by wrapping the downstream collector
 * first. Mode 0 wraps it in DisabledAppCounter and any other mode in EnabledAppCounter. The
 * delegate's suspension marker is passed back unchanged, and any other result is reduced to Unit.
 */
package app.ui.support;


import kotlin.coroutines.Continuation;
public final class SuspendingCallAdapter implements InteractionFlow {
    public final int mode;
    public final SetupFlow delegate;

    public SuspendingCallAdapter(SetupFlow setupFlow, int i) {
        this.mode = i;
        this.delegate = setupFlow;
    }

    @Override
    public final Object invoke5(FlowCollector flowCollector, Continuation continuation) {
        // Only 0 is special; every other value, negative ones included, takes the default branch.
        switch (this.mode) {
            case 0:
                Object invoke5 = this.delegate.invoke5(new DisabledAppCounter(flowCollector), continuation);
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                Unit unit = Unit.INSTANCE;
                // Any finished result becomes Unit, but COROUTINE_SUSPENDED must pass through so
                // the caller suspends.
                if (invoke5 != coroutineSingletons) {
                    invoke5 = unit;
                }
                // After the reassignment the value is either the marker or Unit. A delegate
                // returning some value X therefore yields Unit here.
                if (invoke5 != coroutineSingletons) {
                    return unit;
                }
                return invoke5;
            default:
                // Same normalization as above, with the enabled wrapper around the collector.
                Object invoke52 = this.delegate.invoke5(new EnabledAppCounter(flowCollector), continuation);
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                Unit unit2 = Unit.INSTANCE;
                if (invoke52 != coroutineSingletons2) {
                    invoke52 = unit2;
                }
                if (invoke52 != coroutineSingletons2) {
                    return unit2;
                }
                return invoke52;
        }
    }
}
