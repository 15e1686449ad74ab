package app.ui.support;

/**
 * Holds the arguments of one Box call so it can be invoked again later with a composer.
 */
public final class BoxLambda extends LambdaBase implements Function2 {
    public BoxLambda(Modifier2 modifier, LongCombiner contentAlignment,
              boolean propagateMinConstraints, Function3 content, int $changed,
              int $default) {
        super(2);
        this.modifier = modifier;
        this.contentAlignment = contentAlignment;
        this.propagateMinConstraints = propagateMinConstraints;
        this.content = content;
        this.changed = $changed;
        this.defaultValue = $default;
    }
    final Modifier2 modifier;
    final LongCombiner contentAlignment;
    final boolean propagateMinConstraints;
    final Function3 content;
    final int changed;
    final int defaultValue;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        EmptyMarker3 composer = (EmptyMarker3) composerArg;
        ((Number) changedArg).intValue();
        // The stored flags with the low bit set are passed through interleaveBits.
        BoxKt.Box(this.modifier, this.contentAlignment,
                this.propagateMinConstraints,
                this.content, composer,
                DragCallback.interleaveBits(this.changed | 1), this.defaultValue);
        return Unit.INSTANCE;
    }
}
