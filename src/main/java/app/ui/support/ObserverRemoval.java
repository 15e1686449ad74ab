/*
 * A no-argument callback that, each time it runs, detaches one captured observer from one captured
 * lifecycle.
 */
package app.ui.support;

import androidx.lifecycle.Lifecycle;
import kotlin.Unit;

public final class ObserverRemoval extends LambdaBase implements Provider2 {
    final Lifecycle $lifecycle;
    final Dispatcher3 $observer;

    public ObserverRemoval(Lifecycle lifecycle, Dispatcher3 observerAdapter) {
        super(0);
        this.$lifecycle = lifecycle;
        this.$observer = observerAdapter;
    }

    @Override
    public final Object invoke() {
        // Detaches the captured observer from the captured lifecycle when invoked.
        this.$lifecycle.removeObserver(this.$observer);
        // Unit is returned so the callback fits a function type that yields no value.
        return Unit.INSTANCE;
    }
}
