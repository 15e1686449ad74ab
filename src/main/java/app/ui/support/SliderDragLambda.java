/*
 * Drag handler that adds a float delta to an integer value held by a ProgressAnimator, clamped
 * between 0 and that animator's maximum, and carries the fractional remainder in progress across
 * calls.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class SliderDragLambda extends LambdaBase implements Function1 {
    final ProgressAnimator progressAnimator;

    public SliderDragLambda(ProgressAnimator progressAnimator) {
        super(1);
        this.progressAnimator = progressAnimator;
    }

    @Override
    public final Object invoke(Object objectValue) {
        float fFloatValue = ((Number) objectValue).floatValue();

        // The target includes the leftover fraction from earlier drags.
        float offset = this.progressAnimator.getStateValue() + fFloatValue + this.progressAnimator.progress;
        float fCoerceInFloat = ScheduleActions.coerceInFloat(offset, 0.0F, ((IntHolder2) this.progressAnimator.maxValueState).getIntValue());
        boolean z = !(offset == fCoerceInFloat);
        float stateValue = fCoerceInFloat - this.progressAnimator.getStateValue();
        // For example, state 10, delta 2.7, progress 0.4 and maximum 100 give offset 13.1,
        // stateValue 3.1 and round 3, so the value becomes 13 and progress becomes 0.1.
        int iRound = Math.round(stateValue);
        ((IntHolder2) this.progressAnimator.valueState).setIntValue(this.progressAnimator.getStateValue() + iRound);
        this.progressAnimator.progress = stateValue - iRound;

        // When clamping changed the target, only the applied amount is returned; otherwise the
        // full delta is returned.
        return z ? stateValue : fFloatValue;
    }
}
