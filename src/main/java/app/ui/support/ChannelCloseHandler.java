/*
 * Implements a one-argument callback that, when invoked with a throwable, closes the captured sink
 * with a null cause and returns Unit.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class ChannelCloseHandler extends LambdaBase implements Function1 {
    final StateEventSink $$this$simpleChannelFlow;

    public ChannelCloseHandler(StateEventSink ple) {
        // Arity 1 passed to the base matches the single invoke argument.
        super(1);
        this.$$this$simpleChannelFlow = ple;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        ((ChannelSink) this.$$this$simpleChannelFlow).close(null);
        return Unit.INSTANCE;
    }
}
