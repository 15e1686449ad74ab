/*
 * Walks from the app lock's main screen through its settings to the white-list viewer, types a
 * component there and checks that the supervisor receives it. Every hop builds the next screen
 * from the intent the previous screen started, so each link between the screens is exercised. The
 * component name carries a nanosecond suffix, so a match in the supervisor can only come from this
 * run's add.
 */
package github.tornaco.practice.honeycomb.locker;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceFragmentCompat;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.practice.honeycomb.locker.ui.setup.LockSettingsActivity;
import github.tornaco.practice.honeycomb.locker.ui.setup.WhiteListComponentViewerActivity;
import github.tornaco.practice.honeycomb.locker.ui.start.LockerStartActivity;
import host.Device;
import host.Screens;
import host.ShadowSystemPackageManager;
import host.ShadowUserPackageManager;
import now.fortuitous.thanos.StartTest;

/** App lock's white list: from the app lock's settings, a component typed in the list is added to the supervisor's white list. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StartTest.BehindChecksApp.class, shadows = {ShadowUserPackageManager.class, ShadowSystemPackageManager.class})
public class AppLockWhiteListTest {
    // Unpublishes the services that Device.start published.
    @After
    public void unpublish() {
        host.Services.unpublish();
    }

    @Test
    public void aComponentTypedInTheWhiteListIsAddedToTheSupervisors() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Robolectric refuses starts that do not resolve, so each intent followed below must name
        // a real activity.
        shadowOf(app).checkActivities(true);
        ThanosManager thanos = Device.start(app);
        // The supervisor's files outlast a run, so the component is this run's own.
        ComponentName share = new ComponentName("com.example.mail", "com.example.mail.Share" + System.nanoTime());

        LockerStartActivity start = Screens.open(LockerStartActivity.class, null).get();
        Screens.tapBarItem(start, "Settings");
        LockSettingsActivity settings = Screens.open(LockSettingsActivity.class, shadowOf(start).getNextStartedActivity()).get();
        // Keeps the last preference fragment in the list and skips any other fragments the
        // settings screen hosts.
        PreferenceFragmentCompat fragment = null;
        for (Fragment f : settings.getSupportFragmentManager().getFragments()) {
            if (f instanceof PreferenceFragmentCompat) fragment = (PreferenceFragmentCompat) f;
        }
        // The white-list row must start the viewer; that started intent is what builds the list
        // screen.
        fragment.findPreference(settings.getString(R.string.module_locker_key_white_list_components)).performClick();
        WhiteListComponentViewerActivity list = Screens.open(WhiteListComponentViewerActivity.class, shadowOf(settings).getNextStartedActivity()).get();

        // Finds the field by its hint and types the flattened package/class form, which the add
        // must parse back into the same component.
        Screens.type(list, list.getString(R.string.module_locker_white_list_component_hint), share.flattenToString());
        Screens.click(list, list.getString(R.string.module_locker_white_list_add));
        // The supervisor must hold the component right after the click, and the list must then
        // show its class name.
        assertTrue(thanos.getActivityStackSupervisor().getAppLockWhiteListComponents().contains(share));
        assertNotNull(Screens.waitFor(list, share.getClassName()));
    }
}
