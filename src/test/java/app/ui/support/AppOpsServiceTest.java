/*
 * Tests the app ops service on its own. Setup registers a dangerous camera permission with
 * Robolectric's package manager, installs one app requesting it and one requesting nothing, then
 * starts an AppOpsService directly and wraps it in AppOpsBinder for OpsManager. Nothing is
 * published, so there is no teardown, and every test gets a fresh service.
 */
package app.ui.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PermissionInfo;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import github.tornaco.android.thanos.core.ops.OpsManager;
import github.tornaco.android.thanos.core.ops.PermInfo;
import github.tornaco.android.thanos.core.ops.PermState;
import github.tornaco.android.thanos.core.pm.Pkg;

/** The ops / permission screens' system side, through the app's OpsManager over AppOpsBinder. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppOpsServiceTest {
    /**
     * Op code the tests pair with the camera permission; the first test checks that pairing
     * against the platform's names.
     */
    private static final int OP_CAMERA = 26;
    private OpsManager ops;
    private final Pkg cam = Pkg.newPkg("com.example.cam", 0);

    /**
     * Installs a minimal package through the Robolectric shadow, setting only the name, uid and
     * requested permissions.
     */
    private static void install(Context context, String pkgName, int uid, String... perms) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkgName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkgName;
        info.applicationInfo.uid = uid;
        info.requestedPermissions = perms;
        // Requested, none granted yet.
        info.requestedPermissionsFlags = new int[perms.length];
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    @Before
    public void start() {
        Context context = ApplicationProvider.getApplicationContext();
        PermissionInfo camera = new PermissionInfo();
        camera.name = "android.permission.CAMERA";
        // The permission is registered as dangerous; the tests below expect it reported as a
        // runtime permission.
        camera.protectionLevel = PermissionInfo.PROTECTION_DANGEROUS;
        shadowOf(context.getPackageManager()).addPermissionInfo(camera);
        install(context, "com.example.cam", 10123, "android.permission.CAMERA");
        install(context, "com.example.plain", 10124);
        // A new StartGuard and service are built for every test, so modes set in one test do not
        // carry into the next.
        AppOpsService service = new AppOpsService(new StartGuard());
        service.onStart(context);
        ops = new OpsManager(new AppOpsBinder(service));
    }

    @Test
    public void opNamesAndPermissionsComeFromThePlatform() {
        assertEquals(AppOpsManager.opToName(OP_CAMERA), ops.opToName(OP_CAMERA));
        assertEquals("android.permission.CAMERA", ops.opToPermission(OP_CAMERA));
    }

    @Test
    public void aModeSetIsTheStateRead() {
        PermInfo info = ops.getPackagePermInfo(OP_CAMERA, cam);
        assertTrue(info.isRuntimePermission());
        // The permission is requested but not granted, so the starting state is ASK.
        assertEquals(PermState.ASK, info.getPermState());
        // The mode is passed as the enum constant's name. Each read after a write returns the
        // state just written: IGNORE, then DENY.
        ops.setMode(OP_CAMERA, cam, PermState.IGNORE.name());
        assertEquals(PermState.IGNORE, ops.getPackagePermInfo(OP_CAMERA, cam).getPermState());
        ops.setMode(OP_CAMERA, cam, PermState.DENY.name());
        assertEquals(PermState.DENY, ops.getPackagePermInfo(OP_CAMERA, cam).getPermState());
    }

    @Test
    public void appsWithoutThePermissionOrNotInstalledHaveNoInfo() {
        // An installed app that does not request the permission and a package that is not
        // installed both give null, not an info with a default state.
        assertNull(ops.getPackagePermInfo(OP_CAMERA, Pkg.newPkg("com.example.plain", 0)));
        assertNull(ops.getPackagePermInfo(OP_CAMERA, Pkg.newPkg("com.example.missing", 0)));
        // The cam app requests no background permission, so this flag is false.
        assertFalse(ops.getPackagePermInfo(OP_CAMERA, cam).getHasBackgroundPermission());
    }
}
