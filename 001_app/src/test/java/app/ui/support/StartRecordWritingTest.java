package app.ui.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import github.tornaco.android.thanos.core.app.start.StartRecord;
import github.tornaco.android.thanos.core.pm.Pkg;
import github.tornaco.android.thanos.db.start.StartRecordDao;
import host.Device;
import host.ShadowSystemPackageManager;
import host.ShadowUserPackageManager;

/**
 * Start restriction: a process start that the system side's start check decides (the
 * startProcessLocked hook) is written to the start-record database, allowed or blocked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = {ShadowUserPackageManager.class, ShadowSystemPackageManager.class})
public class StartRecordWritingTest {

  private StartGuardService service;

  @Before
  public void startServices() {
    Application app = ApplicationProvider.getApplicationContext();
    Device.load();
    host.Device.systemReady(app);
    service = ThanosHub.startGuard.activityManager;
  }

  @After
  public void unpublish() {
    host.Services.unpublish();
  }

  @Test
  public void checkedStartsAreWrittenAsStartRecords() throws Exception {
    // The database lives in the device data root and outlasts a run: package names of this run.
    String blocked = "com.example.blocked" + System.nanoTime();
    String allowed = "com.example.allowed" + System.nanoTime();
    service.setStartBlockEnabled(true);
    service.setPkgStartBlockEnabled(new Pkg(blocked, 0), true);

    String pushActivity = "{" + blocked + "/com.vivo.push.sdk.LinkProxyClientActivity}";
    assertFalse(Device.startProcess(blocked, "activity", pushActivity));
    assertTrue(Device.startProcess(allowed, "service", "{" + allowed + "/.SyncService}"));

    // The records are written on the server thread: wait for what was posted before.
    CountDownLatch written = new CountDownLatch(1);
    service.postToServerThread(written::countDown);
    assertTrue(written.await(10, TimeUnit.SECONDS));

    StartRecordDao dao = service.startRecorder.getDatabase().startDao();
    List<github.tornaco.android.thanos.db.start.StartRecord> rows = dao.loadBlockedByPackageName(blocked, 10);
    assertEquals(1, rows.size());
    StartRecord record = StartRecordReporter.toStartRecord(rows.get(0));
    assertEquals("BLOCKED_IN_BLOCK_LIST", record.getResult().why);
    assertEquals("checkStartProcess", record.getChecker());
    assertEquals(1, record.getMethod()); // "activity"
    assertTrue(record.getRequestPayload().endsWith("/activity/" + pushActivity));

    assertTrue(dao.loadBlockedByPackageName(allowed, 10).isEmpty());
    List<github.tornaco.android.thanos.db.start.StartRecord> passed = dao.loadAllowedByPackageName(allowed, 10);
    assertEquals(1, passed.size());
    assertEquals("BY_PASS_DEFAULT", passed.get(0).getWhy());
    assertEquals(2, passed.get(0).getMethod()); // "service"
    assertTrue(dao.loadBlockedPackages().contains(blocked));
    assertFalse(dao.loadBlockedPackages().contains(allowed));
  }
}
