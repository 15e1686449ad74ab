/*
 * A one-argument function object: when invoked, it registers its transition with the animation
 * source's actions and sets the source's visible state to true. It then returns a DisposeCallback
 * built with tag 4 from that same source and transition, so one instance pairs the registration
 * with its callback.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class AnimateValueAction extends LambdaBase implements Function1 {
    final AnimationSource animationSource;
    final TransitionAnimation transition;

    public AnimateValueAction(AnimationSource animationSource, TransitionAnimation transitionAnimation) {
        super(1);
        this.animationSource = animationSource;
        this.transition = transitionAnimation;
    }

    @Override // app.ui.support.Function1
    public final Object invoke(Object obj) {
        SubscriptionKey subscriptionKey = (SubscriptionKey) obj;
        this.animationSource.actions.register(this.transition);
        ((BooleanState) this.animationSource.visible).setValue(Boolean.TRUE);
        AnimationSource animationSource = this.animationSource;
        TransitionAnimation transitionAnimation = this.transition;
        return new DisposeCallback(4, animationSource, transitionAnimation);
    }
}
