/*
 * Serves per-uid network traffic queries. Each request runs UidTrafficStatsProvider through
 * runClearCallingIdentify, which this class inherits from PlaybackState, and the result is
 * returned as the core TrafficStats type.
 */
package github.tornaco.android.thanos.services.net;

import android.os.IBinder;

import github.tornaco.android.thanos.core.net.INetworkManager;
import github.tornaco.android.thanos.core.net.TrafficStats;
import github.tornaco.android.thanos.core.util.Noop;
import app.ui.support.StartGuard;
import app.ui.support.PlaybackState;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkManagerService extends PlaybackState implements INetworkManager {

    public NetworkManagerService(StartGuard s) {
        super(s);
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override
    public IBinder asBinder() {
        return (IBinder) Noop.notSupported();
    }

    @Override
    public TrafficStats getUidTrafficStats(final int uid) {
        TrafficStats trafficStats = runClearCallingIdentify(new UidTrafficStatsProvider(uid));
        // A null result is replaced by zero received and zero sent bytes, so this method never
        // returns null.
        return trafficStats == null ? new TrafficStats(0L, 0L) : trafficStats;
    }
}
