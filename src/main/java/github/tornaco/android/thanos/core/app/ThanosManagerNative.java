/*
 * Resolves the IThanos binder published under SERVICE_NAME through ServiceManager and converts it
 * with IThanos.Stub.asInterface. Every call repeats the lookup.
 */
package github.tornaco.android.thanos.core.app;

import android.os.IBinder;
import android.os.ServiceManager;

/**
 * Looks up the system-side service. Nothing is cached: before the system side has published the
 * service the lookup returns null, and a later call finds it once it is there.
 */
public final class ThanosManagerNative {
    /**
     * Name under which the system side publishes its {@link IThanos.Stub} with ServiceManager.
     */
    public static final String SERVICE_NAME = "thanos";

    /**
     * Holds only static lookups, so no instances are made.
     */
    private ThanosManagerNative() {
    }

    /**
     * Null when no service is published in this process or on this device.
     */
    public static IThanos getDefault() {
        IBinder binder;
        try {
            binder = ServiceManager.getService(SERVICE_NAME);
        } catch (Throwable e) {
            // A host without ServiceManager counts as a device without the service.
            return null;
        }
        // Runs only after a lookup that did not throw; binder can still be null when nothing is
        // published under the name.
        return IThanos.Stub.asInterface(binder);
    }
}
