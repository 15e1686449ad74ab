/*
 * Singleton in-memory log of settings reads and writes. Each entry records the setting name,
 * value, calling package and wall-clock time. Reads and writes go into separate lists, each capped
 * so that the oldest entry is dropped once it is full. Every method synchronizes on INSTANCE, and
 * the getters hand out copies so callers never iterate the live lists.
 */
package github.tornaco.android.thanos.services.secure.ops;

import github.tornaco.android.thanos.core.secure.ops.SettingsAccessRecord;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsAccessRecorder {
    private static final int MAX_ENTRY_SIZE = 300;
    public static final SettingsAccessRecorder INSTANCE = new SettingsAccessRecorder();
    /**
     * Plain ArrayList guarded by the recorder's monitor; every accessor is synchronized.
     */
    private static final List<SettingsAccessRecord> readRecords = new ArrayList();
    /**
     * Uses the same locking as readRecords. It is kept separate so that reads and writes are
     * capped independently.
     */
    private static final List<SettingsAccessRecord> writeRecords = new ArrayList();

    private SettingsAccessRecorder() {
    }

    public final synchronized void clearReadRecords() {
        readRecords.clear();
    }

    public final synchronized void clearWriteRecords() {
        writeRecords.clear();
    }

    public final synchronized List<SettingsAccessRecord> getReadRecords() {
        // The copy is taken under the lock, so records added later do not change the returned
        // list.
        return CollectionsKt.toList(readRecords);
    }

    public final synchronized List<SettingsAccessRecord> getWriteRecords() {
        return CollectionsKt.toList(writeRecords);
    }

    public final synchronized void onRead(String name, String value, String callerPackageName) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(callerPackageName, "callerPackageName");
        List<SettingsAccessRecord> list = readRecords;
        list.add(new SettingsAccessRecord(name, value, callerPackageName, System.currentTimeMillis()));
        // The list is trimmed by one after each add, which keeps it at 300 entries or fewer. For
        // example, adding the 301st record evicts the oldest entry at index 0.
        if (list.size() > 300) {
            CollectionsKt.removeFirst(list);
        }
    }

    public final synchronized void onWrite(String name, String value, String callerPackageName) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(callerPackageName, "callerPackageName");
        List<SettingsAccessRecord> list = writeRecords;
        list.add(new SettingsAccessRecord(name, value, callerPackageName, System.currentTimeMillis()));
        // The same eviction as in onRead, applied only to write records.
        if (list.size() > 300) {
            CollectionsKt.removeFirst(list);
        }
    }
}
