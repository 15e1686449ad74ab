/*
 * Supplies a no-argument callback that relays out the held ListHolder through Layouter each time
 * it is invoked, then returns Unit.
 */
package app.ui.support;

/** Relays out {@code outer}. */
public final class RelayoutProvider extends LambdaBase implements Provider2 {
    final ListHolder outer;

    public RelayoutProvider(ListHolder outer) {
        super(0);
        this.outer = outer;
    }

    @Override
    public final Object invoke() {
        Layouter.relayout(outer);
        return kotlin.Unit.INSTANCE;
    }
}
