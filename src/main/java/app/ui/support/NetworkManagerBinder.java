/*
 * Implements the INetworkManager binder stub by passing each per-uid traffic-stats request
 * straight to the NetworkService given at construction. The constructor checks the service, and
 * asBinder checks the superclass result, through Checks before storing or returning them.
 */
package app.ui.support;

import android.os.IBinder;

import github.tornaco.android.thanos.core.net.INetworkManager;
import github.tornaco.android.thanos.core.net.TrafficStats;

public final class NetworkManagerBinder extends INetworkManager.Stub {
    public final NetworkService service;

    public NetworkManagerBinder(NetworkService service) {
        Checks.requireParameter(service, "service");
        this.service = service;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        IBinder asBinder = super.asBinder();
        Checks.requireResult(asBinder, "asBinder(...)");
        return asBinder;
    }

    @Override // github.tornaco.android.thanos.core.net.INetworkManager
    public final TrafficStats getUidTrafficStats(int uid) {
        return this.service.getUidTrafficStats(uid);
    }
}
