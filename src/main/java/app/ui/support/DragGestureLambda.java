/*
 * Three-argument callback that reports a gesture position: it wraps the position of the second
 * argument in a FloatPacking and passes it to the stored Function1, then returns Unit.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class DragGestureLambda extends LambdaBase implements Function3 {
    final Function1 onDragStart;

    public DragGestureLambda(ValueObserverNotifier onDragStart) {
        super(3);
        this.onDragStart = onDragStart;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        ColorResult start = (ColorResult) object;
        ColorResult current = (ColorResult) object2;
        long offset = ((FloatPacking) object3).packedValue;
        onDragStart.invoke(new FloatPacking(current.position));
        return Unit.INSTANCE;
    }
}
