package app.ui.support;

/**
 * Holds every argument needed to call WrapperRenderer.render again, and does so each time it is
 * invoked.
 */
public final class ComposableWrapper implements Function2 {
    public final Function2 contentLambda;
    public final ComposableContent first;
    public final ComposableContent second;
    public final ComposableContent third;
    public final ComposableContent fourth;
    public final ComposableContent fifth;
    public final ComposableContent sixth;
    public final boolean flag;
    public final AttachedAlignment style;
    public final ShapeSpec shape;
    public final Function1 callback;
    public final ComposableContent eighth;
    public final ComposableContent ninth;
    public final CoroutineScopeHolder owner;
    public final int changedFlags;
    public final int changedFlags2;

    public ComposableWrapper(Function2 contentLambda, ComposableContent first, ComposableContent second, ComposableContent third, ComposableContent fourth, ComposableContent fifth, ComposableContent sixth, boolean flag, AttachedAlignment style, ShapeSpec shape, Function1 callback, ComposableContent eighth, ComposableContent ninth, CoroutineScopeHolder owner, int changedFlags, int changedFlags2) {
        this.contentLambda = contentLambda;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.flag = flag;
        this.style = style;
        this.shape = shape;
        this.callback = callback;
        this.eighth = eighth;
        this.ninth = ninth;
        this.owner = owner;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        EmptyMarker3 marks = (EmptyMarker3) composer;
        ((Integer) changed).getClass();
        // Bit 1 is set on the first set of flags before they are reworked, so the call does not
        // skip. The second set is passed without it.
        int updatedFlags = DragCallback.interleaveBits(changedFlags | 1);
        int updatedFlags2 = DragCallback.interleaveBits(changedFlags2);
        WrapperRenderer.render(contentLambda, first, second, third, fourth, fifth, sixth, flag, style, shape, callback, eighth, ninth, owner, marks, updatedFlags, updatedFlags2);
        return Unit.INSTANCE;
    }
}
