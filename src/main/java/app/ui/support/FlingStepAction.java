/*
 * Per-frame step of a fling: given a FlingScope, it applies to the target the change in animated
 * value since the previous frame and records the velocity that is left. lastValue and velocityLeft
 * are refs shared with the caller, so each step leaves them ready for the next frame.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class FlingStepAction extends LambdaBase implements Function1 {
    final FloatRef lastValue;
    final AnimatableTarget thisPerformFling;
    final FloatRef velocityLeft;
    final FlingController outer;

    public FlingStepAction(FloatRef lastValue, AnimatableTarget thisPerformFling, FloatRef velocityLeft, FlingController controller) {
        super(1);
        this.lastValue = lastValue;
        this.thisPerformFling = thisPerformFling;
        this.velocityLeft = velocityLeft;
        this.outer = controller;
    }

    @Override
    public final Object invoke(Object obj) {
        FlingScope scope = (FlingScope) obj;
        // Delta against the previous frame; a value of 12.0 after 10.0 gives 2.0.
        float floatValue = ((Number) ((BooleanState) scope.state).getValue()).floatValue() - this.lastValue.element;
        float f = this.thisPerformFling.applyDelta(floatValue);
        this.lastValue.element = ((Number) ((BooleanState) scope.state).getValue()).floatValue();
        this.velocityLeft.element = ((Number) scope.getVelocity()).floatValue();
        // If the target used less of the delta than offered by more than half a unit, for example
        // 1.2 of 2.0, the fling is cancelled.
        if (Math.abs(floatValue - f) > 0.5f) {
            scope.cancel();
        }
        this.outer.getClass();
        return Unit.INSTANCE;
    }
}
