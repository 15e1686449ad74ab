package app.ui.support;

public final class TransitionLambda2 extends LambdaBase implements Invokable1 {

    final ComposeTarget thisCreateTransitionAnimation;
    final TransitionAnimation transitionAnimation;

    public TransitionLambda2(ComposeTarget composeTarget, TransitionAnimation transitionAnimation) {
        super(1);
        this.thisCreateTransitionAnimation = composeTarget;
        this.transitionAnimation = transitionAnimation;
    }

    @Override // app.ui.support.Invokable1
    public final Object invoke(Object obj) {
        EmptyHolder5 emptyHolder5 = (EmptyHolder5) obj;
        ComposeTarget composeTarget = this.thisCreateTransitionAnimation;
        TransitionAnimation transitionAnimation = this.transitionAnimation;
        composeTarget.animations.add(transitionAnimation);
        return new TransitionTask(12, composeTarget, transitionAnimation);
    }
}
