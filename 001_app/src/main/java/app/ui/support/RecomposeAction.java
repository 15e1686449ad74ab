package app.ui.support;

public final class RecomposeAction extends Lambda implements
        Function2 {
    final int $changed;
    final ComposableContent $content;
    final Object $p1;
    final Object $p2;
    final Object $p3;

    public RecomposeAction(int $changed, Object $p1, Object $p2, Object $p3, ComposableContent $content) {
        super(2);
        this.$content = $content;
        this.$p1 = $p1;
        this.$p2 = $p2;
        this.$p3 = $p3;
        this.$changed = $changed;
    }

    @Override
    public final Object invoke(Object $composer, Object obj2) {
        // The composer is cast on every call; the second argument is read as a Number, but its
        // value is not used.
        EmptyMarker3 composer = (EmptyMarker3) $composer;
        ((Number) obj2).intValue();
        // Re-runs the content with the three captured arguments. The stored change flags pass
        // through interleaveBits and then get bit 0 forced on.
        this.$content.invokeFiveArgs(this.$p1, this.$p2, this.$p3, composer, DragCallback.interleaveBits(this.$changed) | 1);
        return Unit.INSTANCE;
    }
}
