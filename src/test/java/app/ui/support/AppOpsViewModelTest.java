/*
 * Tests AppOpsViewModel end to end against the services Device.start publishes. Setup installs two
 * apps through the Robolectric package manager. The load helper selects an app and polls the view
 * model's ops items until loading ends, and the test then looks up the camera row in the result.
 * Services are unpublished after each test so that the next one publishes its own.
 */
package app.ui.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PermissionInfo;

import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import github.tornaco.android.thanos.core.ops.PermState;
import github.tornaco.android.thanos.core.pm.AppInfo;
import host.Device;
import host.ShadowSystemPackageManager;
import host.ShadowUserPackageManager;

/**
 * App ops by app: the view model of the ops-by-app screen lists the ops of the
 * selected app whose permission the app declares, with the state the published ops service holds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = {ShadowUserPackageManager.class, ShadowSystemPackageManager.class})
public class AppOpsViewModelTest {
    // Same op code the camera checks use; rows are matched on it through PermissionEntry.code.
    private static final int OP_CAMERA = 26;

    private static void install(Context context, String pkgName, int uid, String... perms) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkgName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkgName;
        info.applicationInfo.uid = uid;
        info.requestedPermissions = perms;
        // One zero flag per requested permission marks each as requested but not granted.
        info.requestedPermissionsFlags = new int[perms.length];
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    @Before
    public void publishService() {
        Context context = ApplicationProvider.getApplicationContext();
        PermissionInfo camera = new PermissionInfo();
        camera.name = "android.permission.CAMERA";
        camera.protectionLevel = PermissionInfo.PROTECTION_DANGEROUS;
        shadowOf(context.getPackageManager()).addPermissionInfo(camera);
        install(context, "com.example.cam", 10123, "android.permission.CAMERA");
        install(context, "com.example.plain", 10124);
        // The services the start publishes.
        Device.start((Application) context);
    }

    @After
    public void unpublishService() {
        host.Services.unpublish();
    }

    // Only the package name and label are set, and the label repeats the name.
    private static AppInfo app(String pkgName) {
        AppInfo info = new AppInfo();
        info.setPkgName(pkgName);
        info.setAppLabel(pkgName);
        return info;
    }

    /** Selects the app and waits until the load (on the IO dispatcher) has published its items. */
    private static List<?> load(AppOpsViewModel viewModel, AppInfo app) throws InterruptedException {
        viewModel.setSelectedApp(app);
        // Selecting an app sets loading right away, before the work on the IO dispatcher finishes.
        // If this is false, the load did not start.
        assertTrue(viewModel.getOpsItems().getValue().isLoading);
        long until = System.currentTimeMillis() + 10_000;
        // Polls for up to ten seconds, idling the main looper each round so results posted to it
        // are delivered. The loop stops as soon as loading clears, and the assertion after it
        // fails the test on timeout.
        while (viewModel.getOpsItems().getValue().isLoading && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertFalse("the ops did not load", viewModel.getOpsItems().getValue().isLoading);
        return viewModel.getOpsItems().getValue().opsItems;
    }

    private static PermissionEntry camera(List<?> items) {
        // Returns null when no row has the camera code. The cast assumes every item is a
        // PermissionEntry.
        for (Object o : items) {
            if (((PermissionEntry) o).code == OP_CAMERA) return (PermissionEntry) o;
        }
        return null;
    }

    @Test
    public void theAppsDeclaredOpsShowWithTheStateTheServiceHolds() throws Exception {
        AppOpsViewModel viewModel = new AppOpsViewModel(ApplicationProvider.getApplicationContext());
        PermissionEntry camera = camera(load(viewModel, app("com.example.cam")));
        // The camera row carries the title "CAMERA" and the ASK state the service holds for a
        // permission that is requested but not granted.
        assertEquals("CAMERA", camera.title);
        assertEquals(PermState.ASK, camera.permInfo.getPermState());
        assertTrue(camera.permInfo.isRuntimePermission());

        // An app that does not declare the camera permission has no camera row.
        assertEquals(null, camera(load(viewModel, app("com.example.plain"))));
    }
}
