/*
 * Drives the app details screen's privacy cheat entry against the privacy service on host services
 * started per test. Before each test, start wipes every fields profile, adds two templates and
 * selects the first for an installed app, so both tests begin from the same state. openCheatEntry
 * builds the details activity and returns the entry. A click on the entry opens a dialog, and pick
 * taps one of its rows. After each test, unpublishService takes the services down.
 */
package now.fortuitous.thanos.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.Preference;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import app.ui.support.Owner2;
import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.pm.Pkg;
import github.tornaco.android.thanos.core.secure.PrivacyManager;
import github.tornaco.android.thanos.core.secure.field.Fields;
import host.Device;
import host.ShadowSystemPackageManager;
import host.ShadowUserPackageManager;

/**
 * Privacy cheat fields per app, on the published services: the app details screen
 * shows the fields template the privacy service holds for the app, and picking a template in its
 * dialog (or "not set") changes what the service holds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = {ShadowUserPackageManager.class, ShadowSystemPackageManager.class})
public class PrivacyCheatFieldsTest {
    private PrivacyManager privacy;
    private Pkg mail;

    @Before
    public void start() {
        Application app = ApplicationProvider.getApplicationContext();
        mail = Device.install(app, "com.example.mail", "Mail");
        privacy = Device.start(app).getPrivacyManager();
        // Deletes profiles left by earlier tests so the service holds only t1 and t2; leftovers
        // would shift the dialog's row indices.
        for (Fields fields : privacy.getAllFieldsProfiles()) {
            privacy.deleteFieldsProfileById(fields.getId());
        }
        privacy.addOrUpdateFieldsProfile(Fields.builder().id("t1").label("Office").createAt(1).build());
        privacy.addOrUpdateFieldsProfile(Fields.builder().id("t2").label("Travel").createAt(2).build());
        // Mail starts on t1, so the summary reads "Office" before any pick.
        privacy.selectFieldsProfileForPackage(mail.getPkgName(), "t1");
    }

    @After
    public void unpublishService() {
        host.Services.unpublish();
    }

    private Preference openCheatEntry() {
        Application app = ApplicationProvider.getApplicationContext();
        // The details screen reads the app from the "app" extra; the AppInfo is the package
        // manager's record for the installed app.
        Intent intent = new Intent(app, AppDetailsActivity.class)
                .putExtra("app", ThanosManager.from(app).getPkgManager().getAppInfo(mail));
        // setup() runs the activity through its start so the fragment in R.id.container exists; it
        // is cast to Owner2 to look up preferences.
        Owner2 details = (Owner2) Robolectric.buildActivity(AppDetailsActivity.class, intent).setup().get()
                .getSupportFragmentManager().findFragmentById(R.id.container);
        return details.findPreference(details.getString(R.string.key_app_feature_config_privacy_cheat));
    }

    private static void pick(int index) {
        // Expects the dialog opened by the caller's click, already idled, to be the latest one
        // shown.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ListView list = dialog.getListView();
        // Clicks with the row's view, position and id, as a tap would; row 0 is "not set".
        list.performItemClick(list.getChildAt(index), index, list.getItemIdAtPosition(index));
        // Lets posted work, such as the summary update, run before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theSelectedTemplateShowsAndAPickChangesTheService() {
        Preference cheat = openCheatEntry();
        assertEquals("Office", cheat.getSummary().toString());

        // The dialog lists "not set" first, then the templates in the order the service keeps.
        cheat.performClick();
        // Idles so the dialog is showing before pick reads it.
        ShadowLooper.idleMainLooper();
        List<Fields> all = privacy.getAllFieldsProfiles();
        // The +1 skips "not set". If the service lists t2 first, travel = 1 + 0 = 1; if it lists
        // t1 first, travel = 1 + 1 = 2.
        int travel = 1 + (all.get(0).getId().equals("t2") ? 0 : 1);
        pick(travel);
        assertEquals("t2", privacy.getSelectedFieldsProfileForPackage(mail.getPkgName(), -1).getId());
        assertEquals("Travel", cheat.getSummary().toString());
    }

    @Test
    public void notSetClearsTheSelection() {
        Preference cheat = openCheatEntry();
        cheat.performClick();
        ShadowLooper.idleMainLooper();
        pick(0);
        // A null result means no template is selected for mail.
        assertNull(privacy.getSelectedFieldsProfileForPackage(mail.getPkgName(), -1));
        // After the clear, no package counts as using t1.
        assertEquals(0, privacy.getUsageForFieldsProfile("t1"));
        assertEquals(cheat.getContext().getString(github.tornaco.android.thanos.res.R$string.common_text_value_not_set),
                cheat.getSummary().toString());
    }
}
