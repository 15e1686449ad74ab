/*
 * Two-argument callback that passes the packed long bits of its second argument to observer.update
 * and returns Unit; the first argument is only cast to PointerChange.
 */
package app.ui.support;

public final class ObserverBinding extends LambdaBase implements Function2 {
    final Observer2 observer;

    public ObserverBinding(Observer2 observer) {
        super(2);
        this.observer = observer;
    }

    @Override
    public final Object invoke(Object paramObject1, Object paramObject2) {
        PointerChange pointerChange = (PointerChange) paramObject1;
        long keyframe = ((FloatPacking) paramObject2).bits;
        this.observer.update(keyframe);
        return Unit.INSTANCE;
    }
}
