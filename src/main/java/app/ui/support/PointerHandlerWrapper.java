/*
 * Adapts a two-argument function into a pointer input handler. invoke passes the pointer scope and
 * continuation straight to the stored function. Equality and hashing come from that function
 * alone.
 */
package app.ui.support;



import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerHandlerWrapper implements PointerInputEventHandler, NodeProvider {
    public final Function2 handler;

    public PointerHandlerWrapper(Function2 function2) {
        this.handler = function2;
    }

    @Override
    public final FunctionBase getHandler() {
        return this.handler;
    }

    @Override
    public final boolean equals(Object object) {
        // Any object that is both a PointerInputEventHandler and a NodeProvider can match, not
        // only this class, as long as its handler is equal.
        if (object instanceof PointerInputEventHandler) {
            if (object instanceof NodeProvider) {
                return Intrinsics.areEqual(this.handler, ((NodeProvider) object).getHandler());
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The handler is dereferenced here, so it must be non-null.
        return this.handler.hashCode();
    }

    @Override
    public final Object invoke(PointerScope pointerInputScope, Continuation continuation) {
        return this.handler.invoke(pointerInputScope, continuation);
    }
}
