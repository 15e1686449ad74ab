/*
 * Takes a ComposeTarget, gets the AnimationRunner2 from the combiner's source, and registers the
 * target with an AnimationRegistrationAction bound to both; it returns Unit.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class ReportLambda extends LambdaBase implements Function1 {
    final SourceCombiner outer;

    public ReportLambda(SourceCombiner sourceCombiner) {
        super(1);
        this.outer = sourceCombiner;
    }

    @Override
    public final Object invoke(Object obj) {
        ComposeTarget composeTarget = (ComposeTarget) obj;
        AnimationRunner2 animationRunner2 = (AnimationRunner2) this.outer.source.get();
        // getClass() forces a NullPointerException if the source yields null.
        animationRunner2.getClass();
        animationRunner2.registerAnimation(composeTarget, new AnimationRegistrationAction(composeTarget, animationRunner2));
        return Unit.INSTANCE;
    }
}
