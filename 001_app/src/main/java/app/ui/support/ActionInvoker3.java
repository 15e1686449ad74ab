package app.ui.support;

/**
 * Holds captured arguments and re-dispatches them unchanged each time it is invoked.
 */
public final class ActionInvoker3 implements Function2<EmptyMarker3, Integer, Unit> {
    public final String $behavior;
    public final int $changed;
    public final Modifier2 $supportingText;
    public final int $value;
    public final int $$dirty;

    public ActionInvoker3(String str, Modifier2 modifier2, int i, int i2, int i3) {
        this.$behavior = str;
        this.$supportingText = modifier2;
        this.$value = i;
        this.$$dirty = i2;
        this.$changed = i3;
    }

    @Override // app.ui.support.Function2
    public Unit invoke(EmptyMarker3 composer, Integer num) {
        // Unboxing a null Integer here throws NullPointerException.
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(EmptyMarker3 composer, int i) {
        // The lowest bit of $$dirty is forced on before interleaving; $changed passes through as
        // is.
        Dispatcher4.dispatch(this.$behavior, this.$supportingText, this.$value, composer, DragCallback.interleaveBits(this.$$dirty | 1), this.$changed);
    }
}
