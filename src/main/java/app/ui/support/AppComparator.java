/*
 * Sorts app items by storage size through StorageStatsManager. compare asks sizeOf for both items
 * on every call, so one sort queries the system service several times per item.
 */
package app.ui.support;

import android.app.Application;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.os.UserHandle;
import android.os.storage.StorageManager;

import java.util.Comparator;

/**
 * Orders app items by the storage they take, largest first, for the sort option that also labels
 * each item with its size. The kind is the sort option's own number; only the size order is used.
 */
public final class AppComparator implements Comparator<AppItem2> {
    private final Application application;
    private final int kind;

    public AppComparator(Application application, int kind) {
        this.application = application;
        this.kind = kind;
    }

    @Override
    public int compare(AppItem2 a, AppItem2 b) {
        // b before a gives descending order; Long.compare avoids subtraction overflow. Example:
        // sizes 10 and 30 yield a positive value, so the 30 item sorts first.
        return Long.compare(sizeOf(application, b), sizeOf(application, a));
    }

    /** Code, data and cache bytes of the item's package for its user; 0 when they can't be read. */
    public static long sizeOf(Application application, AppItem2 entry) {
        // Any failure, such as a missing package, a missing permission or a null service, yields
        // 0, so such items sort last.
        try {
            StorageStatsManager manager = application.getSystemService(StorageStatsManager.class);
            StorageStats stats = manager.queryStatsForPackage(StorageManager.UUID_DEFAULT,
                    entry.appInfo.getPkgName(), UserHandle.of(entry.appInfo.getUserId()));
            return stats.getAppBytes() + stats.getDataBytes() + stats.getCacheBytes();
        } catch (Exception e) {
            return 0L;
        }
    }
}
