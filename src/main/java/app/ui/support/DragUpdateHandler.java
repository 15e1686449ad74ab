/*
 * Turns each drag delta into a one-dimensional dragBy call on the captured receiver. The packed
 * offset is first negated when the owner node reverses direction. Then the axis that matches the
 * node's orientation is taken out and passed on.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class DragUpdateHandler extends LambdaBase implements Function1 {
    final DragReceiver dragScope;

    final DragNode owner;

    public DragUpdateHandler(DragReceiver receiver, DragNode node) {
        super(1);
        this.dragScope = receiver;
        this.owner = node;
    }

    @Override
    public final Object invoke(Object obj) {
        DragDelta thisScrollByOffset = (DragDelta) obj;
        DragReceiver receiver = this.dragScope;
        DragNode node = this.owner;
        long offset = thisScrollByOffset.packedOffset;
        // A factor of -1 flips both axes, so for a reverse-direction node a +10 drag becomes -10.
        long scaled = OffsetMath.scale(node.reverseDirection ? -1.0f : 1.0f, offset);
        Orientation orientation = this.owner.orientation;
        DragAction action = DragDefaults.DEFAULT;
        // Vertical drags use the low (y) half of the packed offset, others the high (x) half
        receiver.dragBy(Float.intBitsToFloat((int) (orientation == Orientation.Vertical ? scaled & 0xffffffffL : scaled >> 32)));
        return Unit.INSTANCE;
    }
}
