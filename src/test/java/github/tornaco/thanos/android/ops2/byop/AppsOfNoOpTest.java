/*
 * Opens the apps-of-an-op screen with no `"code"` extra and checks that its `ManagerViewModel`
 * stops loading with an empty app list. The services are started and one app is installed first.
 * The looper runs until loading ends or five seconds pass. The activity is then torn down, and
 * only after that are the captured values asserted.
 */
package github.tornaco.thanos.android.ops2.byop;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.TimeUnit;

import app.ui.support.ManagerViewModel;
import github.tornaco.android.thanos.R;
import host.Device;
import host.ShadowSystemPackageManager;
import host.ShadowUserPackageManager;

/** The apps of an op opened without an op code: nothing to load, and the list ends (empty). */
@RunWith(RobolectricTestRunner.class)
@Config(application = OpsByOpTest.HiltBase.class, shadows = {ShadowUserPackageManager.class, ShadowSystemPackageManager.class})
public class AppsOfNoOpTest {
    @After
    public void unpublish() {
        // What Compose queued on the main looper runs now, or a later Compose test waits for it.
        shadowOf(Looper.getMainLooper()).idle();
        host.Services.unpublish();
    }

    // One app is installed, so an empty list shows that no op was applied, not that there were no
    // apps.
    @Test
    public void withoutAnOpTheListEnds() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Device.start(app);
        Device.install(app, "com.example.cam", "Cam");
        org.robolectric.android.controller.ActivityController<AppListActivity> controller =
                Robolectric.buildActivity(AppListActivity.class, new Intent(app, AppListActivity.class));
        controller.get().setTheme(R.style.AppTheme);
        AppListActivity screen = controller.setup().get();
        // Gets `ManagerViewModel` from the activity's own `ViewModelStore`; the test relies on
        // this being the instance whose state the screen shows.
        ManagerViewModel viewModel = new ViewModelProvider(screen).get(ManagerViewModel.class);
        long end = System.currentTimeMillis() + 5000;
        // Each round moves the paused main looper on 50 ms and sleeps 20 ms so work on other
        // threads can post back; about five seconds in all.
        while (viewModel.getUiState().getValue().isLoading && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        // Read before teardown, so the check sees the state the screen reached and not one changed
        // by destroying it.
        boolean loading = viewModel.getUiState().getValue().isLoading;
        // Closed before the check, so a spinner that never stops does not hold the looper.
        controller.pause().stop().destroy();
        assertFalse("the list still loads", loading);
        assertTrue(viewModel.getUiState().getValue().appList.isEmpty());
    }
}
