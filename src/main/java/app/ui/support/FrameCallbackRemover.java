/*
 * Unregisters a stored frame callback from the choreographer of a frame clock when invoked, then
 * returns Unit; the single argument is taken as the throwable that ended the wait.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import android.view.Choreographer;

public final class FrameCallbackRemover extends LambdaBase implements Function1 {

    final Choreographer.FrameCallback callback;

    public FrameCallbackRemover(FrameClock frameClock, FrameCallbackHolder frameCallbackHolder) {
        // Arity one matches the single-argument invoke of Function1.
        super(1);
        this.clock = frameClock;
        this.callback = frameCallbackHolder;
    }

    final FrameClock clock;

    @Override
    public final Object invoke(Object p1) {
        Throwable throwable = (Throwable) p1;
        // The callback is removed from the choreographer whatever throwable arrives, including
        // null.
        clock.choreographer.removeFrameCallback(this.callback);
        return Unit.INSTANCE;
    }
}
