/*
 * Checks the recent-task blur list and the clean-up-on-task-removed list against the activity
 * manager's per-app state. It also checks that the blur list's switch bar reads and writes the
 * global feature, and that both lists stay empty without the services. A final test checks that
 * three loaders and actions throw for unsupported kinds. The helpers find views by type and text,
 * open a list and wait for its rows, and take the switch next to a label.
 */
package now.fortuitous.thanos.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.materialswitch.MaterialSwitch;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

import app.shared.support.DelegatingLoader;
import app.shared.support.PackageListLoader;
import app.shared.support.ThanosManagerAction;
import app.ui.support.Label2;
import github.tornaco.android.thanos.core.app.ActivityManager;
import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.pm.Pkg;
import github.tornaco.android.thanos.widget.SwitchBar;
import host.Device;
import host.ShadowSystemPackageManager;
import host.ShadowUserPackageManager;

/**
 * Recent-task blur list and clean-up on task removed, on the services the start
 * publishes: the apps are listed with the state the activity manager holds for them, and the blur
 * list's switch bar shows and writes the feature.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class, shadows = {ShadowUserPackageManager.class, ShadowSystemPackageManager.class})
public class TaskAppListsTest {
    @After
    public void unpublishService() {
        host.Services.unpublish();
    }

    // Depth-first search for the first view of a given type. A null text matches any view of that
    // type. A non-null text is compared exactly after a cast to TextView, so it only makes sense
    // with TextView types.
    private static <T extends View> T find(View view, Class<T> type, String text) {
        if (type.isInstance(view) && (text == null || ((TextView) view).getText().toString().equals(text))) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Opens the list, laid out, and waits (the apps load on a thread of their own) until the app rows show. */
    private static View open(Class<? extends Activity> type, int rows) throws InterruptedException {
        // Only the RecyclerView found first is watched for rows.
        View content = Robolectric.buildActivity(type).setup().get().findViewById(android.R.id.content);
        RecyclerView list = find(content, RecyclerView.class, null);
        // This waits at most 50 rounds of 20 ms each. With rows 0 the loop never runs; when the
        // list stays empty it runs all 50 rounds.
        for (int i = 0; i < 50 && list.getChildCount() < rows; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            // Measuring and laying out at a fixed 1080×1920 makes the RecyclerView create its row
            // views; without this, getChildCount stays at 0.
            content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            content.layout(0, 0, 1080, 1920);
        }
        return content;
    }

    /** The switch of the row that shows label. */
    private static MaterialSwitch rowSwitch(View list, String label) {
        TextView text = find(list, TextView.class, label);
        assertNotNull("no row " + label, text);
        // The row's switch is looked up under the label's grandparent, so the label must sit two
        // levels below the row that holds the switch.
        return find((View) text.getParent().getParent(), MaterialSwitch.class, null);
    }

    @Test
    public void eachListShowsTheStateTheServiceHoldsForItsApps() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Pkg mail = Device.install(app, "com.example.mail", "Mail");
        Pkg bank = Device.install(app, "com.example.bank", "Bank");
        ActivityManager am = Device.start(app).getActivityManager();
        // Bank is blurred and Mail is cleaned up, so each list must show the opposite state for
        // the other app.
        am.setPkgRecentTaskBlurEnabled(bank, true);
        am.setPkgCleanUpOnTaskRemovalEnabled(mail, true);

        // The blur list is expected to show exactly the two installed apps.
        View blur = open(RecentTaskBlurListActivity.class, 2);
        assertFalse(rowSwitch(blur, "Mail").isChecked());
        assertTrue(rowSwitch(blur, "Bank").isChecked());
        View cleanUp = open(CleanUpOnTaskRemovedActivity.class, 2);
        assertTrue(rowSwitch(cleanUp, "Mail").isChecked());
        assertFalse(rowSwitch(cleanUp, "Bank").isChecked());
    }

    @Test
    public void theBlurSwitchBarShowsAndTurnsTheBlurInTheService() throws Exception {
        ThanosManager thanos = Device.start(ApplicationProvider.getApplicationContext());
        thanos.getActivityManager().setRecentTaskBlurEnabled(false);

        // The switch bar's first child is its MaterialSwitch.
        MaterialSwitch bar = (MaterialSwitch) find(open(RecentTaskBlurListActivity.class, 0), SwitchBar.class, null).getChildAt(0);
        assertFalse(bar.isChecked());
        bar.performClick();

        // Clicking the bar must write the feature to the service, not just change the switch on
        // screen.
        assertTrue(thanos.getActivityManager().isRecentTaskBlurEnabled());
    }

    @Test
    public void withoutTheServiceTheListsAreEmptyAndTheSwitchBarIsOff() throws Exception {
        // No Device.start runs in this test, so no services exist, and clicking the bar must not
        // throw.
        for (Class<? extends Activity> type : Arrays.asList(RecentTaskBlurListActivity.class, CleanUpOnTaskRemovedActivity.class)) {
            // Asking for one row makes open wait its full 50 rounds, so the check for zero rows
            // comes after any loading has had time to finish.
            View list = open(type, 1);
            assertEquals(0, find(list, RecyclerView.class, null).getChildCount());
            MaterialSwitch bar = (MaterialSwitch) find(list, SwitchBar.class, null).getChildAt(0);
            assertFalse(bar.isChecked());
            bar.performClick();
        }
    }

    private static Label2 set(String id) {
        // Only the text field is set, which is the id the loaders are given.
        Label2 label = new Label2();
        label.text = id;
        return label;
    }

    @Test
    public void kindsThatAreNotWrittenFail() {
        Application app = ApplicationProvider.getApplicationContext();
        // Each kind or flag combination used here is expected to end in IllegalStateException
        // rather than return a result.
        assertThrows(IllegalStateException.class, () -> new DelegatingLoader(4, app, null).loadItems(set("set-1")));
        assertThrows(IllegalStateException.class, () -> new PackageListLoader(app, 1).loadItems(set("set-1")));
        assertThrows(IllegalStateException.class, () -> new ThanosManagerAction(true, 0).accept(ThanosManager.from(app)));
    }
}
