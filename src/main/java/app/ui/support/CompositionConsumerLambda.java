/*
 * Passes each received value to the held composition's recordRead, then returns Unit; the handle
 * must also be a Composer, or the cast in invoke throws.
 */
package app.ui.support;


import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
public final class CompositionConsumerLambda extends LambdaBase implements Function1 {
    final CompositionHandle composition;

    public CompositionConsumerLambda(CompositionHandle composition) {
        super(1);
        this.composition = composition;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Composer) this.composition).recordRead(obj);
        return Unit.INSTANCE;
    }
}
