/*
 * Opens the app-ops screen for one installed app, backed by the services that `Device.start`
 * publishes, and checks it against the ops service. `publishService` registers the camera
 * permission and a package that requests it, then starts the services. `open` builds the screen
 * and lays it out at a fixed size, then runs the main looper until the camera row appears. The two
 * tests read the rows, or tap a row and then a state in the dialog that opens. After that the
 * state is read back from the `OpsManager` kept in `ops`.
 */
package github.tornaco.thanos.android.ops2.byapp;

import static host.Screens.composeRoot;
import static host.Screens.find;
import static host.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PermissionInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.TimeUnit;

import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.core.ops.OpsManager;
import github.tornaco.android.thanos.core.ops.PermState;
import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.android.thanos.core.pm.Pkg;
import host.Device;
import host.ShadowSystemPackageManager;
import host.ShadowUserPackageManager;

/**
 * App ops by app, on the published services: the screen opened with an app shows
 * the app's ops with the state the ops service holds; choosing another state for an op sets it in the service.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppOpsListActivityTest.HiltBase.class, shadows = {ShadowUserPackageManager.class, ShadowSystemPackageManager.class})
public class AppOpsListActivityTest {
    /** The Hilt part of ThanosApp without ThanosApp's own start-up, as the start host uses it. */
    public static class HiltBase extends now.fortuitous.thanos.Hilt_ThanosApp {}

    // Op code the tests use to read the camera op back from the ops service.
    private static final int OP_CAMERA = 26;
    private OpsManager ops;

    @Before
    public void publishService() {
        Context context = ApplicationProvider.getApplicationContext();
        // The permission is registered with the package manager before the package that requests
        // it is installed.
        PermissionInfo camera = new PermissionInfo();
        camera.name = "android.permission.CAMERA";
        camera.protectionLevel = PermissionInfo.PROTECTION_DANGEROUS;
        shadowOf(context.getPackageManager()).addPermissionInfo(camera);
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.cam";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "com.example.cam";
        info.applicationInfo.uid = 10123;
        info.requestedPermissions = new String[]{"android.permission.CAMERA"};
        // One zero flag per requested permission: no `REQUESTED_PERMISSION_GRANTED` bit, so the
        // package starts with the camera permission not granted, and the screen is expected to
        // show `ASK`.
        info.requestedPermissionsFlags = new int[1];
        shadowOf(context.getPackageManager()).installPackage(info);
        // The services the start publishes.
        ops = Device.start((android.app.Application) context).getOpsManager();
    }

    @After
    public void unpublishService() {
        // Compose's main dispatcher outlives the test: what it queued on the main looper runs now,
        // or a later Compose test of this JVM waits for it forever.
        shadowOf(Looper.getMainLooper()).idle();
        // Runs after the looper is drained, so nothing still queued reaches the services once they
        // are gone.
        host.Services.unpublish();
    }

    // Runs the node's semantics `onClick` action directly instead of sending a touch, so the node
    // needs no on-screen bounds; fails the test if the node has no click action.
    private static void click(SemanticsNode node) {
        AccessibilityAction click = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
        assertNotNull("not clickable", click);
        ((kotlin.jvm.functions.Function0<?>) click.getAction()).invoke();
    }

    // Builds the screen from an intent whose `"app"` extra is an `AppInfo` for `com.example.cam`,
    // the package installed in `publishService`.
    private AppOpsListActivity open() throws InterruptedException {
        AppInfo app = new AppInfo();
        app.setPkgName("com.example.cam");
        app.setAppLabel("Cam");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AppOpsListActivity.class).putExtra("app", app);
        org.robolectric.android.controller.ActivityController<AppOpsListActivity> controller =
                Robolectric.buildActivity(AppOpsListActivity.class, intent);
        // The theme is set before `setup()` runs `onCreate`, so the views are inflated with
        // `AppTheme`.
        controller.get().setTheme(R.style.AppTheme);
        AppOpsListActivity screen = controller.setup().get();
        View root = screen.getWindow().getDecorView();
        // An exact 1080 by 1920 pass gives the Compose content a size; without one no rows are
        // laid out and `find` sees nothing.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // Waits up to five seconds for the camera row to load and returns either way, leaving it
        // to the test's asserts to fail.
        long end = System.currentTimeMillis() + 5000;
        while (find(root, "CAMERA") == null && System.currentTimeMillis() < end) idle();
        return screen;
    }

    @Test
    public void theScreenShowsTheAppsOpsWithTheirState() throws Exception {
        AppOpsListActivity screen = open();
        View root = screen.getWindow().getDecorView();
        assertNotNull("the app is not the title", find(root, "Cam"));
        assertNotNull("the camera op is not listed", find(root, "CAMERA"));
        // `ASK` is the name the screen shows for a permission the package requested but was not
        // granted.
        assertNotNull("the camera op's state is not shown", find(root, PermState.ASK.name()));
    }

    @Test
    public void choosingAStateSetsItInTheService() throws Exception {
        AppOpsListActivity screen = open();
        click(find(screen.getWindow().getDecorView(), "CAMERA"));
        idle();
        // The dialog the row tap opened is the most recent one Robolectric recorded; it must be
        // showing before it is searched.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        View dialogRoot = dialog.getWindow().getDecorView();
        // `AT_MOST` lets the dialog take its own content size, within the screen's bounds, rather
        // than filling the screen.
        dialogRoot.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        dialogRoot.layout(0, 0, dialogRoot.getMeasuredWidth(), dialogRoot.getMeasuredHeight());
        idle();
        click(find(dialogRoot, PermState.IGNORE.name()));
        idle();
        // Reads the op for user 0 straight from the service, so the check does not rest on what
        // the screen shows.
        assertEquals(PermState.IGNORE, ops.getPackagePermInfo(OP_CAMERA, Pkg.newPkg("com.example.cam", 0)).getPermState());
        // The list is loaded again and shows the new state.
        long end = System.currentTimeMillis() + 5000;
        while (find(screen.getWindow().getDecorView(), PermState.IGNORE.name()) == null && System.currentTimeMillis() < end) idle();
        assertNotNull(find(screen.getWindow().getDecorView(), PermState.IGNORE.name()));
    }
}
