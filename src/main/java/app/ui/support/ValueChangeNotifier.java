/*
 * One-argument callback that fires the owner's eventCallback, when one is set, each time a value
 * arrives, and returns Unit.
 */
package app.ui.support;

import kotlin.Unit;

public final class ValueChangeNotifier extends LambdaBase implements UnaryCallback {
    final EventCallbackHolder owner;

    public ValueChangeNotifier(EventCallbackHolder c) {
        super(1);
        this.owner = c;
    }

    @Override
    public final Object onValue(Object obj) {
        long currentPositionMillis = ((FloatPacking) obj).packedValue;
        // The field is read on every call, so a callback set or cleared on the owner after
        // construction takes effect.
        Provider2 provider = this.owner.eventCallback;
        if (provider != null) {
            provider.invoke();
        }
        return Unit.INSTANCE;
    }
}
