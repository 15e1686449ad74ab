/*
 * Copies an animated float into a layer's alpha and then notifies the owner's config, as a
 * one-argument function called with an AnimatableValue.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class LayerAlphaSetter extends LambdaBase implements Function1 {
    final SwipeTarget layer;
    final OwnerScreenModel owner;

    public LayerAlphaSetter(SwipeTarget layer, OwnerScreenModel owner) {
        super(1);
        this.layer = layer;
        this.owner = owner;
    }

    /**
     * The alpha is set before notifying, so listeners see the new value.
     */
    @Override
    public final Object invoke(Object obj) {
        AnimatableValue animatable = (AnimatableValue) obj;
        // The value may be any Number, because floatValue converts Integer or Double as well as
        // Float.
        this.layer.setAlpha(((Number) animatable.getValue()).floatValue());
        this.owner.config.notifyChanged();
        return Unit.INSTANCE;
    }
}
