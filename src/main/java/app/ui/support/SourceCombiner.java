/*
 * Builds the flow node sets for one property source from three wrappers that are always created:
 * input, output and event, each wrapping a callback bound to this combiner. allFlows starts from
 * input and event and adds the collect, observer and output nodes only when their global flags are
 * set. extraFlows adds three more nodes when AnimationSupport.UNSUPPORTED_PRESENT holds, and
 * mergedFlows is extraFlows plus the output wrapper. The flags are read once, in the constructor,
 * so later changes to them do not alter an existing combiner.
 */
package app.ui.support;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public final class SourceCombiner {
    public final SourceConfig config;
    public final LinkedHashSet allFlows;
    public final FlowWrapper eventFlow;
    public final LinkedHashSet extraFlows;
    public final FlowWrapper inputFlow;
    public final LinkedHashSet mergedFlows;
    public final FlowWrapper outputFlow;
    public final PropertyReference2 source;

    public SourceCombiner(PropertyReference2 propertyReference, SourceConfig sourceConfig) {
        this.source = propertyReference;
        this.config = sourceConfig;
        RequestDispatcher requestDispatcher = new RequestDispatcher(this);
        FlowWrapper flowWrapper = new FlowWrapper(requestDispatcher, 4);
        this.inputFlow = flowWrapper;
        ReportLambda reportLambda = new ReportLambda(this);
        FlowWrapper flowWrapper2 = new FlowWrapper(reportLambda, 1);
        this.outputFlow = flowWrapper2;
        ObserverCallback2 observerCallback22 = new ObserverCallback2(this);
        FlowWrapper flowWrapper3 = new FlowWrapper(observerCallback22, 2);
        this.eventFlow = flowWrapper3;
        LinkedHashSet plusElements = ComposeUtils3.plusElements(ArrayUtils2.setOf(new FlowNode[]{flowWrapper, flowWrapper3}), (Iterable) (FeatureFlags.collectEnabled ? (Collection) ComposeUtils3.singletonSet(new FlowWrapper(new CollectFlow(this), 0)) : Collections3.EMPTY));
        Set singleton = InfiniteTransitionAnimation.hasInfiniteTransition ? ComposeUtils3.singletonSet(new FlowWrapper(new ObserverLambda(this), 3)) : EmptySets.EMPTY;
        LinkedHashSet plusElements2 = ComposeUtils3.plusElements(ComposeUtils3.plusElements(plusElements, (Iterable) singleton), (Iterable) (FlowFlags.mergeEnabled ? ComposeUtils3.singletonSet(flowWrapper2) : EmptySets.EMPTY));
        this.allFlows = plusElements2;
        // The two ClassFlow nodes are keyed by the Kotlin classes of TrackedItem and
        // DecayVectorAnimation, each paired with a handler bound to this combiner.
        Collection plusElements3 = AnimationSupport.UNSUPPORTED_PRESENT ? (Collection) ArrayUtils2.setOf(new FlowNode[]{new WorkDelegate(new ContinuationFlow(this)), new ClassFlow(ReflectionFactory.factory.getOrCreateKotlinClass(TrackedItem.class), new ItemUpdate(this)), new ClassFlow(ReflectionFactory.factory.getOrCreateKotlinClass(DecayVectorAnimation.class), new DecayAnimationLauncher(this))}) : Collections3.EMPTY;
        this.extraFlows = ComposeUtils3.plusElements(plusElements2, (Iterable) plusElements3);
        // The output wrapper added here is the same instance created earlier, not a new one.
        this.mergedFlows = ComposeUtils3.plusElements(this.extraFlows, (Iterable) ComposeUtils3.singletonSet(flowWrapper2));
    }
}
