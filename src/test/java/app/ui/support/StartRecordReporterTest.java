/*
 * Checks that StartRecordReporter writes start records to its database and that the StartRecordDao
 * queries read them back by package, result and recency. The public enabled field gates storing.
 * Records named "android" or "com.android.systemui", and records without a name, are dropped
 * without raising failureCount. Rows are turned back into the core StartRecord type through
 * toStartRecord.
 */
package app.ui.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import github.tornaco.android.thanos.core.app.start.StartRecord;
import github.tornaco.android.thanos.core.app.start.StartResult;
import github.tornaco.android.thanos.db.start.StartRecordDao;

/** Start restriction: the system side's start records go to the start-record database and are read back from it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StartRecordReporterTest {
    /**
     * The database lives in DataDirs (here under target/android-data) and
     * outlasts a run, so each run uses package names of its own.
     */
    private final String a = "com.example.a" + System.nanoTime();
    private final String b = "com.example.b" + System.nanoTime();

    /**
     * All records share method 1, the starter, checker and user 0, so only package, result and
     * time differ between them.
     */
    private static StartRecord record(String pkg, StartResult result, long when) {
        return StartRecord.builder().method(1).packageName(pkg).starterPackageName("com.example.starter")
                .result(result).whenByMills(when).checker("test").userId(0).build();
    }

    @Test
    public void recordsAreStoredAndReadBackByResult() {
        StartRecordReporter reporter = new StartRecordReporter(RuntimeEnvironment.getApplication());
        // enabled is set on the field before any addRecord; a reporter left disabled stores
        // nothing, as the second test shows.
        reporter.enabled = true;
        reporter.addRecord(record(a, StartResult.BLOCKED_IN_BLOCK_LIST, 1000L));
        reporter.addRecord(record(a, StartResult.BY_PASS_DEFAULT, 2000L));
        reporter.addRecord(record(b, StartResult.BY_PASS_UI_PRESENT, 3000L));

        StartRecordDao dao = reporter.getDatabase().startDao();
        // Of a's two records only the BLOCKED_IN_BLOCK_LIST one counts as blocked; the
        // BY_PASS_DEFAULT one is the single allowed record counted below.
        List<github.tornaco.android.thanos.db.start.StartRecord> blocked = dao.loadBlockedByPackageName(a, 10);
        assertEquals(1, blocked.size());
        StartRecord read = StartRecordReporter.toStartRecord(blocked.get(0));
        assertEquals(a, read.getPackageName());
        // The result's why text carries the enum name, so the trip through the database row keeps
        // which result it was.
        assertEquals("BLOCKED_IN_BLOCK_LIST", read.getResult().why);
        assertEquals(1, dao.getAllowedCountByPackageName(a));
        assertTrue(dao.loadBlockedPackages().contains(a));
        assertTrue(!dao.loadBlockedPackages().contains(b));
        // Newest first.
        assertEquals(b, dao.loadByPackageName(b, 10).get(0).getPackageName());
        // For a, the record at 2000 comes before the one at 1000.
        assertEquals(2000L, dao.loadByPackageName(a, 10).get(0).getWhenByMills());
    }

    @Test
    public void disabledReporterSystemPackagesAndNamelessRecordsStoreNothing() {
        StartRecordReporter reporter = new StartRecordReporter(RuntimeEnvironment.getApplication());
        String off = "com.example.off" + System.nanoTime();
        // Added while the reporter is still disabled, so this record must not be stored.
        reporter.addRecord(record(off, StartResult.BY_PASS_DEFAULT, 1000L));
        reporter.enabled = true;
        reporter.addRecord(record("android", StartResult.BY_PASS_DEFAULT, 1000L));
        reporter.addRecord(record("com.android.systemui", StartResult.BY_PASS_DEFAULT, 1000L));
        reporter.addRecord(record(null, StartResult.BY_PASS_DEFAULT, 1000L));
        StartRecordDao dao = reporter.getDatabase().startDao();
        assertTrue(dao.loadByPackageName(off, 10).isEmpty());
        assertTrue(dao.loadByPackageName("android", 10).isEmpty());
        assertTrue(dao.loadByPackageName("com.android.systemui", 10).isEmpty());
        // Skipped records are not failures, so the count stays 0.
        assertEquals(0, reporter.failureCount);
    }
}
