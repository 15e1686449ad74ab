/*
 * Builds a list item provider on each call from the current interval content and a key function
 * over that content and the scroll position's nearest range.
 */
package app.ui.support;


import androidx.compose.runtime.State;
public final class IntervalContentSupplier extends LambdaBase implements Provider2 {
    final State intervalContentState;
    final ListScrollState state;

    public IntervalContentSupplier(final DerivedValueHolder $intervalContentState, final ListScrollState $state) {
        this.intervalContentState = $intervalContentState;
        this.state = $state;
        super(0);
    }

    @Override
    public final Object invoke() {
        final TextDocument content = (TextDocument) this.intervalContentState.getValue();
        // The nearest range is read here on each call, so each provider is keyed by the range in
        // effect at that moment.
        final KeyFunction keyGeneratorWrapper = new KeyFunction((IntRange2) this.state.scrollPosition.nearestRange.getValue(), content);
        return new ListItemProvider(this.state, content, keyGeneratorWrapper);
    }
}
