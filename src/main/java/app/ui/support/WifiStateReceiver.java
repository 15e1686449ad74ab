/*
 * Keeps Wi-Fi state up to date from broadcast intents: whether Wi-Fi is on, the connected SSID and
 * the RSSI. The callback runner runs after each intent that is handled. A network state change
 * also works out the SSID, and falls back to the configured-network list when the reported name is
 * missing or unknown. onNetworkChanged registers the stored callback for the request with the
 * connectivity manager.
 */
package app.ui.support;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.List;

public final class WifiStateReceiver
extends ReceiverBase {
    public final NetworkRequest request = new NetworkRequest.Builder().addCapability(15).addTransportType(1).build();
    public final NetworkCallbackDispatcher callback = new NetworkCallbackDispatcher(this, 3);
    public final WifiManager wifiManager;
    public final ConnectivityManager connectivityManager;
    public final CallbackRunner callbackRunner;

    public WifiStateReceiver(Context context, CallbackRunner callbackRunner) {
        Object object = context.getSystemService("wifi");
        this.wifiManager = (WifiManager)object;
        object = context.getSystemService("connectivity");
        this.connectivityManager = (ConnectivityManager)object;
        this.callbackRunner = callbackRunner;
    }

    @Override
    public final void onIntentReceived(Intent intent) {
        WifiManager wifiManager = this.wifiManager;
        // With no WifiManager the intent is dropped, and the callback runner does not run either.
        if (wifiManager == null) {
            return;
        }
        String string = intent.getAction();
        switch (string) {
            case "android.net.wifi.RSSI_CHANGED": {
                // Only the RSSI is kept; an intent without the newRssi extra stores -200.
                WifiManager.calculateSignalLevel(this.rssi = intent.getIntExtra("newRssi", -200), 5);
                break;
            }
            case "android.net.wifi.WIFI_STATE_CHANGED": {
                // Only state 3 counts as enabled, so every other state stores false.
                this.wifiEnabled = wifiManager.getWifiState() == 3;
                break;
            }
            case "android.net.wifi.STATE_CHANGE": {
                this.wifiEnabled = wifiManager.getWifiState() == 3;
                NetworkInfo networkInfo = (NetworkInfo)intent.getParcelableExtra("networkInfo");
                boolean bl2 = networkInfo != null && networkInfo.isConnected();
                String ssid = null;
                // The SSID is cleared first, so a disconnected network or missing connection info
                // leaves it null.
                this.ssid = null;
                if (!bl2) break;
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                if (wifiInfo == null) break;
                String currentSsid = wifiInfo.getSSID();
                if (currentSsid == null || "<unknown ssid>".equals(currentSsid)) {
                    // fall back to the configured network with the same id
                    List<WifiConfiguration> configuredNetworks = wifiManager.getConfiguredNetworks();
                    // If no configured network has the current network id, ssid stays null.
                    int n2 = configuredNetworks.size();
                    for (int n = 0; n < n2; ++n) {
                        if (configuredNetworks.get(n).networkId != wifiInfo.getNetworkId()) continue;
                        // The first match is taken; if the entries have ids 4 and 7 and the
                        // current id is 7, the second entry's SSID is used.
                        ssid = configuredNetworks.get(n).SSID;
                        break;
                    }
                } else {
                    ssid = currentSsid;
                }
                this.ssid = ssid;
                // The RSSI is refreshed here only when the network is connected and connection
                // info exists.
                WifiManager.calculateSignalLevel(this.rssi = wifiInfo.getRssi(), 5);
                break;
            }
            default: {
                break;
            }
        }
        // Runs for every action, including ones the switch does not recognise, so listeners hear
        // of each intent even when no field changed.
        this.callbackRunner.run();
    }

    @Override
    public final void onNetworkChanged() {
        // Registers the callback, built with this receiver and 3, for networks that match the
        // request.
        this.connectivityManager.registerNetworkCallback(this.request, this.callback);
    }
}
