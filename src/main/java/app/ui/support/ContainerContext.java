/*
 * Bundles a store's settings, side-effect poster, reducer, subscription counter and state flow as
 * one value object. Two instances are equal when all five parts are equal, and hashCode and
 * toString combine the same five fields.
 */
package app.ui.support;

public final class ContainerContext {
    public final StoreConfig settings;
    public final EventHandlerLambda postSideEffect;
    public final EffectLambda reduce;
    public final FlowSource2 subscribedCounter;
    public final StateFlowAdapter stateFlow;

    public ContainerContext(StoreConfig storeConfig, EventHandlerLambda eventHandlerLambda, EffectLambda effectLambda, FlowSource2 flowSource2, StateFlowAdapter stateFlowAdapter) {
        this.settings = storeConfig;
        this.postSideEffect = eventHandlerLambda;
        this.reduce = effectLambda;
        this.subscribedCounter = flowSource2;
        this.stateFlow = stateFlowAdapter;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContainerContext)) {
            return false;
        }
        ContainerContext containerContext = (ContainerContext) obj;
        // Fields are compared in declaration order, and the first unequal field ends the check.
        return this.settings.equals(containerContext.settings) && this.postSideEffect.equals(containerContext.postSideEffect) && this.reduce.equals(containerContext.reduce) && this.subscribedCounter.equals(containerContext.subscribedCounter) && this.stateFlow.equals(containerContext.stateFlow);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Same as (((settings*31+postSideEffect)*31+reduce)*31+subscribedCounter)*31+stateFlow. If
        // every field hash is 1, the result is 32, then 993, 30784, and finally 954305.
        return this.stateFlow.hashCode() + ((this.subscribedCounter.hashCode() + ((this.reduce.hashCode() + ((this.postSideEffect.hashCode() + (this.settings.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Each field is printed through its own toString, in declaration order.
        return "ContainerContext(settings=" + this.settings + ", postSideEffect=" + this.postSideEffect + ", reduce=" + this.reduce + ", subscribedCounter=" + this.subscribedCounter + ", stateFlow=" + this.stateFlow + ")";
    }
}
