/*
 * One-argument function that, when invoked, removes a stored frame callback from a UiDispatcher's
 * frameCallbacks while holding the dispatcher's lock, then returns Unit.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import android.view.Choreographer;


public final class FrameCallbackDisposer extends LambdaBase implements Function1 {
    final UiDispatcher uiDispatcher;
    final Choreographer.FrameCallback callback;

    public FrameCallbackDisposer(UiDispatcher dispatcher, FrameCallbackHolder holder) {
        super(1);
        uiDispatcher = dispatcher;
        callback = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        UiDispatcher dispatcher = uiDispatcher;
        Choreographer.FrameCallback callback1 = callback;
        // Synchronizing on dispatcher.lock keeps this removal from interleaving with other code
        // that guards frameCallbacks with the same lock.
        synchronized (dispatcher.lock) {
            dispatcher.frameCallbacks.remove(callback1);
        }
        return Unit.INSTANCE;
    }
}
