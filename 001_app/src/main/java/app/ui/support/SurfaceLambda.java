package app.ui.support;

public final class SurfaceLambda extends LambdaBase implements Function2 {
    final long $backgroundColor;
    final long $contentColor;
    final float $elevation;
    final PaddingValues $contentPadding;
    final ContentShape $shape;
    final Modifier3 $windowInsets;
    final Modifier2 $modifier;
    final ComposableContent $content;
    final int $$changed;
    final int $$default;

    /**
     * Captures every argument so invoke replays them unchanged.
     */
    public SurfaceLambda(long backgroundColor, long contentColor, float elevation, PaddingValues contentPadding, ContentShape shape,
                         Modifier3 windowInsets, Modifier2 modifier, ComposableContent content,
                         int changed, int defaults) {
        super(2);
        this.$backgroundColor = backgroundColor;
        this.$contentColor = contentColor;
        this.$elevation = elevation;
        this.$contentPadding = contentPadding;
        this.$shape = shape;
        this.$windowInsets = windowInsets;
        this.$modifier = modifier;
        this.$content = content;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // app.ui.support.Function2
    public final Object invoke(Object obj, Object obj2) {
        EmptyMarker3 composer = (EmptyMarker3) obj;
        ((Number) obj2).intValue();
        long backgroundColor = $backgroundColor;
        long contentColor = $contentColor;
        float elevation = $elevation;
        PaddingValues contentPadding = $contentPadding;
        ContentShape shape = $shape;
        Modifier3 windowInsets = $windowInsets;
        Modifier2 modifier = $modifier;
        ComposableContent content = $content;
        // The low bit is always set on the captured flags before they are remapped; defaults pass
        // through unchanged.
        int changed = DragCallback.interleaveBits($$changed | 1);
        int defaults = $$default;
        IndicatorDefaults.drawIndicator(backgroundColor, contentColor, elevation, contentPadding, shape, windowInsets, modifier, content, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
