/*
 * Tests the InfiniteZ screen against host services. The first test adds profile shadows and
 * registers a launcher activity for an installed app. It then enables InfiniteZ and adds the app
 * through the client manager. Next it opens the screen, lays out the list and taps the only row.
 * The second test has no profile shadows, so enabling must bring up an error dialog. waitUntil
 * polls because the service answers on its own thread and the screen loads asynchronously. The
 * teardown drains the main looper first, so pending main-thread work runs while the services are
 * still published.
 */
package now.fortuitous.thanos.infinite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.core.app.infinite.InfiniteZManager;
import github.tornaco.android.thanos.core.pm.Pkg;
import host.Device;
import host.ShadowProfileActivityManager;
import host.ShadowProfileLauncherApps;
import host.ShadowProfileUserManager;
import host.ShadowSystemPackageManager;
import host.ShadowUserPackageManager;

/**
 * InfiniteZ on the published services: a tap on an app of the profile starts its launcher activity
 * (the service starts it as the profile user; the host records the start, not the user); where no
 * profile can be made (the host's user manager without profiles), switching InfiniteZ on
 * shows the service's refusal as an error dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = {ShadowUserPackageManager.class, ShadowSystemPackageManager.class})
public class InfiniteZActivityTest {
    @After
    public void unpublishService() {
        shadowOf(Looper.getMainLooper()).idle();
        host.Services.unpublish();
    }

    /** Waits for the service's server thread and the screen's loads. */
    private static void waitUntil(String what, BooleanSupplier done) throws InterruptedException {
        // Tries up to 100 rounds of 50 ms, about five seconds, and stops early once done holds.
        // Each round idles the main looper so posted results reach the screen.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Re-evaluates once more so the message names what never happened; a condition that turned
        // true on the last round still passes.
        assertTrue(what, done.getAsBoolean());
    }

    // This method-level @Config adds the profile shadows on top of the class shadows, so only this
    // test has a user manager that can make a profile.
    @Test
    @Config(shadows = {ShadowProfileUserManager.class, ShadowProfileActivityManager.class, ShadowProfileLauncherApps.class})
    public void aTapLaunchesTheApp() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Pkg chat = Device.install(app, "com.example.chat", "Chat");
        ComponentName main = new ComponentName(chat.getPkgName(), chat.getPkgName() + ".Main");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // With an activity and a MAIN/LAUNCHER filter registered, the package manager can resolve
        // a launcher activity for chat; the tap is expected to start it.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);
        InfiniteZManager infiniteZ = Device.start(app).getInfiniteZ();
        infiniteZ.setEnabled(true, null);
        infiniteZ.addPackage(chat.getPkgName(), null);
        // The add completes on the service thread, so the test waits until the profile reports an
        // installed package.
        waitUntil("the app is not in the profile", () -> !infiniteZ.getInstalledPackages().isEmpty());

        InfiniteZActivity activity = Robolectric.buildActivity(InfiniteZActivity.class).setup().get();
        // The view model fills its items asynchronously; exactly one item, the chat app, is
        // expected.
        waitUntil("the app is not listed", () -> activity.viewModel.items.size() == 1);
        // The list is the first child of the content view.
        RecyclerView list = (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // RecyclerView creates rows only after measure and layout, so an exact 1080x1920 pass is
        // needed before getChildAt(0) returns the row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        ViewGroup row = (ViewGroup) list.getChildAt(0);
        // The row's first child is its label.
        assertEquals("Chat", ((TextView) row.getChildAt(0)).getText().toString());
        row.performClick();
        // peek leaves the recorded start in place so getNextStartedActivity below can read it.
        waitUntil("nothing was launched", () -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(main, shadowOf(app).getNextStartedActivity().getComponent());
    }

    @Test
    public void whereNoProfileCanBeMadeEnablingShowsTheRefusal() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Only the class shadows apply here, so the host's user manager cannot create a profile.
        Device.start(app);
        InfiniteZActivity activity = Robolectric.buildActivity(InfiniteZActivity.class).setup().get();
        // The bar title confirms the screen is up before its bar item is tapped.
        assertEquals(activity.getString(R.string.feature_title_infinite_z), host.Screens.barTitle(activity));
        host.Screens.tapBarItem(activity, activity.getString(R.string.infinite_z_enable));
        // The refusal arrives from the service thread, so the test waits until the latest dialog
        // is an AlertDialog.
        waitUntil("no error is shown", () -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Fail create user profile.", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The error leaves the screen open rather than finishing it.
        assertFalse(activity.isFinishing());
    }
}
