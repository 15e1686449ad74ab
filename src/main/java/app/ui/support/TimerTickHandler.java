/*
 * Tick callback that invokes the controller's callback only while its running flag is set, and
 * always returns Unit.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class TimerTickHandler extends LambdaBase implements Function1 {
    final TimerController outer;

    public TimerTickHandler(TimerController timer) {
        super(1);
        this.outer = timer;
    }

    @Override
    public final Object invoke(Object paramObject) {
        long packedValue = ((FloatPacking) paramObject).bits;
        if (this.outer.running) {
            this.outer.callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
