/*
 * Routes ConnectivityManager network events to one of several targets, chosen by the integer tag
 * given at construction. Tag 0 turns capability changes and losses into network status values
 * pushed to a ConnectivityManagerNetworkCallback. Tag 1 refreshes a VariantHolder on availability
 * and loss. Tag 2 cancels a DeferredTask and then runs its action, and tag 3 runs a
 * WifiStateReceiver's callback. Any event a tag does not handle falls back to the base
 * NetworkCallback behaviour.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;

public final class NetworkCallbackDispatcher extends ConnectivityManager.NetworkCallback {
    // Selects which kind of target this callback forwards to.
    public final int type;
    /**
     * Cast on each event to the type its tag expects, so a mismatched pairing only fails with
     * ClassCastException once a matching event arrives.
     */
    public final Object target;

    public NetworkCallbackDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onAvailable(Network network) {
        switch (this.type) {
            case 1:
                VariantHolder.refreshNetworkState((VariantHolder) this.target, network, true);
                return;
            default:
                super.onAvailable(network);
                return;
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(network, "network");
                Intrinsics.checkNotNullParameter(capabilities, "capabilities");
                WorkLogger.getInstance().debug(NetworkUtils.TAG, "Network capabilities changed: " + capabilities);
                ConnectivityManagerNetworkCallback connectivityManagerNetworkCallback = (ConnectivityManagerNetworkCallback) this.target;
                // On API 28 and later the status comes straight from the passed
                // NetworkCapabilities: internet, validated, metered (the negation of not-metered)
                // and not-roaming. Older versions re-query the connectivity manager instead.
                connectivityManagerNetworkCallback.push(Build.VERSION.SDK_INT >= 28 ? new NetworkStatus(capabilities.hasCapability(12), capabilities.hasCapability(16), !capabilities.hasCapability(11), capabilities.hasCapability(18)) : NetworkUtils.getNetworkCapabilitiesState(connectivityManagerNetworkCallback.connectivityManager));
                return;
            // Runs the action synchronously in this callback, right after the task is cancelled.
            case 2:
                ((DeferredTask) this.target).cancel();
                ((DeferredTask) this.target).action.run();
                return;
            case 3:
                ((WifiStateReceiver) this.target).onStateChanged.run();
                return;
            default:
                super.onCapabilitiesChanged(network, capabilities);
                return;
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(network, "network");
                WorkLogger.getInstance().debug(NetworkUtils.TAG, "Network connection lost");
                ConnectivityManagerNetworkCallback connectivityManagerNetworkCallback = (ConnectivityManagerNetworkCallback) this.target;
                // No capabilities are passed on loss, so the state is re-read from the manager on
                // every API level.
                connectivityManagerNetworkCallback.push(NetworkUtils.getNetworkCapabilitiesState(connectivityManagerNetworkCallback.connectivityManager));
                return;
            case 1:
                // The false flag marks the network as lost, mirroring the true flag passed from
                // onAvailable.
                VariantHolder.refreshNetworkState((VariantHolder) this.target, network, false);
                return;
            default:
                super.onLost(network);
                return;
        }
    }
}
