package app.ui.support;

public final class UpdateLambda extends LambdaBase implements Function2 {
    final AnimationSource source;
    final int changed;

    public UpdateLambda(AnimationSource source, int i) {
        super(2);
        this.source = source;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        EmptyMarker3 EmptyMarker3 = (EmptyMarker3) obj;
        ((Number) changed).intValue();
        source.render(DragCallback.changedFlags(this.changed | 1), EmptyMarker3);
        return Unit.INSTANCE;
    }
}
