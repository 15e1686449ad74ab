/*
 * Returns true only when the outer holder's state value and its pending Throwable are both null.
 */
package app.ui.support;

public final class IdleStateCheck extends LambdaBase implements Provider2 {
    final StateHolder2 outer;

    public IdleStateCheck(StateHolder2 stateHolder2) {
        super(0);
        this.outer = stateHolder2;
    }

    @Override
    public final Object invoke() {
        return Boolean.valueOf(((LottieAnimationState) ((BooleanState) this.outer.state).getValue()) == null && ((Throwable) ((BooleanState) this.outer.pendingState).getValue()) == null);
    }
}
