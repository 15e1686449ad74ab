/*
 * No-argument cleanup function that unregisters a network callback from ConnectivityManager, but
 * only when a shared boolean flag says it was registered; it returns Unit either way.
 */
package app.ui.support;

import android.net.ConnectivityManager;

public final class NetworkCallbackUnregisterFunction extends LambdaBase implements Provider2 {
    final Ref.BooleanRef callbackRegistered;
    final ConnectivityManager connManager;
    final NodeContract networkCallback;

    public NetworkCallbackUnregisterFunction(Ref.BooleanRef booleanRef, ConnectivityManager connectivityManager, NodeContract networkCallback) {
        super(0);
        this.callbackRegistered = booleanRef;
        this.connManager = connectivityManager;
        this.networkCallback = networkCallback;
    }

    @Override
    public final Object invoke() {
        // The flag is read when the function runs, not when it is built, so it sees later changes.
        // Skipping the call when unregistered avoids the IllegalArgumentException thrown for an
        // unknown callback.
        if (this.callbackRegistered.element) {
            WorkLogger.getInstance().debug(NetworkRequestConstraints.TAG, "NetworkRequestConstraintController unregister callback");
            this.connManager.unregisterNetworkCallback(this.networkCallback);
        }
        return Unit.INSTANCE;
    }
}
