/*
 * Forwards each MotionEvent it receives to the callback stored in a StateHolder3 and returns Unit.
 */
package app.ui.support;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.view.MotionEvent;

public final class TouchEventForwarder extends LambdaBase implements Function1 {

    final StateHolder3 stateHolder;

    public TouchEventForwarder(StateHolder3 stateHolder) {
        super(1);
        this.stateHolder = stateHolder;
    }

    @Override
    public Object invoke(Object object) {
        MotionEvent event = (MotionEvent) object;
        // The callback is read on every call, so replacing it in the holder takes effect for the
        // next event.
        Function1 callback = stateHolder.callback;
        if (callback == null) {
            // When no callback is set, this throws an exception that names onTouchEvent. The throw
            // null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("onTouchEvent");
            throw null;
        }
        callback.invoke(event);

        return Unit.INSTANCE;
    }
}
