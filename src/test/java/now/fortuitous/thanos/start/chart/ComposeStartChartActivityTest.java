/*
 * Tests the Compose start chart and the record screens it opens. Each test installs apps, starts
 * the services, makes start attempts with Device.startProcess (true when the start is allowed,
 * false when refused), waits for the server thread, and then builds the chart. The chart loads
 * late and off the main thread, so await polls its semantics tree and click fires a node's click
 * action. The record screens are plain views, so row searches them by text. Activities the screens
 * launch are read back with getNextStartedActivity and built by hand from that intent.
 */
package now.fortuitous.thanos.start.chart;

import static host.Screens.composeRoot;
import static host.Screens.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.pm.Pkg;
import host.Device;
import host.ShadowSystemPackageManager;
import host.ShadowUserPackageManager;
import now.fortuitous.thanos.apps.AioAppListActivityTest;
import now.fortuitous.thanos.apps.AppDetailsActivity;
import now.fortuitous.thanos.start.DetailedStartRecordsActivity;
import org.robolectric.shadows.ShadowBinder;

/**
 * The start chart counts the start records per app: after one refused and two allowed starts it
 * shows the apps with their counts, per mode, and opens the detailed records, where an app's row
 * opens its details or its own records.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class, shadows = {ShadowUserPackageManager.class, ShadowSystemPackageManager.class})
public class ComposeStartChartActivityTest {

    @After
    public void unpublish() {
        // What Compose queued on the main looper runs now, or a later Compose test waits for it.
        shadowOf(Looper.getMainLooper()).idle();
        host.Services.unpublish();
    }

    /** The node showing label once the chart has loaded (it waits a second, then loads off the main thread). */
    private static SemanticsNode await(ComposeStartChartActivity chart, String label) throws InterruptedException {
        // Polls up to 100 rounds. Each round moves 200 ms of main-looper time and sleeps 20 ms of
        // real time. The one-second delay comes due after 5 rounds (5 × 200 = 1000 ms), and the
        // real sleep gives the loading thread time to finish. If the label never appears the
        // result is null.
        SemanticsNode node = null;
        for (int i = 0; i < 100 && node == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            Thread.sleep(20);
            node = find(composeRoot(chart.getWindow().getDecorView()).getSemanticsOwner().getRootSemanticsNode(), label);
        }
        return node;
    }

    private static void click(SemanticsNode node) {
        // This needs a node that has a click action: for a node without one, getOrNull gives null.
        AccessibilityAction action = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
        ((kotlin.jvm.functions.Function0<?>) action.getAction()).invoke();
        // The click posts work to the main looper, and idling runs it before the next lookup.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theChartCountsTheStartRecordsPerApp() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Pkg mail = Device.install(app, "com.example.mail", "Mail");
        Pkg maps = Device.install(app, "com.example.maps", "Maps");
        ThanosManager thanos = Device.start(app);
        // Blocking is turned on both globally and for Mail, so Mail's start is refused and Maps'
        // starts are allowed.
        thanos.getActivityManager().setStartBlockEnabled(true);
        thanos.getActivityManager().setPkgStartBlockEnabled(mail, true);
        // This refused attempt makes one record for Mail.
        assertFalse(Device.startProcess(mail.getPkgName(), "activity", "{" + mail.getPkgName() + "/com.vivo.push.sdk.LinkProxyClientActivity}"));
        // These two allowed starts make two records for Maps, so the total is 1 + 2 = 3.
        assertTrue(Device.startProcess(maps.getPkgName(), "service", "{" + maps.getPkgName() + "/.SyncService}"));
        assertTrue(Device.startProcess(maps.getPkgName(), "broadcast", "{" + maps.getPkgName() + "/.Receiver}"));
        AioAppListActivityTest.awaitServerThread();

        ComposeStartChartActivity chart = Robolectric.buildActivity(ComposeStartChartActivity.class).setup().get();
        // The total, then one row per app with its count.
        assertNotNull(await(chart, "3"));
        // A row's label is the app name, two spaces, then its count.
        assertNotNull(await(chart, "Maps  2"));
        assertNotNull(await(chart, "Mail  1"));
        // The Blocked mode keeps only refused starts, so the total drops to 1 and only Mail's row
        // stays.
        click(await(chart, "Blocked"));
        assertNotNull(await(chart, "1"));
        assertNotNull(await(chart, "Mail  1"));
        // This calls find directly because the row must already be gone; await would spend all 100
        // rounds looking for it.
        assertEquals(null, find(composeRoot(chart.getWindow().getDecorView()).getSemanticsOwner().getRootSemanticsNode(), "Maps  2"));

        click(await(chart, chart.getString(github.tornaco.android.thanos.R.string.start_chart_view_records)));
        Intent records = shadowOf(chart).getNextStartedActivity();
        assertEquals(DetailedStartRecordsActivity.class.getName(), records.getComponent().getClassName());
        assertTrue(records.getExtras().containsKey("pkg"));
    }

    @Test
    public void aRecordRowOpensTheAppsDetailsOrItsOwnRecords() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // With activity checking on, starting an activity that does not resolve throws, so the
        // launches below must reach real activities.
        shadowOf(app).checkActivities(true);
        Pkg mail = Device.install(app, "com.example.mail", "Mail");
        Pkg maps = Device.install(app, "com.example.maps", "Maps");
        Device.start(app);
        // No blocking is turned on here, so both service starts are allowed and each app gets one
        // record.
        assertTrue(Device.startProcess(mail.getPkgName(), "service", "{" + mail.getPkgName() + "/.SyncService}"));
        assertTrue(Device.startProcess(maps.getPkgName(), "service", "{" + maps.getPkgName() + "/.SyncService}"));
        AioAppListActivityTest.awaitServerThread();

        ComposeStartChartActivity chart = Robolectric.buildActivity(ComposeStartChartActivity.class).setup().get();
        click(await(chart, chart.getString(github.tornaco.android.thanos.R.string.start_chart_view_records)));
        // The record screen is built from the exact intent the chart launched, so it sees the same
        // extras.
        DetailedStartRecordsActivity all = Robolectric.buildActivity(DetailedStartRecordsActivity.class, shadowOf(chart).getNextStartedActivity()).setup().get();
        TextView mailRow = row(all.getWindow().getDecorView(), mail.getPkgName());
        assertNotNull(row(all.getWindow().getDecorView(), maps.getPkgName()));

        // Tapping a row opens a dialog. Its neutral button opens that app's own records, and its
        // positive button opens the app's details.
        mailRow.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The filtered screen is built from the intent the unfiltered screen launched, so it must
        // show Mail and not Maps.
        DetailedStartRecordsActivity mailOnly = Robolectric.buildActivity(DetailedStartRecordsActivity.class, shadowOf(all).getNextStartedActivity()).setup().get();
        assertNotNull(row(mailOnly.getWindow().getDecorView(), mail.getPkgName()));
        assertEquals(null, row(mailOnly.getWindow().getDecorView(), maps.getPkgName()));

        // The same row on the unfiltered screen is tapped a second time, this time for the details
        // button.
        mailRow.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AppDetailsActivity details = Robolectric.buildActivity(AppDetailsActivity.class, shadowOf(all).getNextStartedActivity()).setup().get();
        assertEquals(mail.getPkgName(), details.appInfo.getPkgName());
    }

    /** The record row (a text view) whose text starts with pkgName, or null. */
    private static TextView row(View v, String pkgName) {
        // Requiring a newline right after the package name means a row only matches when its first
        // line is exactly that name. For example, "com.example.mail" does not match a row starting
        // "com.example.mailer\n".
        if (v instanceof TextView && ((TextView) v).getText().toString().startsWith(pkgName + "\n")) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = row(((ViewGroup) v).getChildAt(i), pkgName);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theRecordsNameTheStarterOrTheAppItself() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).checkActivities(true);
        Pkg mail = Device.install(app, "com.example.mail", "Mail");
        Pkg maps = Device.install(app, "com.example.maps", "Maps");
        ThanosManager thanos = Device.start(app);
        // system_server starts Maps' service process on its own, then its receiver's for Mail's call.
        assertTrue(Device.startProcess(maps.getPkgName(), "service", "{" + maps.getPkgName() + "/.SyncService}"));
        // Setting the calling uid to Mail's uid makes the next start count Mail as the caller.
        ShadowBinder.setCallingUid(app.getPackageManager().getPackageUid(mail.getPkgName(), 0));
        assertTrue(Device.startProcess(maps.getPkgName(), "broadcast", "{" + maps.getPkgName() + "/.Receiver}"));
        // Resetting the calling identity keeps it from leaking into later calls.
        ShadowBinder.reset();
        AioAppListActivityTest.awaitServerThread();

        ComposeStartChartActivity chart = Robolectric.buildActivity(ComposeStartChartActivity.class).setup().get();
        click(await(chart, chart.getString(github.tornaco.android.thanos.R.string.start_chart_view_records)));
        DetailedStartRecordsActivity records = host.Screens.open(DetailedStartRecordsActivity.class,
                shadowOf(chart).getNextStartedActivity()).get();
        String shown = AioAppListActivityTest.text(records.getWindow().getDecorView());
        // A record reads caller/type/component. Maps' own service start names Maps, and the
        // receiver start made under Mail's uid names Mail. No record may show "null" as its
        // caller.
        assertTrue(shown, shown.contains(maps.getPkgName() + "/service/{" + maps.getPkgName() + "/.SyncService}"));
        assertTrue(shown, shown.contains(mail.getPkgName() + "/broadcast/{" + maps.getPkgName() + "/.Receiver}"));
        assertFalse(shown, shown.contains("null/"));
    }
}
