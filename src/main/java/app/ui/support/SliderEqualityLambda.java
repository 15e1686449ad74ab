/*
 * Reports as a Boolean whether a slider state's current step equals the int in stepState and its
 * current fraction equals the float in fractionState; both must match. The fraction check uses
 * exact ==, so values that differ only by rounding give false.
 */
package app.ui.support;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
final public class SliderEqualityLambda extends Lambda implements Function0
{
    final SliderState this$0;

    public SliderEqualityLambda(SliderState state)
    {
        super(0);
        this$0 = state;
    }

    @Override
    public final Object invoke()
    {
        boolean flag;
        if (this$0.getCurrentStep() == ((Number) ((MutableState) this$0.stepState).getValue()).intValue() && ((Number) ((MutableState) this$0.fractionState).getValue()).floatValue() == this$0.getCurrentFraction())
        {
            flag = true;
        } else
        {
            flag = false;
        }
        return Boolean.valueOf(flag);
    }
}
