/*
 * Tests app ops listed by op, with two packages installed: a camera app that requests the camera
 * permission and a notes app that requests nothing. `open` builds any screen, lays it out and
 * waits for a given text. The tests use it to open the ops list or the camera op's app list.
 * `choose` taps an app row and then a state in the dialog. The results are read from the
 * `OpsManager` in `ops` and from the package manager. The last test goes through the launcher
 * path, from feature id to ops list to app list.
 */
package github.tornaco.thanos.android.ops2.byop;

import static host.Screens.composeRoot;
import static host.Screens.find;
import static host.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.TimeUnit;

import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.core.ops.OpsManager;
import github.tornaco.android.thanos.core.ops.PermState;
import github.tornaco.android.thanos.core.pm.Pkg;
import app.ui.support.ActivityLauncher;
import app.ui.support.NavFeatures;
import app.ui.support.Unit;
import host.Device;
import host.ShadowSystemPackageManager;
import host.ShadowUserPackageManager;

/**
 * App ops by op: the ops screen lists the op and a tap opens its apps; the apps of
 * an op are the installed apps that hold it (with the state the ops service holds), and choosing a
 * state for an app sets it in the ops service.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = OpsByOpTest.HiltBase.class, shadows = {ShadowUserPackageManager.class, ShadowSystemPackageManager.class})
public class OpsByOpTest {
    /** The Hilt part of ThanosApp without ThanosApp's own start-up, as the start host uses it. */
    public static class HiltBase extends now.fortuitous.thanos.Hilt_ThanosApp {}

    // Op code passed as the `"code"` extra and used to read the camera op back.
    private static final int OP_CAMERA = 26;
    private OpsManager ops;

    // Builds an installable package whose label comes from `nonLocalizedLabel`; the flags array
    // has one zero per permission, so nothing it requests is granted.
    private static PackageInfo pkg(String name, int uid, String label, String... perms) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.uid = uid;
        info.requestedPermissions = perms;
        info.requestedPermissionsFlags = new int[perms.length];
        return info;
    }

    @Before
    public void publishService() {
        Application context = ApplicationProvider.getApplicationContext();
        PermissionInfo camera = new PermissionInfo();
        camera.name = "android.permission.CAMERA";
        camera.protectionLevel = PermissionInfo.PROTECTION_DANGEROUS;
        shadowOf(context.getPackageManager()).addPermissionInfo(camera);
        shadowOf(context.getPackageManager()).installPackage(pkg("com.example.cam", 10123, "Cam", "android.permission.CAMERA"));
        // The notes app requests no permission, so it must not appear under the camera op.
        shadowOf(context.getPackageManager()).installPackage(pkg("com.example.notes", 10124, "Notes"));
        // The services the start publishes: the app set the screen opens on holds both apps, and
        // only the camera app holds the op.
        ops = Device.start(context).getOpsManager();
    }

    @After
    public void unpublishService() {
        // What Compose queued on the main looper runs now, or a later Compose test waits for it.
        shadowOf(Looper.getMainLooper()).idle();
        host.Services.unpublish();
    }

    private static void click(SemanticsNode node) {
        AccessibilityAction click = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
        assertNotNull("not clickable", click);
        ((kotlin.jvm.functions.Function0<?>) click.getAction()).invoke();
    }

    // `setTheme` comes before `setup()` so inflation uses `AppTheme`, and the fixed 1080 by 1920
    // layout gives Compose a size. The method then polls up to five seconds for `awaited` and
    // returns even if the text never shows.
    private static <T extends Activity> T open(Class<T> type, Intent intent, String awaited) throws InterruptedException {
        org.robolectric.android.controller.ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        controller.get().setTheme(R.style.AppTheme);
        T screen = controller.setup().get();
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        long end = System.currentTimeMillis() + 5000;
        while (find(root, awaited) == null && System.currentTimeMillis() < end) idle();
        return screen;
    }

    // Opens the camera op's app list directly through the `"code"` extra, waiting until the Cam
    // row is shown.
    private static AppListActivity openCameraApps() throws InterruptedException {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AppListActivity.class)
                .putExtra("code", OP_CAMERA);
        return open(AppListActivity.class, intent, "Cam");
    }

    @Test
    public void tappingAnOpOpensItsApps() throws Exception {
        Ops2Activity screen = open(Ops2Activity.class,
                new Intent(ApplicationProvider.getApplicationContext(), Ops2Activity.class), "CAMERA");
        click(find(screen.getWindow().getDecorView(), "CAMERA"));
        idle();
        // The tap only records the started intent; the test checks its target class and op code
        // without opening it.
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(AppListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(OP_CAMERA, started.getIntExtra("code", -1));
    }

    @Test
    public void theOpsAppsAreTheAppsHoldingIt() throws Exception {
        View root = openCameraApps().getWindow().getDecorView();
        assertNotNull("the op is not the title", find(root, "CAMERA"));
        assertNotNull("the app holding the op is not listed", find(root, "Cam"));
        assertNotNull("its state is not shown", find(root, PermState.ASK.name()));
        // Checked after Cam is on screen, so the list has loaded and the missing Notes row is a
        // real absence.
        assertNull("an app without the op is listed", find(root, "Notes"));
    }

    @Test
    public void choosingAStateForAnAppSetsItInTheService() throws Exception {
        AppListActivity screen = openCameraApps();
        choose(screen, PermState.IGNORE);
        assertEquals(PermState.IGNORE, ops.getPackagePermInfo(OP_CAMERA, Pkg.newPkg("com.example.cam", 0)).getPermState());
        // The list is loaded again and shows the new state.
        long end = System.currentTimeMillis() + 5000;
        while (find(screen.getWindow().getDecorView(), PermState.IGNORE.name()) == null && System.currentTimeMillis() < end) idle();
        assertNotNull(find(screen.getWindow().getDecorView(), PermState.IGNORE.name()));
    }

    /** Taps the app's row in the op's app list, then the state in the dialog that opens. */
    private static void choose(AppListActivity screen, PermState state) {
        click(find(screen.getWindow().getDecorView(), "Cam"));
        idle();
        View dialogRoot = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        dialogRoot.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        dialogRoot.layout(0, 0, dialogRoot.getMeasuredWidth(), dialogRoot.getMeasuredHeight());
        idle();
        click(find(dialogRoot, state.name()));
        idle();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void allowingAnUngrantedPermissionReadsBackAsChosen() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // With activity checking on, a started intent must resolve to a declared activity, so the
        // launcher path below is checked for real.
        shadowOf(app).checkActivities(true);
        // The camera app asks for coarse location too (the first op of the list), not granted.
        PermissionInfo location = new PermissionInfo();
        location.name = "android.permission.ACCESS_COARSE_LOCATION";
        location.protectionLevel = PermissionInfo.PROTECTION_DANGEROUS;
        shadowOf(app.getPackageManager()).addPermissionInfo(location);
        // Installing the same package name again replaces the camera app, which now requests both
        // permissions with neither granted.
        shadowOf(app.getPackageManager()).installPackage(pkg("com.example.cam", 10123, "Cam",
                "android.permission.CAMERA", "android.permission.ACCESS_COARSE_LOCATION"));
        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        // A plain activity serves as the caller; launching the `ID_OPS` feature records the
        // intent, which is then used to open the ops list.
        new ActivityLauncher(launcher, () -> Unit.INSTANCE).launch(NavFeatures.ID_OPS);
        Ops2Activity opsList = open(Ops2Activity.class, shadowOf(launcher).getNextStartedActivity(), "COARSE_LOCATION");
        click(find(opsList.getWindow().getDecorView(), "COARSE_LOCATION"));
        idle();
        AppListActivity screen = open(AppListActivity.class, shadowOf(opsList).getNextStartedActivity(), "Cam");
        Pkg cam = Pkg.newPkg("com.example.cam", 0);
        // Each allow state is set, read back from the service and then awaited on screen before
        // the next is chosen, so the second choice starts from the first.
        for (PermState state : new PermState[]{PermState.ALLOW_FOREGROUND_ONLY, PermState.ALLOW_ALWAYS}) {
            choose(screen, state);
            // Op code 0 is read here, the op of the coarse-location row that was tapped.
            assertEquals(state, ops.getPackagePermInfo(0, cam).getPermState());
            long end = System.currentTimeMillis() + 5000;
            while (find(screen.getWindow().getDecorView(), state.name()) == null && System.currentTimeMillis() < end) idle();
            assertNotNull(find(screen.getWindow().getDecorView(), state.name()));
        }
        // Asking again takes the permission back.
        choose(screen, PermState.ASK);
        // Choosing `ASK` after the allow states leaves the package manager reporting the
        // permission denied.
        assertEquals(PackageManager.PERMISSION_DENIED, app.getPackageManager().checkPermission("android.permission.ACCESS_COARSE_LOCATION", "com.example.cam"));
    }
}
