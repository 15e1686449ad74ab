/*
 * Chooses the animation spec for a visibility transition from the phase pair it receives. Entering
 * (PreEnter to Visible) uses the enter spec, and exiting (Visible to PostExit) uses the exit spec.
 * Any other pair, or a missing spec, falls back to Animations.defaultSpec.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class VisibilityTransitionMapper extends LambdaBase implements Function1 {
    final EnterExitState $enter;
    final ExitState $exit;

    public VisibilityTransitionMapper(EnterExitState enterExitState, ExitState exitState) {
        super(1);
        this.$enter = enterExitState;
        this.$exit = exitState;
    }

    @Override
    public final Object invoke(Object obj) {
        PairMatcher pairMatcher = (PairMatcher) obj;
        TransitionPhase transitionPhase = TransitionPhase.PreEnter;
        TransitionPhase transitionPhase2 = TransitionPhase.Visible;
        if (pairMatcher.matches(transitionPhase, transitionPhase2)) {
            // $enter must be a ResourceState and $exit must be a ValueHolder4, or the cast throws
            // when its branch runs.
            FadeSpec fadeSpec = ((ResourceState) this.$enter).store.animationSpec;
            NodeScope animationSpec = fadeSpec != null ? fadeSpec.animationSpec : null;
            return animationSpec != null ? animationSpec : Animations.defaultSpec;
        }
        if (!pairMatcher.matches(transitionPhase2, TransitionPhase.PostExit)) {
            return Animations.defaultSpec;
        }
        FadeSpec fadeSpec2 = ((ValueHolder4) this.$exit).value.animationSpec;
        NodeScope animationSpec2 = fadeSpec2 != null ? fadeSpec2.animationSpec : null;
        return animationSpec2 != null ? animationSpec2 : Animations.defaultSpec;
    }
}
