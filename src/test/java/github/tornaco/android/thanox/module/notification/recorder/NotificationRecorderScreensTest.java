/*
 * Drives the notification recorder's settings and app-picker screens on a started device and
 * checks them against the recorder NotificationManager. start installs two apps and starts the
 * device, and it must run first in each test, because openSettings and the picker read the service
 * it publishes. The After hook unpublishes that service so the next test starts fresh.
 * openSettings builds the settings activity and returns its fragment, whose preferences are then
 * read and clicked. rowSwitch waits for the picker's list, which loads off the main thread, and
 * then returns one row's switch.
 */
package github.tornaco.android.thanox.module.notification.recorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.preference.Preference;
import androidx.preference.SwitchPreferenceCompat;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.ui.support.NotificationRecorderSettingsFragment;
import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.core.n.NotificationManager;
import github.tornaco.android.thanos.core.pm.Pkg;
import host.Device;
import host.Screens;
import host.ShadowSystemPackageManager;
import host.ShadowUserPackageManager;

/**
 * Notification recorder on the published services: the settings screen shows what
 * the recorder service holds and writes its switches back; its apps entry opens the recorder's app
 * picker, which lists the installed apps with their recording state and switches recording per
 * app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = {ShadowUserPackageManager.class, ShadowSystemPackageManager.class})
public class NotificationRecorderScreensTest {
    // Set by start: the two installed apps, and the client through which each test sets and reads
    // the recorder's state.
    private Pkg mail;
    private Pkg game;
    private NotificationManager recorder;

    private void start() {
        Application app = ApplicationProvider.getApplicationContext();
        mail = Device.install(app, "com.example.mail", "Mail");
        game = Device.install(app, "com.example.game", "Game");
        recorder = Device.start(app).getNotificationManager();
    }

    @After
    public void unpublishService() {
        host.Services.unpublish();
    }

    // Builds the settings activity up to resumed and checks that the bar shows the settings title.
    // It then casts whatever sits in R.id.container, so a layout that hosts any other fragment
    // there fails with a ClassCastException.
    private NotificationRecorderSettingsFragment openSettings() {
        NotificationRecordSettingsActivity activity = Robolectric.setupActivity(NotificationRecordSettingsActivity.class);
        assertEquals(activity.getString(R.string.module_notification_recorder_menu_settings), host.Screens.barTitle(activity));
        return (NotificationRecorderSettingsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** The switch of the picker's row labelled label, once the apps (loaded on a thread of their own) show. */
    private static CompoundButton rowSwitch(View content, String label) throws InterruptedException {
        // Runs up to 100 rounds of 20 ms, about two seconds in all. Each round runs queued
        // main-looper work and lays the content out at 1080 by 1920 so that list rows get created.
        // The loop stops as soon as the label shows.
        for (int i = 0; i < 100 && Screens.findText(content, label) == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            content.layout(0, 0, 1080, 1920);
        }
        assertNotNull("the picker lacks " + label, Screens.findText(content, label));
        // Takes the switch as the third child of the label's grandparent. This depends on the row
        // layout: the label sits inside a container that sits in the row, and the switch is at
        // index 2.
        return (CompoundButton) ((ViewGroup) Screens.findText(content, label).getParent().getParent()).getChildAt(2);
    }

    @Test
    public void settingsShowTheRecorderStateAndWriteSwitchesBack() {
        start();
        // The screen reads these values when it opens, so they are set before openSettings: type 0
        // on, type 1 off, and every app persisted.
        recorder.setNREnabled(0, true);
        recorder.setNREnabled(1, false);
        recorder.setPersistAllPkgEnabled(true);
        NotificationRecorderSettingsFragment settings = openSettings();

        SwitchPreferenceCompat notifications = settings.findPreference(settings.getString(R.string.key_enable_nr_n));
        SwitchPreferenceCompat toasts = settings.findPreference(settings.getString(R.string.key_enable_nr_t));
        SwitchPreferenceCompat persistAll = settings.findPreference(settings.getString(R.string.key_persist_all_apps));
        Preference apps = settings.findPreference(settings.getString(R.string.key_nr_apps));
        assertTrue(notifications.isChecked());
        assertFalse(toasts.isChecked());
        assertTrue(persistAll.isChecked());
        // Recording every app leaves nothing to pick.
        assertFalse(apps.isEnabled());

        // The toast switch writes type 1, not type 0.
        toasts.performClick();
        assertTrue(recorder.isNREnabled(1));
        // Type 0 is still on, so the click touched only type 1.
        assertTrue(recorder.isNREnabled(0));

        // Turning persist-all off in the service enables the apps entry at once, without reopening
        // the screen.
        persistAll.performClick();
        assertFalse(recorder.isPersistAllPkgEnabled());
        assertTrue(apps.isEnabled());
    }

    @Test
    public void appsEntryOpensThePickerThatSwitchesRecordingPerApp() throws Exception {
        start();
        // Persist-all is off so the apps entry is enabled and can be clicked; only Mail is set to
        // record.
        recorder.setPersistAllPkgEnabled(false);
        recorder.setPkgNREnabled(mail, true);
        Application app = ApplicationProvider.getApplicationContext();
        // Makes Robolectric refuse starts of activities that do not resolve, so the intent checked
        // below must name a real component.
        shadowOf(app).checkActivities(true);
        NotificationRecorderSettingsFragment settings = openSettings();
        settings.findPreference(settings.getString(R.string.key_nr_apps)).performClick();
        Intent started = shadowOf(settings.requireActivity()).getNextStartedActivity();
        assertEquals(AppListActivity.class.getName(), started.getComponent().getClassName());

        // The picker is built from the very intent that the settings screen started, so whatever
        // that intent carries reaches it.
        View picker = Robolectric.buildActivity(AppListActivity.class, started).setup().get().findViewById(android.R.id.content);
        CompoundButton mailSwitch = rowSwitch(picker, "Mail");
        CompoundButton gameSwitch = rowSwitch(picker, "Game");
        assertTrue(mailSwitch.isChecked());
        assertFalse(gameSwitch.isChecked());
        // Each click writes straight to the service: Game turns on, and Mail, which was on, turns
        // off.
        gameSwitch.performClick();
        assertTrue(recorder.isPkgNREnabled(game));
        mailSwitch.performClick();
        assertFalse(recorder.isPkgNREnabled(mail));
    }
}
