package app.ui.support;

/**
 * Holds the render arguments so every invoke repeats the same render call.
 */
public final class ScrollSnapAction implements Function2 {
    public final Modifier2 theme;
    public final ComposableLambda first;
    public final ComposableLambda second;
    public final ColorState shape;
    public final long startValue;
    public final long endValue;
    public final long startOffset;
    public final long endOffset;
    public final ComposableLambda label;
    public final int flags;

    public ScrollSnapAction(Modifier2 theme, ComposableLambda start, ComposableLambda end, ColorState shape, long startValue, long endValue, long startOffset, long endOffset, ComposableLambda label, int flags) {
        this.theme = theme;
        this.first = start;
        this.second = end;
        this.shape = shape;
        this.startValue = startValue;
        this.endValue = endValue;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.label = label;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        EmptyMarker3 composer = (EmptyMarker3) o;
        ((Integer) o2).intValue();
        // Bit 0 is always forced on before interleaving. The caller's Integer argument is cast but
        // ignored.
        int flags = DragCallback.interleaveBits(this.flags | 1);
        ComposableLambda label = this.label;
        ScrollSnapRenderer.render(this.theme, this.first, this.second, this.shape, this.startValue, this.endValue, this.startOffset, this.endOffset, label, composer, flags);
        return Unit.INSTANCE;
    }

}
