/*
 * Supplies a back-invoked callback by wrapping the given invoker, together with this factory, in a
 * new BackCallbackImpl on every call.
 */
package app.ui.support;

import android.window.OnBackInvokedCallback;

public final class BackCallbackFactory extends BaseBackFactory {
    @Override // app.ui.support.BaseBackFactory
    public final OnBackInvokedCallback createCallback(BackInvoker invoker) {
        return new BackCallbackImpl(this, invoker);
    }
}
