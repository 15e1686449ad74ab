/*
 * Opens NavActivity with the static Screens helpers, taps the drawer's settings entry, and takes
 * the started intent from the shadow, because Robolectric does not launch it. SettingsActivity is
 * then opened with that intent. The first toggle on the settings screen is switched, and the
 * change is checked both in the service through ThanosManager and in the toggle's semantics state.
 * The value is compared with the one read before the tap, so the test holds whether the setting
 * starts on or off.
 */
package now.fortuitous.thanos.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import static host.Screens.click;
import static host.Screens.find;
import static host.Screens.open;
import static host.Screens.toggles;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.state.ToggleableState;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.core.app.ThanosManager;
import host.Device;
import host.ShadowSystemPackageManager;
import host.ShadowUserPackageManager;
import now.fortuitous.thanos.main.NavActivity;

/**
 * Settings and about, reached from the launcher's drawer: a setting switched there is written to the
 * service and reads back through ThanosManager.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SettingsScreensTest.BehindChecksApp.class, shadows = {ShadowUserPackageManager.class, ShadowSystemPackageManager.class})
public class SettingsScreensTest {
    /** The Hilt part of ThanosApp, on which the start opens the screens. */
    public static class BehindChecksApp extends now.fortuitous.thanos.Hilt_ThanosApp {}

    @After
    public void unpublish() {
        // What Compose queued on the main looper runs now, or a later Compose test waits for it.
        shadowOf(Looper.getMainLooper()).idle();
        host.Services.unpublish();
    }

    @Test
    public void theDrawersSettingsEntryOpensSettingsWhereASettingReadsBack() {
        Application app = ApplicationProvider.getApplicationContext();
        ThanosManager thanos = Device.start(app);
        NavActivity launcher = open(NavActivity.class, new Intent(app, NavActivity.class)).get();
        click(find(launcher, app.getString(R.string.nav_title_settings)));
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), started.getComponent().getClassName());

        // Read before the settings screen opens, as the baseline the tap must invert.
        boolean before = thanos.getActivityStackSupervisor().isShowCurrentComponentViewEnabled();
        SettingsActivity settings = open(SettingsActivity.class, started).get();
        // The show-current-activity title must be on screen; the first toggle found is then taken
        // as its switch.
        assertNotNull(find(settings, app.getString(R.string.pref_title_show_current_activity)));
        click(toggles(settings).get(0));
        assertEquals(!before, thanos.getActivityStackSupervisor().isShowCurrentComponentViewEnabled());
        // Reads the toggle's ToggleableState from its semantics. getOrNull yields null when the
        // node has no such state, and the assertion below then fails.
        ToggleableState shown = SemanticsConfigurationKt.getOrNull(toggles(settings).get(0).getConfig(),
                SemanticsProperties.INSTANCE.getToggleableState());
        // If the setting was off before the tap, the toggle must now read On, and the other way
        // round.
        assertEquals(before ? ToggleableState.Off : ToggleableState.On, shown);
    }
}
