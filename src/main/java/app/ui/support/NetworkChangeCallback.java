/*
 * Base network callback that holds connection state fields and requires subclasses to handle
 * intents and network changes.
 */
package app.ui.support;

import android.content.Intent;
import android.net.ConnectivityManager;

public abstract class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
    public boolean connected;
    public String networkType;
    public int transport;
    public String networkDetails;

    public abstract void onIntentReceived(Intent intent);

    public abstract void onNetworkChanged();
}
