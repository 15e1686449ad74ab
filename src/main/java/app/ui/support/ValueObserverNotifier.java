/*
 * One-argument callback that takes the packed long out of a FloatPacking and hands it to the
 * wrapped observer, then returns Unit.
 */
package app.ui.support;

import kotlin.Unit;

public final class ValueObserverNotifier extends LambdaBase implements UnaryCallback {
    final Observer2 observer;

    public ValueObserverNotifier(Observer2 qd) {
        super(1);
        this.observer = qd;
    }

    @Override
    public final Object onValue(Object obj) {
        long currentPositionMillis = ((FloatPacking) obj).packedValue;
        Observer2 observer2 = this.observer;
        // The observer receives the raw packed long, not the separate float values.
        observer2.accept(currentPositionMillis);
        return Unit.INSTANCE;
    }
}
