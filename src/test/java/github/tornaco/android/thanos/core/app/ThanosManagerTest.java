/*
 * Uses ThanosManager in a plain Robolectric app where no service is published, and checks that
 * every manager answers with an empty, zero, false or null value instead of throwing. The second
 * test covers the static helpers that tie an activity or a window to a Pkg by package name and
 * user id; they need no service.
 */
package github.tornaco.android.thanos.core.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import github.tornaco.android.thanos.core.pm.PackageManager;
import github.tornaco.android.thanos.core.pm.Pkg;
import github.tornaco.android.thanos.core.wm.WindowManager;
import github.tornaco.android.thanos.core.wm.WindowState;

/** The app's entry to the service on a device where the service is not published. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ThanosManagerTest {
    /**
     * Package com.example.app under user 0, used both with the service-less managers and with the
     * helpers.
     */
    private final Pkg pkg = Pkg.newPkg("com.example.app", 0);

    @Test
    public void withoutServiceManagersAnswerAsADeviceWithoutIt() {
        ThanosManager thanos = ThanosManager.from(ApplicationProvider.getApplicationContext());
        assertFalse(thanos.isServiceInstalled());
        assertNull(thanos.getService());
        // A one-element array lets the lambda record that it ran, which a plain local could not.
        boolean[] ran = {false};
        thanos.ifServiceInstalled(t -> ran[0] = true);
        assertFalse(ran[0]);
        assertFalse(thanos.hasFeature("any"));
        assertNull(thanos.fingerPrint());

        PackageManager pm = thanos.getPkgManager();
        pm.setPkgSmartFreezeEnabled(pkg, true);
        // Without the service the setter has no effect, so the read-back stays false.
        assertFalse(pm.isPkgSmartFreezeEnabled(pkg));
        assertNull(pm.getAppInfo(pkg));
        assertTrue(pm.getInstalledPkgs(0).isEmpty());
        assertEquals(0, thanos.getActivityManager().getRunningAppsCount());
        assertFalse(thanos.getActivityStackSupervisor().isAppLockEnabled());
        assertEquals(0, thanos.getProfileManager().getAllRules().length);
    }

    @Test
    public void activitiesAndWindowsBelongToAPkgByNameAndUser() {
        ComponentName main = new ComponentName("com.example.app", "com.example.app.Main");
        assertTrue(ActivityManager.isActivityOfPkg(pkg, new ActivityAssistInfo(main, 0)));
        // The same component under user 10 does not belong to the user-0 pkg, and a null component
        // belongs to none.
        assertFalse(ActivityManager.isActivityOfPkg(pkg, new ActivityAssistInfo(main, 10)));
        assertFalse(ActivityManager.isActivityOfPkg(pkg, new ActivityAssistInfo(null, 0)));
        assertTrue(WindowManager.isWindowOfPkg(pkg, new WindowState("com.example.app", 0, 1)));
        // For windows too the user must match, and the package name must match exactly.
        assertFalse(WindowManager.isWindowOfPkg(pkg, new WindowState("com.example.app", 10, 1)));
        assertFalse(WindowManager.isWindowOfPkg(pkg, new WindowState("com.example.other", 0, 1)));
    }
}
