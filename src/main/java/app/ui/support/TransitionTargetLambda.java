/*
 * Chooses the animation spec for a size change based on the transition phase pair. Entering uses
 * the enter transition's change-size spec, exiting uses the exit transition's, and any other pair
 * gets the default spec. The default is also returned when the relevant transition has no
 * change-size data or no spec.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class TransitionTargetLambda extends LambdaBase implements Function1 {
    final TransitionNode owner;

    public TransitionTargetLambda(TransitionNode transitionNode) {
        super(1);
        this.owner = transitionNode;
    }

    @Override
    public final Object invoke(Object obj) {
        NodeScope spec;
        PairMatcher pairMatcher = (PairMatcher) obj;
        if (pairMatcher.matches(TransitionPhase.PreEnter, TransitionPhase.Visible)) {
            // The owner's transitions are cast to concrete holder types to reach their stored
            // change-size data.
            ChangeSizeData changeSizeData = ((ResourceState) this.owner.enterTransition).store.changeSize;
            spec = changeSizeData != null ? changeSizeData.animationSpec : null;
        } else if (pairMatcher.matches(TransitionPhase.Visible, TransitionPhase.PostExit)) {
            ChangeSizeData changeSizeData2 = ((ValueHolder4) this.owner.exitTransition).value.changeSize;
            spec = changeSizeData2 != null ? changeSizeData2.animationSpec : null;
        } else {
            spec = TransitionDefaults.DEFAULT_SPEC;
        }
        return spec == null ? TransitionDefaults.DEFAULT_SPEC : spec;
    }
}
