/*
 * Completion callback that ignores the Throwable cause it receives and passes the stored
 * interaction to tryEmitValue. The emitter must be a FlowEmitter, or the cast fails.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class InteractionDisposer extends LambdaBase implements Function1 {
    final Tagged9 interaction;
    final EmitterBase emitter;

    public InteractionDisposer(EmitterBase emitter, Tagged9 interaction) {
        super(1);
        this.emitter = emitter;
        this.interaction = interaction;
    }

    @Override
    public final Object invoke(Object cause) {
        Throwable error = (Throwable)cause;
        ((FlowEmitter)this.emitter).tryEmitValue(this.interaction);
        return Unit.INSTANCE;
    }
}
