/*
 * Moves an integer state one step toward a limit each time it is invoked, and resets it to
 * startValue once the limit is reached. Mode 0 counts down while the value is above the limit, and
 * any other mode counts up while the value is below it.
 */
package app.ui.support;

import github.daldetor.thanos.android.module.profile.engine.NewRegularIntervalActivity;

public final class StepValueAction implements Provider2 {

    public final int mode; // 0 = decrement, otherwise increment; wraps to startValue at the limit

    public final int limit;

    public final int startValue;

    public final ValueWritable valueHolder;

    public StepValueAction(final int limit, final int startValue, final ValueWritable valueHolder, final int mode) {
        this.mode = mode;
        this.limit = limit;
        this.startValue = startValue;
        this.valueHolder = valueHolder;
    }

    @Override
    public final Object invoke() {
        Unit result;
        if (mode == 0) {
            int stability = NewRegularIntervalActivity.STABLE_FLAGS;
            // valueHolder must be a ValueStateImpl holding a Number, or the cast throws. For
            // example, with mode 0, limit 1 and start 10, the values go 3, 2, 1, then 10, because
            // 1 is not above the limit.
            if (((Number) ((ValueStateImpl) this.valueHolder).getValue()).intValue() > this.limit) {
                ValueStateImpl state = (ValueStateImpl) this.valueHolder;
                state.setValue(((Number) state.getValue()).intValue() - 1);
            } else {
                ((ValueStateImpl) this.valueHolder).setValue(startValue);
            }
            result = Unit.INSTANCE;
        } else {
            int stability = NewRegularIntervalActivity.STABLE_FLAGS;
            // For example, with limit 5 and start 0, a value of 4 becomes 5, and on the next call
            // 5 resets to 0.
            if (((Number) ((ValueStateImpl) this.valueHolder).getValue()).intValue() < this.limit) {
                ValueStateImpl state = (ValueStateImpl) this.valueHolder;
                state.setValue(((Number) state.getValue()).intValue() + 1);
            } else {
                ((ValueStateImpl) this.valueHolder).setValue(startValue);
            }
            result = Unit.INSTANCE;
        }
        return result;
    }
}
