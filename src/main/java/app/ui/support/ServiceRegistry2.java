/*
 * Keeps a registry of binders keyed by name in a ConcurrentHashMap, serving IServiceManager
 * lookups. A name can be registered once and then looked up or tested; nothing removes entries.
 * Asking for this object's own binder goes to Noop.notSupported.
 */
package app.ui.support;

import android.os.IBinder;

import github.tornaco.android.thanos.core.os.IServiceManager;
import github.tornaco.android.thanos.core.util.Noop;

import java.util.concurrent.ConcurrentHashMap;

public final class ServiceRegistry2 extends ServiceBase implements IServiceManager {
    public final ConcurrentHashMap services = new ConcurrentHashMap();

    @Override
    public final String getServiceName() {
        return "ServiceManager";
    }

    @Override
    public final void addService(String key, IBinder value) {
        // Adding a name that is already present throws SecurityException. If two concurrent adds
        // both pass this check, putIfAbsent keeps the first value.
        if (this.services.containsKey(key)) {
            throw new SecurityException("Service snapshot.");
        } else {
            this.services.putIfAbsent(key, value);
        }
    }

    @Override
    public final IBinder asBinder() {
        return (IBinder) Noop.notSupported();
    }

    @Override
    public final IBinder getService(String str) {
        // An unregistered name yields null.
        return (IBinder) this.services.get(str);
    }

    @Override
    public final boolean hasService(String str) {
        return this.services.containsKey(str);
    }
}
