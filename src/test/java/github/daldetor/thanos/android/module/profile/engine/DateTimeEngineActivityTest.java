/*
 * Adds an alarm to a started profile service, opens the date-time engine screen and reads it
 * through Compose semantics. It checks the row's texts and flips the switch in the row that
 * matches the alarm's position in the service's list. It then finds the back arrow beside the
 * title and closes the screen. The label carries System.nanoTime, so alarms left in the service's
 * files by earlier runs cannot be mistaken for this one.
 */
package github.daldetor.thanos.android.module.profile.engine;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import github.tornaco.android.thanos.core.alarm.Alarm;
import github.tornaco.android.thanos.core.alarm.AlarmRecord;
import github.tornaco.android.thanos.core.alarm.WeekDay;
import github.tornaco.android.thanos.core.profile.ProfileManager;
import host.Device;
import host.Screens;
import host.ShadowSystemPackageManager;
import host.ShadowUserPackageManager;
import now.fortuitous.thanos.StartTest;

/**
 * Profile engine: the date-time engine screen lists the alarms the profile service keeps
 * (label, time and repeat days) and its switch enables or disables an alarm there; its bar shows
 * its title and a back arrow that closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartTest.BehindChecksApp.class, shadows = {ShadowUserPackageManager.class, ShadowSystemPackageManager.class})
public class DateTimeEngineActivityTest {

    @After
    public void unpublishService() {
        host.Services.unpublish();
    }

    @Test
    public void theServiceAlarmsAreListedAndTheSwitchDisablesOneThere() {
        Application app = ApplicationProvider.getApplicationContext();
        ProfileManager profile = Device.start(app).getProfileManager();
        // Hour 7 and minute 5 show as 07:05, zero-padded, and the two days as MONDAY, FRIDAY
        // joined by a comma and a space, which is what the assertion below looks for.
        Alarm morning = new Alarm("Morning" + System.nanoTime(), 7, 5, List.of(WeekDay.MONDAY, WeekDay.FRIDAY));
        profile.addAlarmEngine(morning);
        DateTimeEngineActivity activity = Screens.open(DateTimeEngineActivity.class, new Intent(app, DateTimeEngineActivity.class)).get();

        List<String> shown = Screens.texts(Screens.root(activity));
        // The shown texts go into the failure message, so a mismatch prints what the screen had.
        assertTrue(shown.toString(), shown.containsAll(List.of(morning.getLabel(), "07:05", "MONDAY, FRIDAY")));

        // The screen lists the alarms in the service's order, each with its switch.
        List<AlarmRecord> kept = profile.getAllAlarms();
        // Earlier runs may have left alarms, so the row is the index of this alarm's record in the
        // service's list rather than a fixed 0.
        int row = kept.indexOf(kept.stream().filter(r -> morning.equals(r.getAlarm())).findFirst().get());
        Screens.click(Screens.toggles(activity).get(row));
        // The service, not the screen, is checked: the record holding this alarm is now disabled.
        assertTrue(profile.getAllAlarms().stream().anyMatch(r -> morning.equals(r.getAlarm()) && !r.isEnabled()));

        // The bar shows the screen's title; its back arrow (the button without text beside it) closes it.
        SemanticsNode title = Screens.find(activity, activity.getString(github.tornaco.android.thanos.R.string.module_profile_date_time_alarm));
        // The arrow is the title's sibling that has a click action and no text of its own.
        Screens.click(title.getParent().getChildren().stream().filter(n -> n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                && Screens.texts(n).isEmpty()).findFirst().orElseThrow(() -> new AssertionError("no back arrow")));
        assertTrue(activity.isFinishing());
    }
}
