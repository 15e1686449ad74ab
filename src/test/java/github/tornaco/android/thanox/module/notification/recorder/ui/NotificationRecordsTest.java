/*
 * Posts notifications through the device's system path and checks what the recorder keeps, as seen
 * through its record list, keyword search, stats screen and settings switch. The Before method
 * installs three apps, starts the device, wipes records left by earlier runs and turns recording
 * on for every app, so each test starts from an empty service that is recording. post waits for
 * the server thread after each notification so the record exists before any screen reads it.
 * titles polls the list adapter, because the pager loads off the main thread.
 */
package github.tornaco.android.thanox.module.notification.recorder.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.content.Intent;

import androidx.preference.SwitchPreferenceCompat;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import app.ui.support.NotificationEntry;
import app.ui.support.NotificationRecorderSettingsFragment;
import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.n.NotificationManager;
import github.tornaco.android.thanos.core.pm.Pkg;
import github.tornaco.android.thanox.module.notification.recorder.NotificationRecordSettingsActivity;
import github.tornaco.android.thanox.module.notification.recorder.ui.stats.StatsActivity;
import host.Device;
import host.ShadowSystemPackageManager;
import host.ShadowUserPackageManager;
import kotlin.Pair;

/**
 * Notification records on the published services: notifications that two of three apps post
 * through the system's notification path are listed newest first and found by keyword, the stats
 * screen counts them per app, and the recorder switch turned off in the settings stops new records.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NotificationRecordsTest.HiltBase.class, shadows = {ShadowUserPackageManager.class, ShadowSystemPackageManager.class})
public class NotificationRecordsTest {
    /** The Hilt part of ThanosApp (the stats screen is a Hilt activity) without ThanosApp's own start-up. */
    public static class HiltBase extends now.fortuitous.thanos.Hilt_ThanosApp {}

    // Set in start. Maps is installed but never posts, so it must stay out of every list and every
    // count.
    private Application app;
    private NotificationManager recorder;
    private Pkg mail;
    private Pkg game;

    @Before
    public void start() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        mail = Device.install(app, "com.example.mail", "Mail");
        game = Device.install(app, "com.example.game", "Game");
        Device.install(app, "com.example.maps", "Maps");
        ThanosManager manager = Device.start(app);
        recorder = manager.getNotificationManager();
        // The records outlast a run; the client NotificationManager has no clean-up, the published service has.
        manager.getService().getNotificationManager().cleanUpPersistNotificationRecords();
        // Type 0 is on and persist-all is on, so every posted notification is recorded whatever
        // the per-app choices hold.
        recorder.setNREnabled(0, true);
        recorder.setPersistAllPkgEnabled(true);
    }

    @After
    public void unpublish() {
        host.Services.unpublish();
    }

    /** A notification posted by pkg, through the system's notification-posted path; the recorder keeps it on the server thread. */
    private static void post(Pkg pkg, int id, String title, String text, long when) throws InterruptedException {
        // The when value orders the record list, so the tests pass distinct values that increase
        // with each post.
        Notification notification = new Notification.Builder(ApplicationProvider.getApplicationContext(), "channel")
                .setContentTitle(title).setContentText(text).setWhen(when).build();
        Device.postNotification(pkg.getPkgName(), 10400, id, notification);
        // Blocks until the server thread has handled the post, since the recorder stores the
        // record there; a read made right after posting could otherwise miss it.
        now.fortuitous.thanos.apps.AioAppListActivityTest.awaitServerThread();
    }

    private static <T extends Activity> T open(Class<T> type) {
        // Builds the activity from an explicit intent to its own class and runs it up to resumed.
        ActivityController<T> controller = Robolectric.buildActivity(type, new Intent(ApplicationProvider.getApplicationContext(), type));
        return controller.setup().get();
    }

    /** Taps the item title on the screen's bar and opens the screen that it starts. */
    private static <T extends Activity> T openFromBar(Activity screen, String title, Class<T> type) {
        host.Screens.tapBarItem(screen, title);
        // The bar item's click must have started an activity. Its intent is checked and then used
        // to build the next screen, so whatever it carries is passed along.
        Intent started = org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }

    /** Lets the pager load (off the main thread) until the list holds count entries. */
    private static List<String> titles(NotificationRecordActivity records, int count) throws InterruptedException {
        // A supplier, so that each poll reads the adapter's current entries rather than a single
        // snapshot.
        Supplier<List<NotificationEntry>> entries = () -> records.adapter.entries();
        // Runs up to 100 rounds of 20 ms and stops once the size matches. If it never matches, the
        // titles are still returned as they stand, and the caller's assert compares that list.
        for (int i = 0; i < 100 && entries.get().size() != count; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        List<String> titles = new ArrayList<>();
        for (NotificationEntry entry : entries.get()) titles.add(entry.getRecord().getTitle());
        return titles;
    }

    @Test
    public void recordsAreListedSearchedCountedAndStopWhenSwitchedOff() throws InterruptedException {
        // The when values 1000, 2000 and 3000 set the order. Newest first, the list reads Lunch,
        // Level up, Invoice 12.
        post(mail, 1, "Invoice 12", "Your invoice", 1_000L);
        post(game, 2, "Level up", "You reached level 3", 2_000L);
        post(mail, 3, "Lunch", "Lunch at noon?", 3_000L);

        NotificationRecordActivity records = open(NotificationRecordActivity.class);
        assertEquals(List.of("Lunch", "Level up", "Invoice 12"), titles(records, 3));
        // The lower-case keyword is expected to find Invoice 12, while Level up and Lunch drop out
        // of the list.
        records.keywordInput.setText("invoice");
        assertEquals(List.of("Invoice 12"), titles(records, 1));

        assertEquals(records.getString(R.string.module_notification_recorder_app_name), host.Screens.barTitle(records));
        StatsActivity stats = openFromBar(records, "Stats", StatsActivity.class);
        // Mail posted twice and Game once. Maps posted nothing, so it has no pair.
        assertEquals(List.of(new Pair<>("Mail", 2), new Pair<>("Game", 1)), stats.getCounts());
        assertTrue(host.Screens.waitFor(stats, stats.getString(R.string.module_notification_recorder_menu_stats)) != null);

        // The notifications switch of the recorder's settings, turned off: nothing new is kept.
        NotificationRecordSettingsActivity settings = openFromBar(records, "Settings", NotificationRecordSettingsActivity.class);
        NotificationRecorderSettingsFragment fragment = (NotificationRecorderSettingsFragment)
                settings.getSupportFragmentManager().findFragmentById(R.id.container);
        SwitchPreferenceCompat notifications = fragment.findPreference(settings.getString(R.string.key_enable_nr_n));
        assertTrue(notifications.isChecked());
        // With type 0 turned off, the fourth post is dropped and the service still holds only the
        // three earlier records. A page of 100 is large enough to hold them all.
        notifications.performClick();
        post(game, 4, "Daily bonus", "Come back", 4_000L);
        assertEquals(3, recorder.getAllNotificationRecordsByPage(0, 100).size());
    }
}
