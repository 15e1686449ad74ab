package app.ui.support;

public final class RecomposeScopeUpdate extends LambdaBase implements Function2 {
    final Object arg;
    final int changed;
    final ComposableContent owner;

    public RecomposeScopeUpdate(ComposableContent composableContent, Object obj, int i) {
        super(2);
        this.owner = composableContent;
        this.arg = obj;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be an EmptyMarker3 and the second a Number, or a
        // ClassCastException is thrown.
        EmptyMarker3 composer = (EmptyMarker3) obj;
        ((Number) obj2).intValue();
        // The changed mask passes through interleaveBits, and bit 0 is forced on before
        // re-invoking the owner.
        this.owner.invokeThreeArgs(this.arg, composer, DragCallback.interleaveBits(this.changed) | 1);
        return Unit.INSTANCE;
    }
}
