package app.ui.support;

public final class AlphaLambda extends LambdaBase implements Function1 {

    final SettingsHolder alphaDelegate;

    public AlphaLambda(AnimatedState state) {
        super(1);
        this.alphaDelegate = state;
    }

    @Override
    public final Object invoke(Object obj) {
        ((GraphicsLayerState) obj).setTranslationX(((Number) this.alphaDelegate.getValue()).floatValue());
        return Unit.INSTANCE;
    }
}
