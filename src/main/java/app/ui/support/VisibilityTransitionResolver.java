/*
 * Chooses the animation spec for a visibility transition. Entering uses the enter slide's spec and
 * exiting uses the exit slide's spec. Any other transition, or a missing slide or spec, falls back
 * to the default.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class VisibilityTransitionResolver extends LambdaBase implements Function1 {
    final TransitionNode this$0;

    public VisibilityTransitionResolver(TransitionNode transitionNode) {
        super(1);
        this.this$0 = transitionNode;
    }

    @Override
    public final Object invoke(Object obj) {
        PairMatcher transition = (PairMatcher) obj;
        TransitionPhase preEnter = TransitionPhase.PreEnter;
        TransitionPhase visible = TransitionPhase.Visible;
        if (transition.matches(preEnter, visible)) {
            // The enter and exit holders are cast to ResourceState and ValueHolder4, so any other
            // type throws ClassCastException.
            Slide enterSlide = ((ResourceState) this.this$0.enter).store.slide;
            if (enterSlide != null) {
                NodeScope spec = enterSlide.animationSpec;
                if (spec != null) {
                    return spec;
                }
            }
            return TransitionDefaults.DEFAULT_SPEC;
        }
        if (transition.matches(visible, TransitionPhase.PostExit)) {
            Slide exitSlide = ((ValueHolder4) this.this$0.exit).value.slide;
            if (exitSlide != null) {
                NodeScope spec2 = exitSlide.animationSpec;
                if (spec2 != null) {
                    return spec2;
                }
            }
            return TransitionDefaults.DEFAULT_SPEC;
        }
        // Any other pair of phases gets the default spec.
        return TransitionDefaults.DEFAULT_SPEC;
    }
}
