/*
 * Installs fake apps and starts the service through Device. It then opens AioAppListActivity the
 * way the launcher's ActivityLauncher does and drives its switches and menu against the service's
 * state. The helpers openTile, find, row, text and awaitServerThread are public static and
 * reachable from other tests. After each test, unpublish clears the services that the test
 * published.
 */
package now.fortuitous.thanos.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.materialswitch.MaterialSwitch;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.ui.support.ActivityLauncher;
import app.ui.support.NavFeatures;
import app.ui.support.SchedulerFactory;
import app.ui.support.Unit;
import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.app.start.StartRecord;
import github.tornaco.android.thanos.core.pm.Pkg;
import host.Device;
import host.ShadowSystemPackageManager;
import host.ShadowUserPackageManager;
import now.fortuitous.thanos.power.StandByRuleActivity;
import now.fortuitous.thanos.start.BgRestrictSettingsActivity;
import now.fortuitous.thanos.start.DetailedStartRecordsActivity;

/**
 * Start restriction from the launcher: the feature's app list shows the installed apps; blocking
 * one's start makes the system side's process start check refuse it, and the records screen lists
 * the refused and the allowed start. The list's menu opens the feature's screens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AioAppListActivityTest.BehindChecksApp.class,
        shadows = {ShadowUserPackageManager.class, ShadowSystemPackageManager.class})
public class AioAppListActivityTest {
    /** The Hilt part of ThanosApp without ThanosApp's own start-up (its data checks stop onCreate). */
    public static class BehindChecksApp extends now.fortuitous.thanos.Hilt_ThanosApp {}

    @After
    public void unpublish() {
        // Without this, the package and service entries stay in Robolectric's ServiceManager, and
        // the next test would see this test's service.
        host.Services.unpublish();
    }

    /** Opens the launcher tile's screen as the launcher does, and waits for its app list. */
    public static AioAppListActivity openTile(int navFeatureId, int apps) throws InterruptedException {
        // A bare Activity is enough as the launching context. Robolectric records the intent it
        // starts instead of opening it.
        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        new ActivityLauncher(launcher, () -> Unit.INSTANCE).launch(navFeatureId);
        // getNextStartedActivity removes the intent it returns, so each call sees the next start,
        // or null when there is none.
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        assertEquals(AioAppListActivity.class.getName(), intent.getComponent().getClassName());
        // The list activity is built from the recorded intent, so it receives the same extras the
        // launcher set.
        AioAppListActivity list = Robolectric.buildActivity(AioAppListActivity.class, intent).setup().get();
        RecyclerView recycler = find(list.getWindow().getDecorView(), RecyclerView.class);
        // The list loads asynchronously. The loop runs up to 200 rounds of 20 ms, about 4 seconds,
        // each running posted main-thread work and laying out again, until the adapter has at
        // least apps items and that many rows are attached. On timeout it simply returns, and the
        // caller's later assertions catch a short list.
        for (int i = 0; i < 200 && (recycler.getAdapter().getItemCount() < apps || recycler.getChildCount() < apps); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            // The tall 4000-pixel layout gives every row room, since RecyclerView attaches only
            // the rows that fit.
            recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            recycler.layout(0, 0, 1080, 4000);
        }
        return list;
    }

    public static <T extends View> T find(View v, Class<T> type) {
        // The search is depth-first and pre-order: the view itself is checked before its children,
        // and the first match in child order is returned. It returns null when nothing matches.
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T f = find(((ViewGroup) v).getChildAt(i), type);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The row of the app labelled label, or null. */
    static ViewGroup row(RecyclerView recycler, String label) {
        for (int i = 0; i < recycler.getChildCount(); i++) {
            // Only attached rows are searched, and each row's first TextView is taken as its
            // label; the label must match exactly.
            ViewGroup row = (ViewGroup) recycler.getChildAt(i);
            TextView title = find(row, TextView.class);
            if (label.equals(title.getText().toString())) return row;
        }
        return null;
    }

    /**
     * Waits for what the system side posted to its server thread before (the start records): no
     * client call waits for that thread, so this posts to the services' server-thread scheduler.
     */
    public static void awaitServerThread() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        SchedulerFactory.serverThread().scheduleDirect(done::countDown);
        // await returns false after 10 seconds, which fails the assertion.
        assertTrue(done.await(10, TimeUnit.SECONDS));
    }

    @Test
    public void blockingAnAppsStartMakesTheStartCheckRefuseItAndTheRecordsListIt() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Device.install returns the Pkg for a package with a label, and the labels are what the
        // rows show.
        Pkg mail = Device.install(app, "com.example.mail", "Mail");
        Pkg maps = Device.install(app, "com.example.maps", "Maps");
        Pkg notes = Device.install(app, "com.example.notes", "Notes");
        ThanosManager thanos = Device.start(app);

        // Three apps were installed before the service started, so openTile waits for three rows.
        AioAppListActivity list = openTile(NavFeatures.ID_START_RESTRICT, 3);
        RecyclerView recycler = find(list.getWindow().getDecorView(), RecyclerView.class);
        assertNotNull(row(recycler, "Mail"));
        assertNotNull(row(recycler, "Maps"));
        assertNotNull(row(recycler, "Notes"));
        // The feature's switch, then Mail's.
        find(list.getWindow().getDecorView(), MaterialSwitch.class).setChecked(true);
        find(row(recycler, "Mail"), MaterialSwitch.class).setChecked(true);
        // The switches write straight through to the service, so these reads see the change
        // without any wait.
        assertTrue(thanos.getActivityManager().isStartBlockEnabled());
        assertTrue(thanos.getActivityManager().isPkgStartBlocking(mail));
        assertFalse(thanos.getActivityManager().isPkgStartBlocking(maps));

        // system_server starts Mail's process for a push activity, and Maps' for a service.
        String push = "{" + mail.getPkgName() + "/com.vivo.push.sdk.LinkProxyClientActivity}";
        // Device.startProcess returns whether the start check allowed the process: false for the
        // blocked Mail, true for Maps.
        assertFalse(Device.startProcess(mail.getPkgName(), "activity", push));
        assertTrue(Device.startProcess(maps.getPkgName(), "service", "{" + maps.getPkgName() + "/.SyncService}"));
        // The records are written on the server thread, so the reads below wait for it first.
        awaitServerThread();
        // The start check's records, as the service keeps them.
        StartRecord refused = thanos.getActivityManager().getStartRecordsByPackageName(mail.getPkgName()).get(0);
        assertEquals("checkStartProcess", refused.getChecker());
        assertEquals(1, refused.getMethod()); // "activity"
        // The payload ends with the start type and the component string passed in, for example
        // ".../activity/{com.example.mail/...}".
        assertTrue(refused.getRequestPayload().endsWith("/activity/" + push));
        assertEquals(2, thanos.getActivityManager().getStartRecordsByPackageName(maps.getPkgName()).get(0).getMethod()); // "service"

        DetailedStartRecordsActivity records = Robolectric.buildActivity(DetailedStartRecordsActivity.class).setup().get();
        String shown = text(records.getWindow().getDecorView());
        // Each record shows the package on one line and its outcome and reason on the next. text
        // joins TextViews with newlines, which lets the two-line string match.
        assertTrue(shown, shown.contains(mail.getPkgName() + "\nBlocked BLOCKED_IN_BLOCK_LIST"));
        assertTrue(shown, shown.contains(maps.getPkgName() + "\nAllowed BY_PASS_DEFAULT"));
        // Only the blocked ones, and one package's records.
        find(records.getWindow().getDecorView(), android.widget.CheckBox.class).setChecked(false);
        // After the first CheckBox is unchecked, Maps, whose start was allowed, no longer appears.
        assertFalse(text(records.getWindow().getDecorView()).contains(maps.getPkgName()));
        // The pkg extra narrows the screen to that one package's records.
        Intent ofMaps = new Intent(app, DetailedStartRecordsActivity.class).putExtra("pkg", maps.getPkgName());
        shown = text(Robolectric.buildActivity(DetailedStartRecordsActivity.class, ofMaps).setup().get().getWindow().getDecorView());
        assertTrue(shown, shown.contains(maps.getPkgName()));
        assertFalse(shown, shown.contains(mail.getPkgName()));
    }

    @Test
    public void smartStandbyListSwitchesAnAppAndItsMenuOpensTheStandbyRules() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Pkg mail = Device.install(app, "com.example.mail", "Mail");
        Pkg maps = Device.install(app, "com.example.maps", "Maps");
        Device.install(app, "com.example.notes", "Notes");
        ThanosManager thanos = Device.start(app);

        // This uses the same three apps and the same switch order as the start-restriction list.
        AioAppListActivity list = openTile(NavFeatures.ID_SMART_STANDBY, 3);
        RecyclerView recycler = find(list.getWindow().getDecorView(), RecyclerView.class);
        assertNotNull(row(recycler, "Notes"));
        find(list.getWindow().getDecorView(), MaterialSwitch.class).setChecked(true);
        find(row(recycler, "Mail"), MaterialSwitch.class).setChecked(true);
        assertTrue(thanos.getActivityManager().isSmartStandByEnabled());
        assertTrue(thanos.getActivityManager().isPkgSmartStandByEnabled(mail));
        assertFalse(thanos.getActivityManager().isPkgSmartStandByEnabled(maps));
        assertEquals(list.getTitleString(), host.Screens.barTitle(list));
        // tapBarItem selects the toolbar menu item with this title. The launched screen is then
        // read from the recorded intents.
        host.Screens.tapBarItem(list, list.getString(github.tornaco.android.thanos.R.string.standby_rules));
        assertEquals(StandByRuleActivity.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    // Joins the text of every TextView in pre-order, one per line. Unlike StartHost's collect, it
    // includes hidden views and empty text.
    public static String text(View v) {
        StringBuilder out = new StringBuilder();
        if (v instanceof TextView) out.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.append(text(((ViewGroup) v).getChildAt(i)));
        }
        return out.toString();
    }

    @Test
    public void theMenuOpensTheFeaturesScreens() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Pkg mail = Device.install(app, "com.example.mail", "Mail");
        Device.start(app);
        // Only one app is installed, so openTile waits for a single row.
        AioAppListActivity start = openTile(NavFeatures.ID_START_RESTRICT, 1);
        // The chart and the rules sit behind the licence, which is not activated: a dialog offers it.
        assertEquals(start.getString(github.tornaco.android.thanos.R.string.activity_title_start_restrict), host.Screens.barTitle(start));
        host.Screens.tapBarItem(start, start.getString(github.tornaco.android.thanos.R.string.menu_title_start_chart));
        // getLatestDialog returns the most recently shown dialog, so it reflects the menu tap just
        // made.
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        // The rules item also stops at the licence dialog; neither tap launches an activity.
        host.Screens.tapBarItem(start, start.getString(github.tornaco.android.thanos.R.string.menu_title_start_rules));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, shadowOf(start).getNextStartedActivity());

        AioAppListActivity bg = openTile(NavFeatures.ID_BG_RESTRICT, 1);
        // Background restriction is turned on through the list's own switch.
        find(bg.getWindow().getDecorView(), MaterialSwitch.class).setChecked(true);
        assertTrue(ThanosManager.from(app).getActivityManager().isBgRestrictEnabled());
        // Set directly on the service, so the settings page below has a true value to show.
        ThanosManager.from(app).getActivityManager().setBgRestrictNotificationEnabled(true);
        host.Screens.tapBarItem(bg, bg.getString(github.tornaco.android.thanos.R.string.nav_title_settings));
        Intent settings = shadowOf(bg).getNextStartedActivity();
        assertEquals(BgRestrictSettingsActivity.class.getName(), settings.getComponent().getClassName());
        BgRestrictSettingsActivity screen = Robolectric.buildActivity(BgRestrictSettingsActivity.class, settings).setup().get();
        // The screen's first fragment is taken as its settings fragment.
        BgRestrictSettingsActivity.SettingsFragment fragment = (BgRestrictSettingsActivity.SettingsFragment)
                screen.getSupportFragmentManager().getFragments().get(0);
        androidx.preference.SwitchPreferenceCompat notification =
                fragment.findPreference(screen.getString(github.tornaco.android.thanos.R.string.key_bg_restrict_show_notification));
        // The page shows what the service holds; a change reaches it.
        assertTrue(notification.isChecked());
        // callChangeListener runs the listener without toggling the preference itself, so only the
        // service state is checked afterwards.
        notification.callChangeListener(false);
        assertFalse(ThanosManager.from(app).getActivityManager().isBgRestrictNotificationEnabled());
    }
}
