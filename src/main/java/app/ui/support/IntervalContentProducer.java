/*
 * Supplies a LazyItemProvider. Each invocation reads the current interval content and the index
 * range from the state's remeasurement helper, wraps them in a KeyFunction, and combines that with
 * the state and key mapper.
 */
package app.ui.support;


import androidx.compose.runtime.State;
public final class IntervalContentProducer extends LambdaBase implements Provider2 {

    final KeyMapper scope;
    final FilterPredicate2 state;

    final State intervalContentState;

    public IntervalContentProducer(DerivedStateHolder intervalContentState, FilterPredicate2 state, KeyMapper scope) {
        super(0);
        this.intervalContentState = intervalContentState;
        this.state = state;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        Object value = intervalContentState.getValue();
        ComposeLazyItemsState compositionLocalMap = (ComposeLazyItemsState) value;

        // Both values are read at invocation time, so every call reflects the latest range and
        // content.
        IndexRange range = (IndexRange) state.scrollPosition.remeasurementHelper.getValue();
        KeyFunction intervalContentWrapper = new KeyFunction(range, compositionLocalMap);
        return new LazyItemProvider(state, compositionLocalMap, scope, intervalContentWrapper);
    }
}
