/*
 * Provider that returns a new FilterPredicate2 on each call, built from the stored index and a
 * scroll offset that is always 0.
 */
package app.ui.support;

public final class ScrollStateFactory extends LambdaBase implements Provider2 {
    final int initialFirstVisibleItemIndex;

    public ScrollStateFactory(int initialFirstVisibleItemIndex) {
        super(0);
        this.initialFirstVisibleItemIndex = initialFirstVisibleItemIndex;

        // The final offset field is declared below but assigned here, always 0.
        initialFirstVisibleItemScrollOffset = 0;
    }

    final int initialFirstVisibleItemScrollOffset;

    @Override
    public final Object invoke() {
        return new FilterPredicate2(initialFirstVisibleItemIndex, initialFirstVisibleItemScrollOffset);
    }
}
