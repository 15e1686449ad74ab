package app.ui.support;

public final class AnimatedVisibilityLambda extends LambdaBase implements xc3 {
    final ModifierFactory animatedVisibility;
    final int changed;
    final ComposableContent content;
    final int defaultBits;
    final bn2 enter;
    final ItemDecorator exit;
    final String label;
    final Modifier2 modifier;
    final boolean visible;

    /**
     * All arguments are captured so the call can be repeated with identical values.
     */
    public AnimatedVisibilityLambda(ModifierFactory animatedVisibility, boolean visible, Modifier2 modifier, bn2 enter, ItemDecorator exit, String label, ComposableContent content, int changed, int defaultBits) {
        super(2);
        this.animatedVisibility = animatedVisibility;
        this.visible = visible;
        this.modifier = modifier;
        this.enter = enter;
        this.exit = exit;
        this.label = label;
        this.content = content;
        this.changed = changed;
        this.defaultBits = defaultBits;
    }

    /**
     * composerArg must be an EmptyMarker3 and changedArg a Number, otherwise a ClassCastException
     * is thrown.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        EmptyMarker3 composer = (EmptyMarker3) composerArg;
        ((Number) changedArg).intValue();
        // The lowest bit of changed is forced on before it passes through interleaveBits.
        // defaultBits is passed unchanged.
        androidx.compose.animation.OooO0O0.OooO0O0(this.animatedVisibility, this.visible, this.modifier, this.enter, this.exit, this.label, this.content, composer, DragCallback.interleaveBits(this.changed | 1), this.defaultBits);
        return o1a.OooO00o;
    }
}
