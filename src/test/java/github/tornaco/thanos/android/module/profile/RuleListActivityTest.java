/*
 * Tests the rule list screen against the profile service. Each test seeds rules in the service,
 * builds the activity and idles the main looper. It then measures and lays out the RecyclerView at
 * a fixed 1080 by 1920 so its rows exist as children to inspect. Rows are located by the text of
 * their name view. The assertions cover the adapter count, refresh state, description, switch
 * state and divider visibility, and a flipped switch is confirmed by a later broadcast firing the
 * rule. Without the service the list stays empty.
 */
package github.tornaco.thanos.android.module.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import github.tornaco.android.thanos.core.profile.ProfileManager;
import github.tornaco.android.thanos.core.profile.RuleInfo;
import host.Device;
import host.ShadowSystemPackageManager;
import host.ShadowUserPackageManager;

/**
 * Profile engine: the rule list (RuleListActivity over its data binding layouts) shows the
 * rules the profile service holds, and flipping a row's switch changes the rule in the service.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = {ShadowUserPackageManager.class, ShadowSystemPackageManager.class})
public class RuleListActivityTest {

    @After
    public void unpublishService() {
        // Runs after each test so withoutTheServiceTheListIsEmpty, which starts nothing, cannot
        // see a service left by an earlier test.
        host.Services.unpublish();
    }

    private static View row(RecyclerView list, String name) {
        // Looks only at attached children, so the list must be laid out first. A name with no
        // matching row fails the test instead of returning null.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.name)).getText().toString())) return row;
        }
        throw new AssertionError("no row " + name);
    }

    @Test
    public void rowsShowTheServiceRulesAndASwitchFlipEnablesTheRuleThere() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        ProfileManager profile = Device.start(app).getProfileManager();
        profile.setProfileEnabled(true);
        // Clears leftover rules so that the adapter count of 2 asserted below counts only the two
        // rules added here.
        for (RuleInfo rule : profile.getAllRules()) profile.deleteRule(rule.getId());
        String night = ProfileEngineTest.addRule(profile, "screenOff == true", "ui.showShortToast(\"Night\")");
        String day = ProfileEngineTest.addRule(profile, "screenOn == true", "ui.showShortToast(\"Day\")");
        // Day is disabled while Night stays enabled, giving one checked and one unchecked switch
        // to compare.
        profile.disableRule(profile.getRuleByName(day).getId());
        RuleListActivity activity = Robolectric.buildActivity(RuleListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(github.tornaco.android.thanos.R.string.feature_title_profile), host.Screens.barTitle(activity));

        RecyclerView list = activity.binding.ruleListView;
        // Measured and laid out by hand at an exact size with room for both rows, so both become
        // children that row() and getChildAt can reach.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getAdapter().getItemCount());
        assertFalse(activity.binding.swipe.isRefreshing());
        // The test expects every rule added through ProfileEngineTest.addRule to carry the
        // description "d".
        assertEquals("d", ((TextView) row(list, night).findViewById(R.id.description)).getText().toString());
        assertTrue(((Switch) row(list, night).findViewById(R.id.item_switch)).isChecked());
        Switch daySwitch = row(list, day).findViewById(R.id.item_switch);
        assertFalse(daySwitch.isChecked());

        // The service now runs the rule on its event.
        daySwitch.performClick();
        // The screen-on broadcast matches Day's condition, so its toast can only appear if the
        // click enabled the rule in the service.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        ProfileEngineTest.await(() -> "Day".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aDividerSeparatesTheRowsButNoneFollowsTheLast() throws Exception {
        ProfileManager profile = Device.start(ApplicationProvider.getApplicationContext()).getProfileManager();
        // Leftover rules are deleted so exactly two rows exist, making child 1 the last row.
        for (RuleInfo rule : profile.getAllRules()) profile.deleteRule(rule.getId());
        ProfileEngineTest.addRule(profile, "screenOff == true", "ui.showShortToast(\"Night\")");
        ProfileEngineTest.addRule(profile, "screenOn == true", "ui.showShortToast(\"Day\")");
        RuleListActivity activity = Robolectric.buildActivity(RuleListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.binding.ruleListView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // With two rows, the first must show its divider and the last must hide it.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.divider).getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.divider).getVisibility());
    }

    @Test
    public void withoutTheServiceTheListIsEmpty() {
        RuleListActivity activity = Robolectric.buildActivity(RuleListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // No service was started in this test, so the adapter has nothing to show and the refresh
        // indicator must not be left spinning.
        assertEquals(0, activity.binding.ruleListView.getAdapter().getItemCount());
        assertFalse(activity.binding.swipe.isRefreshing());
    }
}
