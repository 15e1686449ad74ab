/*
 * Semantics callback that publishes a slider's progress range: the value coerced into valueRange,
 * the range itself and the step count, stored under the progress range key.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class SliderStateLambda extends LambdaBase implements Function1 {
    final float value;
    final FloatRange valueRange;
    final int steps;

    public SliderStateLambda(float value, int steps, ClosedFloatRange valueRange) {
        super(1);
        this.value = value;
        this.valueRange = valueRange;
        this.steps = steps;
    }

    @Override
    public final Object invoke(Object scrollCallback) {
        ScrollCallback2 semantics = (ScrollCallback2) scrollCallback;
        ProgressBarRangeInfo rangeInfo = new ProgressBarRangeInfo(((Number) ScheduleActions.coerceIn(this.value, this.valueRange)).floatValue(), this.valueRange, this.steps);
        PropertyRef[] properties = SemanticsDelegates.properties;
        SemanticsKey rangeKey = SemanticsKeys.progressRange;
        PropertyRef property = SemanticsDelegates.properties[1];
        rangeKey.set(semantics, rangeInfo);

        return Unit.INSTANCE;
    }
}
