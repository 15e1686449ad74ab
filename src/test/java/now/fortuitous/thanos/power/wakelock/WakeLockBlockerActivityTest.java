/*
 * Records a framework wake lock and checks that the blocker screen lists it and can block it. The
 * wake lock is built by reflection and reported through the hooked power manager method. The
 * screen is then opened, the blocker switch is turned on, and the test waits for the lock's tag to
 * be listed. Tapping that row blocks it in the service. Two acquires then run through the hooked
 * acquire method: the blocked tag returns null, while another tag from the same package returns
 * the lambda's result. From these assertions, Device.call returns the lambda's value when the hook
 * lets the call go ahead.
 */
package now.fortuitous.thanos.power.wakelock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.WorkSource;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;


import fortuitous.WakeLockModel;
import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.pm.Pkg;
import host.Device;
import host.ShadowSystemPackageManager;
import host.ShadowUserPackageManager;

/**
 * The wake lock blocker lists the wake locks the system hands out (the power manager service hook
 * the module installed, run as LSPosed runs it); blocking one in the screen reads back and its next
 * acquire is skipped while the blocker is on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = {ShadowUserPackageManager.class, ShadowSystemPackageManager.class})
public class WakeLockBlockerActivityTest {
  // Class name of the framework power manager service; its nested WakeLock and UidState classes
  // are loaded from it by name.
  private static final String PMS = "com.android.server.power.PowerManagerService";

  @After
  public void unpublish() {
    // Runs queued main-looper work before the services are unpublished, so nothing the screen
    // posted runs against a missing service.
    shadowOf(Looper.getMainLooper()).idle();
    host.Services.unpublish();
  }

  private static boolean waitForWakeLock(WakeLockBlockerActivity a, String tag) throws InterruptedException {
    // Polls up to 50 times, 100 ms apart (about five seconds), because the list arrives
    // asynchronously. Each round idles the main looper so results posted back are delivered before
    // the check.
    for (int i = 0; i < 50; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      if (a.getWakeLocks().stream().anyMatch(w -> w.getTag().equals(tag))) return true;
      Thread.sleep(100);
    }
    return false;
  }

  @Test
  public void listsTheWakeLocksTheSystemHandedOutAndBlocksOne() throws Exception {
    Application app = ApplicationProvider.getApplicationContext();
    ThanosManager thanos = Device.start(app);
    Pkg mail = Device.install(app, "com.example.mail", "Mail");
    int uid = app.getPackageManager().getApplicationInfo(mail.getPkgName(), 0).uid;
    String tag = "mail:sync";
    IBinder lock = new Binder();
    Class<?> wakeLockClass = Class.forName(PMS + "$WakeLock");
    // Arguments follow the constructor's parameter order: a null outer service, the token, the
    // ints 0 and 1, the tag and the package, then nulls, the app's installed uid, 4321, and nulls
    // for uid state and callback.
    Object wakeLock = ReflectionHelpers.callConstructor(wakeLockClass,
        ClassParameter.from(Class.forName(PMS), null), ClassParameter.from(IBinder.class, lock),
        ClassParameter.from(int.class, 0), ClassParameter.from(int.class, 1), ClassParameter.from(String.class, tag),
        ClassParameter.from(String.class, mail.getPkgName()), ClassParameter.from(WorkSource.class, null),
        ClassParameter.from(String.class, null), ClassParameter.from(int.class, uid), ClassParameter.from(int.class, 4321),
        ClassParameter.from(Class.forName(PMS + "$UidState"), null), ClassParameter.from(android.os.IWakeLockCallback.class, null));
    // Reporting the acquisition through the hooked method is how the lock enters the service's
    // record of seen wake locks; the original method's result is null here.
    Device.call(PMS, "notifyWakeLockAcquiredLocked", null, () -> null, wakeLock);

    WakeLockBlockerActivity a = Robolectric.setupActivity(WakeLockBlockerActivity.class);
    CompoundButton blocker = a.findViewById(R.id.wakelock_blocker_switch);
    // Clicks only when the switch is off, since a click on a checked switch would turn the blocker
    // off.
    if (!blocker.isChecked()) blocker.performClick();
    assertTrue(thanos.getPowerManager().isWakeLockBlockerEnabled());
    assertTrue("the recorded wake lock is not listed", waitForWakeLock(a, tag));

    RecyclerView list = a.findViewById(R.id.wakelock_list);
    list.measure(0, 0);
    list.layout(0, 0, 1080, 1920);
    // Finds the row holding the recorded tag, because the list may also hold other locks. The loop
    // relies on the tag being present, which the wait above asserted.
    int row = 0;
    while (!a.getWakeLocks().get(row).getTag().equals(tag)) row++;
    ((CompoundButton) list.findViewHolderForAdapterPosition(row).itemView).performClick();
    WakeLockModel model = a.getWakeLocks().get(row);
    // Reads the block back from the service. Index 0 relies on this package having only the one
    // lock recorded above.
    assertTrue(thanos.getPowerManager().getSeenWakeLocksForPkg(mail, true).get(0).isBlock());

    // Same values as the recorded lock, tag included, so the hook sees the blocked lock being
    // acquired again.
    Object[] acquire = {lock, 0, 1, tag, mail.getPkgName(), null, null, uid, 4321, null};
    // A null result means the hook skipped the acquire; "acquired" would mean it went ahead.
    assertNull("a blocked acquire went ahead", Device.call(PMS, "acquireWakeLockInternal", null, () -> "acquired", acquire));
    // A different tag from the same package is not blocked, so the call returns the supplied
    // result.
    Object[] other = {lock, 0, 1, "mail:other", mail.getPkgName(), null, null, uid, 4321, null};
    assertEquals("acquired", Device.call(PMS, "acquireWakeLockInternal", null, () -> "acquired", other));
    assertEquals(mail.getPkgName(), model.getOwnerPackageName());
  }
}
