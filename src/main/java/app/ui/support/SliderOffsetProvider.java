/*
 * Yields the slider position from mutable state, negated only when reversed is set and the step
 * count is even.
 */
package app.ui.support;



import androidx.compose.runtime.MutableState;
public final class SliderOffsetProvider
        extends LambdaBase
        implements ZeroArgFunction {

    final SliderState sliderState;

    public SliderOffsetProvider(SliderState sliderState) {
        super(0);
        this.sliderState = sliderState;
    }

    @Override
    public final Object invoke() {
        // Example: position 0.3, reversed, 4 steps gives -0.3; with 3 steps it stays 0.3.
        return ((Boolean) ((MutableState) this.sliderState.reversed).getValue()).booleanValue() && this.sliderState.getStepCount() % 2 == 0
                ? -((Number) ((MutableState) this.sliderState.position).getValue()).floatValue()
                : ((Number) ((MutableState) this.sliderState.position).getValue()).floatValue();
    }
}
