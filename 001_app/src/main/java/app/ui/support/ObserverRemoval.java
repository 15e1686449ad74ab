package app.ui.support;

import kotlin.Unit;

public final class ObserverRemoval extends LambdaBase implements Provider2 {
    final Lifecycle2 $lifecycle;
    final Dispatcher3 $observer;

    public ObserverRemoval(Lifecycle2 lifecycle, ObserverAdapter observerAdapter) {
        super(0);
        this.$lifecycle = lifecycle;
        this.$observer = observerAdapter;
    }

    @Override
    public final Object invoke() {
        // Detaches the captured observer from the captured lifecycle when invoked.
        this.$lifecycle.removeObserver(this.$observer);
        return Unit.INSTANCE;
    }
}
