package app.ui.support;


import kotlin.jvm.functions.Function1;
// Applies the owner's transform and clamps the result to the owner's range.
public final class ScaledValueMapper extends LambdaBase implements Function1 {

    final RangeTransform outer;

    public ScaledValueMapper(RangeTransform outer) {
        super(1);
        this.outer = outer;
    }

    @Override
    public Object invoke(Object p) {
        double value = ((Number) p).doubleValue();

        // The transform runs before the clamp. A transform result of 12 with range 0..10 yields
        // 10.
        double scaledValue = outer.transform.apply(value);
        return RunningPageComposables.coerceInDouble(
                scaledValue, outer.minValue, outer.maxValue);
    }
}
