/*
 * Exercises static helpers under Robolectric: PkgUtils for uid and intent checks and for reading
 * permissions from the shadow package manager, DateUtils for fixed patterns and day comparisons,
 * FileUtils for recursive deletion and AbstractSafeR for swallowing failures. The default TimeZone
 * is JVM-wide, so the zone-dependent tests set it to UTC and restore the saved zone in finally;
 * otherwise it would leak into later tests. The TemporaryFolder rule gives each test a fresh
 * directory.
 */
package github.tornaco.android.thanos.core.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PermissionInfo;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.time.Duration;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/** Uid and package checks, date formats and recursive deletion of the core utils. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CoreUtilsTest {
    /**
     * Created before and removed after every test, so deletion never touches real app files.
     */
    @Rule
    public final TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void systemPhoneAndShellUidsCountForEveryUser() {
        // The same per-user part is accepted whatever user holds it: 10 * 100000 + 1001 sits in
        // user 10, and 11 * 100000 + 2000 sits in user 11.
        assertTrue(PkgUtils.isSystemOrPhoneOrShell(1000));
        assertTrue(PkgUtils.isSystemOrPhoneOrShell(10 * 100000 + 1001));
        assertTrue(PkgUtils.isSystemOrPhoneOrShell(11 * 100000 + 2000));
        // An app part of 10123 in user 10 is rejected, and so is uid 0.
        assertFalse(PkgUtils.isSystemOrPhoneOrShell(10 * 100000 + 10123));
        assertFalse(PkgUtils.isSystemOrPhoneOrShell(0));
    }

    @Test
    public void intentPackageIsTheComponentsBeforeTheIntentsOwn() {
        // setPackage returns the same intent, so the later setComponent changes this object.
        Intent intent = new Intent().setPackage("com.b");
        assertEquals("com.b", PkgUtils.packageNameOf(intent));
        intent.setComponent(new ComponentName("com.a", "com.a.Main"));
        // Once a component is set, its package wins over the intent's own com.b.
        assertEquals("com.a", PkgUtils.packageNameOf(intent));
        assertNull(PkgUtils.packageNameOf(new Intent()));
        // A null intent and an intent with neither package nor component both give null instead of
        // throwing.
        assertNull(PkgUtils.packageNameOf(null));
    }

    @Test
    public void declaredPermissionsAreRequestedPlusDefinedOnes() {
        Context context = ApplicationProvider.getApplicationContext();
        PackageInfo info = new PackageInfo();
        info.packageName = "com.perms";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "com.perms";
        info.requestedPermissions = new String[]{"android.permission.INTERNET"};
        PermissionInfo own = new PermissionInfo();
        own.name = "com.perms.OWN";
        info.permissions = new PermissionInfo[]{own};
        // Registers the PackageInfo with Robolectric's package manager so PkgUtils can look it up
        // by name.
        shadowOf(context.getPackageManager()).installPackage(info);

        // Requested permissions come first, followed by the names of the permissions the package
        // defines itself.
        assertEquals(List.of("android.permission.INTERNET", "com.perms.OWN"),
                PkgUtils.getAllDeclaredPermissions(context, "com.perms"));
        // An unknown package gives an empty list and a null apk path rather than an exception.
        assertTrue(PkgUtils.getAllDeclaredPermissions(context, "com.missing").isEmpty());
        assertNull(PkgUtils.getApkPath(context, "com.missing"));
    }

    @Test
    public void datesFormatInTheirPatternsAndDurationsKeepHoursPast24() {
        TimeZone saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            long t = 1_700_000_000_000L; // 2023-11-14 22:13:20 UTC
            // Each formatter applies its own pattern to the same instant: dashes for file names,
            // full date and time, month-day with time, and time only.
            assertEquals("2023-11-14-22-13-20", DateUtils.formatForFileName(t));
            assertEquals("2023-11-14 22:13:20", DateUtils.formatLong(t));
            assertEquals("11-14 22:13", DateUtils.formatLongForMessageTime(t));
            assertEquals("22:13", DateUtils.formatShortForMessageTime(t));
        } finally {
            TimeZone.setDefault(saved);
        }
        // Hours do not wrap at a day: 25*3600+61 seconds gives 25:01:01. Hours are unpadded while
        // minutes and seconds take two digits, as 9 seconds giving 0:00:09 shows.
        assertEquals("25:01:01", DateUtils.formatDuration(Duration.ofSeconds(25 * 3600 + 61)));
        assertEquals("0:00:09", DateUtils.formatDuration(Duration.ofSeconds(9)));
    }

    @Test
    public void dayChecksCountCalendarDaysBeforeToday() {
        TimeZone saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            // Milliseconds in one day; stepping back whole days from now under UTC lands on the
            // previous calendar dates.
            long day = 24L * 3600 * 1000;
            Date now = new Date();
            assertTrue(DateUtils.isToday(now));
            assertFalse(DateUtils.isYesterday(now));
            assertTrue(DateUtils.isYesterday(new Date(now.getTime() - day)));
            assertTrue(DateUtils.isTheDayBeforeYesterday(new Date(now.getTime() - 2 * day)));
            // Three days back is no longer today.
            assertFalse(DateUtils.isToday(new Date(now.getTime() - 3 * day)));
        } finally {
            TimeZone.setDefault(saved);
        }
    }

    @Test
    public void deleteRemovesADirectoryWithEverythingInIt() throws Exception {
        File dir = tmp.newFolder("d");
        assertTrue(new File(dir, "sub/deeper").mkdirs());
        assertTrue(new File(dir, "sub/deeper/f.txt").createNewFile());
        assertTrue(new File(dir, "g.txt").createNewFile());
        // The directory is not empty, so delete must walk into sub/deeper before it can remove the
        // parents.
        assertTrue(FileUtils.delete(dir));
        assertFalse(dir.exists());
        // Deleting a path that does not exist still reports true.
        assertTrue(FileUtils.delete(new File(dir, "never")));
    }

    @Test
    public void safeRunnableSwallowsItsFailure() {
        // A one-element array lets the anonymous class record that it ran, since a captured local
        // must be effectively final.
        boolean[] ran = {false};
        // run() must call runSafety and catch its IllegalStateException; if the exception escaped,
        // the test would fail before the assertion.
        new AbstractSafeR() {
            @Override
            public void runSafety() {
                ran[0] = true;
                throw new IllegalStateException("boom");
            }
        }.run();
        assertTrue(ran[0]);
    }
}
