/*
 * Installs three user apps and starts the services. It then opens each app-list screen in turn,
 * polling until all three labels appear. open drives the main looper and lays the content out at a
 * fixed 1080x1920 on every round, so lists filled from a background thread get rows to search. The
 * blur check finds Mail's row through its label and flips the switch in that row.
 */
package now.fortuitous.thanos.task;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.materialswitch.MaterialSwitch;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.pm.Pkg;
import github.tornaco.android.thanox.module.notification.recorder.AppListActivity;
import github.tornaco.practice.honeycomb.locker.ui.start.LockerStartActivity;
import host.Device;
import host.Screens;
import host.ShadowSystemPackageManager;
import host.ShadowUserPackageManager;

/**
 * The app lists that open on the prebuilt user-app set, on the services the start
 * publishes: recent-task blur, clean-up on task removed, app lock and the notification recorder's
 * app picker list the installed user apps, and a blur switch turned on reads back from the service.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = {ShadowUserPackageManager.class, ShadowSystemPackageManager.class})
public class UserAppListsTest {
    @After
    public void unpublishService() {
        host.Services.unpublish();
    }

    /** Opens the list and waits (the apps load on a thread of their own) until all labels show. */
    private static View open(Class<? extends Activity> type, List<String> labels) throws InterruptedException {
        View content = Robolectric.buildActivity(type).setup().get().findViewById(android.R.id.content);
        // At most 100 rounds of 20 ms, about two seconds. The condition is checked before each
        // round, so a list that is already complete takes no waiting; the asserts below name the
        // first label still missing.
        for (int i = 0; i < 100 && !labels.stream().allMatch(l -> Screens.findText(content, l) != null); i++) {
            Thread.sleep(20);
            // Idling the main looper runs whatever the loading thread has posted to it, such as
            // the loaded list reaching the adapter.
            shadowOf(Looper.getMainLooper()).idle();
            // Measuring and laying out on each round lets the list create rows for the loaded
            // data; without a layout pass no row views exist to find the labels in.
            content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            content.layout(0, 0, 1080, 1920);
        }
        for (String label : labels) assertNotNull(type.getSimpleName() + " lacks " + label, Screens.findText(content, label));
        return content;
    }

    @Test
    public void eachListShowsTheInstalledUserAppsAndTheBlurSwitchReachesTheService() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Pkg mail = Device.install(app, "com.example.mail", "Mail");
        Device.install(app, "com.example.maps", "Maps");
        Device.install(app, "com.example.bank", "Bank");
        ThanosManager thanos = Device.start(app);
        List<String> labels = Arrays.asList("Mail", "Maps", "Bank");
        for (Class<? extends Activity> type : Arrays.asList(CleanUpOnTaskRemovedActivity.class, LockerStartActivity.class, AppListActivity.class)) {
            open(type, labels);
        }

        View blur = open(RecentTaskBlurListActivity.class, labels);
        // The row is the label's grandparent, and the switch is taken as its third child, so a
        // change to the row layout breaks this cast.
        ViewGroup row = (ViewGroup) Screens.findText(blur, "Mail").getParent().getParent();
        ((MaterialSwitch) row.getChildAt(2)).setChecked(true);
        assertTrue(thanos.getActivityManager().isPkgRecentTaskBlurEnabled(mail));
    }
}
