/*
 * Turns six captured values into a two-argument function that a Compose composer calls with a
 * flags int. Unless the composer can skip, it wraps body in a ComposeContentLambda6, gets a lambda
 * for it from AppLogger.rememberLambda and passes that lambda, the five other captured values and
 * the composer to ComposeHelper.compose.
 */
package app.ui.support;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class ComposableLambdaInvoker implements Function2 {
    public final Function3 stateHolder;
    public final ComposableLambda scope;
    public final Provider2 flow;
    public final Controller channel;
    public final StateNode registry;
    public final Function2 body;

    public ComposableLambdaInvoker(Function3 composableContent, ComposableLambda composableLambda, Provider2 unifiedFlow, Controller mutableSharedFlow, StateNode baseNode, Function2 bodyFn) {
        this.stateHolder = composableContent;
        this.scope = composableLambda;
        this.flow = unifiedFlow;
        this.channel = mutableSharedFlow;
        this.registry = baseNode;
        this.body = bodyFn;
    }

    @Override
    public final Object invoke(Object composer, Object hash) {
        Composer comp = (Composer) composer;
        // Skipping happens only when the low two bits of the flags are exactly 2 (for example 6 &
        // 3 = 2) and the composer reports it is skipping; then the group is skipped and nothing is
        // composed.
        if ((((Number) hash).intValue() & 3) == 2 && ((ComposerImpl) comp).getSkipping()) {
            ((ComposerImpl) comp).skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ComposableLambda lambda = AppLogger.rememberLambda(-567067986, new ComposeContentLambda6(this.body, 2), comp);
        ComposeHelper.compose(lambda, this.stateHolder, this.scope, this.flow, this.channel, this.registry, comp, 6, 0);
        return Unit.INSTANCE;
    }
}
