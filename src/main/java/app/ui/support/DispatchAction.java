/*
 * Turns a two-argument Compose call into one of two Launcher render calls, chosen by the mode
 * fixed at construction. The first argument is cast to Composer, and the second must be a non-null
 * Integer. The stored scope, callback and handler are passed to the render call as they are.
 */
package app.ui.support;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Renders with the stored scope, callback and handler. Mode 0 uses renderContent and every other
 * mode uses renderAlternate. Both paths return NoResult.INSTANCE.
 */
public final class DispatchAction implements TwoArgCallable {
    public final int mode;
    public final HostScope scope;
    public final OneArgCallable callback;
    public final Provider2 handler;

    public DispatchAction(HostScope coroutineScope, OneArgCallable mainCallback, Provider2 handlerFunc, int argc, int mode) {
        this.mode = mode;
        this.scope = coroutineScope;
        this.callback = mainCallback;
        this.handler = handlerFunc;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.mode) {
          case 0:
            // A first argument that is not a Composer throws ClassCastException here.
            final Composer composer = (Composer) first;
            Integer flags = (Integer) second;
            // Throws NullPointerException when the second argument is null. Its value is not
            // otherwise used.
            flags.getClass();
            // The flags passed on always come from updateChangedFlags applied to the constant 1,
            // so the caller's Integer has no effect on them.
            int u = RecomposeScopeImplKt.updateChangedFlags(1);
            final OneArgCallable mainCallback = this.callback;
            final Provider2 handlerFunc = this.handler;
            Launcher.renderContent(this.scope, mainCallback, handlerFunc, composer, u);
            return NoResult.INSTANCE;
          // Any mode other than 0, including negative values, takes this branch.
          default:
            Composer materialComposer = (Composer) first;
            Integer num = (Integer) second;
            num.getClass();
            int param = RecomposeScopeImplKt.updateChangedFlags(1);
            final OneArgCallable mainCallback2 = this.callback;
            final Provider2 handlerFunc2 = this.handler;
            Launcher.renderAlternate(this.scope, mainCallback2, handlerFunc2, materialComposer, param);
            return NoResult.INSTANCE;
        }
    }
}
