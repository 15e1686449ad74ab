/*
 * Advances the painter's frame state by one, but only while that state still equals the painter's
 * frameIndex; otherwise it does nothing.
 */
package app.ui.support;

public final class CounterIncrementLambda extends LambdaBase implements Provider2 {

    final DirectionalPainter outer;

    public CounterIncrementLambda(DirectionalPainter outer) {
        super(0);
        this.outer = outer;
    }

    @Override
    public final Object invoke() {
        DirectionalPainter current = this.outer;
        // Example: frameIndex 3 with state 3 moves the state to 4, and a repeat call then sees 4 ≠
        // 3 and leaves it alone.
        if (current.frameIndex == ((IntHolder2) current.frameState).getValue()) {
            DirectionalPainter next = this.outer;
            int newValue = ((IntHolder2) next.frameState).getValue() + 1;
            ((IntHolder2) next.frameState).setValue(newValue);
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
