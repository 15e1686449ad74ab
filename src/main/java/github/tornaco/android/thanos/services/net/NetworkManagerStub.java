/*
 * Binder-side INetworkManager stub. It keeps the NetworkManagerService it is given and passes each
 * traffic query to it unchanged, while asBinder comes from the Stub base class.
 */
package github.tornaco.android.thanos.services.net;

import android.os.IBinder;

import github.tornaco.android.thanos.core.net.INetworkManager;
import github.tornaco.android.thanos.core.net.TrafficStats;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkManagerStub extends INetworkManager.Stub {
    private final NetworkManagerService service;

    public NetworkManagerStub(NetworkManagerService service) {
        Intrinsics.checkNotNullParameter(service, "service");
        this.service = service;
    }

    public IBinder asBinder() {
        IBinder asBinder = super.asBinder();
        // This throws at once if the base Stub returns null, rather than handing a null binder to
        // callers.
        Intrinsics.checkNotNullExpressionValue(asBinder, "super.asBinder()");
        return asBinder;
    }

    public TrafficStats getUidTrafficStats(int uid) {
        return this.service.getUidTrafficStats(uid);
    }
}
