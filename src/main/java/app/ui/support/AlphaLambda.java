/*
 * Applies a state's current numeric value as the alpha of the graphics layer passed to invoke.
 */
package app.ui.support;



import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;
public final class AlphaLambda extends LambdaBase implements Function1 {

    final State alphaDelegate;

    public AlphaLambda(AnimatedState state) {
        super(1);
        this.alphaDelegate = state;
    }

    /**
     * Reads the state on every call, so later changes to it take effect.
     */
    @Override
    public final Object invoke(Object obj) {
        ((GraphicsLayerState) obj).setAlpha(((Number) this.alphaDelegate.getValue()).floatValue());
        return Unit.INSTANCE;
    }
}
