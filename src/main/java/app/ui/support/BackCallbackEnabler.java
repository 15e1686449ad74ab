/*
 * When invoked, stores a fixed enabled value on a callback holder, calls the holder's target if
 * one is set, and returns the VoidValue marker.
 */
package app.ui.support;

public final class BackCallbackEnabler extends LambdaBase implements Provider2 {
    final LazyCallbackHolder backCallback;
    final boolean enabled;

    public BackCallbackEnabler(LazyCallbackHolder lazyCallbackHolder, boolean enabled) {
        super(0);
        this.backCallback = lazyCallbackHolder;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        CallbackHolderBase callbackHolderBase = backCallback;
        callbackHolderBase.isEnabled = enabled;
        CallbackReference callbackReference = callbackHolderBase.target;
        // A null target means nothing is notified, but the flag is still stored.
        if (callbackReference != null) {
            ((Provider2) callbackReference).invoke();
        }
        return VoidValue.INSTANCE;
    }
}
