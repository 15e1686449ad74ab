/*
 * Declares a Binder interface for usage statistics over a time range. One query returns a list of
 * UsageStats for an interval type; the other returns a map from String keys to UsageStats. The
 * Stub base attaches itself under DESCRIPTOR, and asInterface returns that object only when the
 * binder is local, otherwise null.
 */
package github.tornaco.android.thanos.core.app.usage;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.app.usage.UsageStats;
import java.util.List;
import java.util.Map;

public interface IUsageStatsManager extends IInterface {
    /**
     * Both queries declare RemoteException, so every caller has to catch it.
     */
    Map<String, UsageStats> queryAndAggregateUsageStats(long beginTime, long endTime) throws RemoteException;
    List<UsageStats> queryUsageStats(int intervalType, long beginTime, long endTime) throws RemoteException;

    /**
     * Binder side of IUsageStatsManager. A service extends this; {@link #asInterface} hands the same object back to
     * callers in this process.
     */
    abstract class Stub extends Binder implements IUsageStatsManager {
        public static final String DESCRIPTOR = "github.tornaco.android.thanos.core.app.usage.IUsageStatsManager";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns the service behind obj when it lives in this process; null for a null binder or one
         * this process can't talk to (no transaction codes are defined for IUsageStatsManager).
         */
        public static IUsageStatsManager asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // Null for a binder that lives in another process, since queryLocalInterface finds
            // nothing there.
            return iin instanceof IUsageStatsManager ? (IUsageStatsManager) iin : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
