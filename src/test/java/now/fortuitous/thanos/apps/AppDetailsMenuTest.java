/*
 * Installs a package with one service component on the Robolectric package manager, starts the
 * services and opens app details for it, then exercises the components backup. One test taps the
 * bar item and finds only the donate dialog. The other calls the donated branch directly and
 * answers the document picker with a content URI backed by an in-memory stream. It then waits for
 * the JSON, which is written off the main thread. Package names are unique per call, so packages
 * installed by earlier tests never collide.
 */
package now.fortuitous.thanos.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;

import app.ui.support.AppDetailsAction;
import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.pm.Pkg;
import host.Device;
import host.ShadowSystemPackageManager;
import host.ShadowUserPackageManager;

/**
 * App details menu, on the published services: the components backup stays behind
 * the licence, and for a donated user it writes the app's disabled components, as the package
 * service holds them, as JSON to the document the user creates.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = {ShadowUserPackageManager.class, ShadowSystemPackageManager.class})
public class AppDetailsMenuTest {
    // Set by start(); used to disable the component through the service and to build the details
    // intent.
    private ThanosManager thanos;
    // Given a System.nanoTime() suffix in start(), e.g. "com.example.mail123456789", so no two
    // calls install the same name.
    private String mail;

    @After
    public void unpublishService() {
        host.Services.unpublish();
    }

    /** Installs Mail with a sync service, starts the services and opens Mail's details. */
    private AppDetailsActivity start() {
        Application app = ApplicationProvider.getApplicationContext();
        PackageInfo info = new PackageInfo();
        // The chained assignment stores the unique name both in the field and in the PackageInfo.
        info.packageName = mail = "com.example.mail" + System.nanoTime();
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = mail;
        info.applicationInfo.nonLocalizedLabel = "Mail";
        ServiceInfo sync = new ServiceInfo();
        sync.packageName = mail;
        sync.name = mail + ".SyncService";
        // One declared service gives the test a component to disable and then to find in the
        // backup.
        info.services = new ServiceInfo[]{sync};
        shadowOf(app.getPackageManager()).installPackage(info);
        thanos = Device.start(app);
        // Pkg.newPkg(mail, 0) names the package for user 0; the AppInfo in the extra comes from
        // the service, not from the PackageInfo above.
        Intent intent = new Intent(app, AppDetailsActivity.class).putExtra("app", thanos.getPkgManager().getAppInfo(Pkg.newPkg(mail, 0)));
        return Robolectric.buildActivity(AppDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void backupStaysBehindTheLicence() {
        AppDetailsActivity activity = start();
        // tapBarItem finds the menu item by its title text, so the title string must match what
        // the activity shows.
        host.Screens.tapBarItem(activity, activity.getString(R.string.app_details_menu_backup_component_settings));
        // Not activated: the donate dialog shows and no document picker starts.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
    }

    @Test
    public void backupWritesTheDisabledComponentsToThePickedDocument() throws Exception {
        AppDetailsActivity activity = start();
        ComponentName sync = new ComponentName(mail, mail + ".SyncService");
        // Disabled through the service for user 0 with flags 0 before the backup, so its flattened
        // name must appear in the JSON.
        thanos.getPkgManager().setComponentEnabledSetting(0, sync, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 0);
        // The donated branch (the licence stays in force, so no tap reaches it): the picker for a
        // new JSON document named after the app starts.
        new AppDetailsAction(activity, 1).invoke(Boolean.TRUE);
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(started);
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, started.intent.getAction());
        assertEquals("application/json", started.intent.getType());
        // Only the "Mail-" prefix is fixed; the rest of the suggested file name is not checked.
        assertTrue(started.intent.getStringExtra(Intent.EXTRA_TITLE).startsWith("Mail-"));
        Uri document = Uri.parse("content://test.documents/backup.json");
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        // Writes through the content resolver to this URI land in `written`, so the test can read
        // what the backup produced.
        shadowOf(activity.getContentResolver()).registerOutputStream(document, written);
        // Delivering RESULT_OK with the document URI as the data is the answer the picker gives,
        // and it is what starts the backup.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(document));
        // The backup runs on the IO dispatcher and reports on the main thread.
        long deadline = System.currentTimeMillis() + 5000;
        // Polls every 20 ms for at most 5000 ms until the first bytes arrive; if the deadline
        // passes, the empty output fails the asserts below.
        while (written.size() == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        // Gives the writer time to finish after its first bytes, so the JSON is read whole.
        Thread.sleep(100);
        // Runs the report the backup posts to the main thread, so it does not spill into a later
        // test.
        ShadowLooper.idleMainLooper();
        String json = written.toString("UTF-8");
        // The JSON is passed as the assert message, so a failure prints what was actually written.
        assertTrue(json, json.contains("\"disabledComponents\""));
        assertTrue(json, json.contains(sync.flattenToString()));
    }
}
