/*
 * Stores app start records in a database and reads them back as core StartRecord objects.
 * addRecord filters, converts and inserts one record under a lock, then trims the table to 1000
 * rows, checking at most once per 30 seconds after the last trim. Caught failures are counted and,
 * after more than 20, recording stops for the life of the instance.
 */
package app.ui.support;

import android.content.Context;
import android.os.UserHandle;

import kotlin.collections.SetsKt;

import github.tornaco.android.thanos.core.app.start.StartRecord;
import github.tornaco.android.thanos.core.app.start.StartResult;
import github.tornaco.android.thanos.db.start.StartDb;
import github.tornaco.android.thanos.db.start.StartRecordDao;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class StartRecordReporter {
    /**
     * Records from either of these packages are dropped without being stored.
     */
    public static final HashSet SYSTEM_PACKAGES = SetsKt.hashSetOf(new String[]{"android", "com.android.systemui"});
    public final Context context;
    /**
     * Starts false, so nothing is stored until a caller sets it.
     */
    public boolean enabled;
    /**
     * Monitor for addRecord, keeping inserts, the failure count and the trim time consistent
     * across threads.
     */
    public final Object[] lock = new Object[0];
    public int failureCount = 0;
    public long lastTrimTime = 0;

    public StartRecordReporter(Context context) {
        this.context = context;
    }

    public static StartRecord toStartRecord(github.tornaco.android.thanos.db.start.StartRecord record) {
        StartRecord startRecord = StartRecord.builder()
                .checker(record.getChecker())
                .method(record.getMethod())
                .packageName(record.getPackageName())
                .requestPayload(record.getRequestPayload())
                .result(new StartResult(record.isRes(), record.getWhy()))
                .starterPackageName(record.getStarterPackageName())
                .userId(record.getUserId())
                .whenByMills(record.getWhenByMills())
                .build();
        return startRecord;
    }

    /**
     * Keeps input order; the result list is sized to the input up front.
     */
    public static ArrayList toStartRecordList(List startRecords) {
        ArrayList arrayList = new ArrayList<StartRecord>(startRecords.size());
        for (github.tornaco.android.thanos.db.start.StartRecord record : (List<github.tornaco.android.thanos.db.start.StartRecord>) startRecords) {
            arrayList.add(toStartRecord(record));
        }
        return arrayList;
    }

    public final void addRecord(StartRecord record) {
        synchronized (lock) {
            // Once 21 errors have been caught, every later call returns here at once.
            if (failureCount > 20) {
                return;
            }
            if (record.getPackageName() == null) {
                return;
            }
            if (!enabled) {
                return;
            }
            if (SYSTEM_PACKAGES.contains(record.getPackageName())) {
                return;
            }
            try {
                StartRecordDao startDao = getDatabase().startDao();
                github.tornaco.android.thanos.db.start.StartRecord startRecord = github.tornaco.android.thanos.db.start.StartRecord.builder()
                        .checker(record.getChecker())
                        .appFlags(record.getAppFlags())
                        .method(record.getMethod())
                        .packageName(record.getPackageName())
                        .requestPayload(record.getRequestPayload())
                        .res(record.getResult().res)
                        .starterPackageName(record.getStarterPackageName())
                        .userId(record.getUserId())
                        .whenByMills(record.getWhenByMills())
                        .why(record.getResult().why)
                        .build();
                startDao.insert(startRecord);
                long now = System.currentTimeMillis();
                long trimDiff = now - lastTrimTime;
                // lastTrimTime moves only when a trim happens, so after 30 seconds every insert
                // counts rows until the table passes 1000; at 1001 rows it trims back to 1000.
                if (trimDiff > 30000) {
                    int recordsSize = startDao.countAll();
                    if (recordsSize > 1000) {
                        int maxSize = 1000;
                        AppLogger.logWarn("StartRecorder trim start records, current size: %s, max: %s", recordsSize, maxSize);
                        startDao.trimTo(maxSize);
                        lastTrimTime = now;
                    }
                }
            } catch (Throwable t) {
                AppLogger.logError("StartRecorder add record error", t);
                failureCount++;
            }
        }
    }

    /**
     * Obtained through StartDb.getInstance on every call, in the "db" folder of the system user's
     * data dir (where OpsDb lives too).
     */
    public final StartDb getDatabase() {
        File file = new File(DataDirs.getBaseDir(UserHandle.USER_SYSTEM), "db");
        return StartDb.getInstance(this.context, file);
    }
}
