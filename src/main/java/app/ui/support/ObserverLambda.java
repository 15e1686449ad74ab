/*
 * One-argument callback that takes an AnimationEvent and fetches the current AnimationRunner2 from
 * the SourceCombiner's source. It registers a new AnimationRegistration for that event under the
 * event's key, then returns Unit.INSTANCE.
 */
package app.ui.support;

public final class ObserverLambda extends LambdaBase implements mc3 {
    final SourceCombiner this$0;

    public ObserverLambda(SourceCombiner sourceCombiner) {
        super(1);
        this.this$0 = sourceCombiner;
    }

    @Override
    public final Object OooO0oO(Object obj) {
        final AnimationEvent animationEvent = (AnimationEvent) obj;
        AnimationRunner2 animationRunner2 = (AnimationRunner2) this.this$0.source.get();
        animationRunner2.register(animationEvent.key, new AnimationRegistration(animationEvent, animationRunner2));
        return Unit.INSTANCE;
    }
}
