/*
 * Each invoke builds a new ListItemProvider from the current interval content and a KeyFunction.
 * The KeyFunction pairs that content with the index range held by the scroll state's interval
 * holder, so both state values are read again on every call.
 */
package app.ui.support;


import androidx.compose.runtime.State;
public final class IntervalStateProvider extends LambdaBase implements Provider2 {
    final State intervalContentState;
    final ListScrollState state;

    public IntervalStateProvider(DerivedState derivedState, ListScrollState scrollState) {
        super(0);
        this.intervalContentState = derivedState;
        this.state = scrollState;
    }

    @Override
    public final Object invoke() {
        IntervalContent intervalContent = (IntervalContent) this.intervalContentState.getValue();
        // The range state is cast to LazyIndexState and its value to IntRange, so it must hold
        // those types.
        KeyFunction keyFunction = new KeyFunction((IntRange) ((LazyIndexState) this.state.intervalHolder.rangeState).getValue(), intervalContent);
        return new ListItemProvider(this.state, intervalContent, keyFunction);
    }
}
