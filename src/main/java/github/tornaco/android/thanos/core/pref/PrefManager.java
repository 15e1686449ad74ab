/*
 * Client side of the settings store. Each method checks for a service, forwards the call, and
 * turns a RemoteException into a log entry plus a default answer, so callers never see a checked
 * exception.
 */
package github.tornaco.android.thanos.core.pref;

import android.os.RemoteException;
import github.tornaco.android.thanos.core.Logger;

/**
 * The service's settings store.
 * Calls go to the service's IPrefManager; without the service (server null) setters do nothing and
 * queries return false, 0, an empty list or null. A failed call is logged and answered the same way.
 */
public class PrefManager {
    private static final Logger LOGGER = new Logger("PrefManager");

    private final IPrefManager server;

    public PrefManager(IPrefManager server) {
        this.server = server;
    }

    public int getInt(String key, int defaultValue) {
        // defaultValue only reaches the service; with no service, or on a failed call, the answer
        // is 0 whatever defaultValue is, so getInt(k, 5) with no service gives 0.
        if (server == null) {
            return 0;
        }
        try {
            return server.getInt(key, defaultValue);
        } catch (RemoteException e) {
            LOGGER.e(e, "getInt");
            return 0;
        }
    }

    public void registerSettingsChangeListener(PrefChangeListener listener) {
        if (server == null) {
            return;
        }
        try {
            // A null listener is forwarded as a null binder rather than rejected here.
            server.registerSettingsChangeListener(listener == null ? null : listener.getStub());
        } catch (RemoteException e) {
            LOGGER.e(e, "registerSettingsChangeListener");
        }
    }
}
