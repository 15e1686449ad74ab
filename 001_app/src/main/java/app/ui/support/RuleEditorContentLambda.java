package app.ui.support;

public final class RuleEditorContentLambda extends Lambda implements Function2 {
    final ComposableContent content;
    final int changed;

    public RuleEditorContentLambda(ComposableContent content, int changed) {
        super(2);
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer typedComposer = (Composer) composer;
        ((Number) changed).intValue();
        // Only the flags captured at construction reach the render call, always with bit 0 set
        // before interleaving.
        EffectHelper.renderContent(this.content, typedComposer, DragCallback.interleaveBits(this.changed | 1));
        return Unit.INSTANCE;
    }
}
