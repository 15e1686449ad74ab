/*
 * Tests privacy fields templates across the template list, the template editor, app details and
 * the cheat records viewer, on top of the published services. Before each test three apps are
 * installed, the services are started and every existing template is deleted, so the counts start
 * from zero. The main test shows an empty name is rejected, then creates Work, sets two fields
 * through the editor's preference listeners, and reads the list's usage summary. It then picks
 * Work for Mail in app details and sees both the service's usage count and the list summary become
 * one. A second test puts a cheat record straight into the service and checks the viewer shows it.
 */
package now.fortuitous.thanos.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.EditTextPreference;
import androidx.preference.Preference;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import app.ui.support.AppItem2;
import app.ui.support.Owner2;
import app.ui.support.ThanosHub;
import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.pm.Pkg;
import github.tornaco.android.thanos.core.secure.PrivacyCheatRecord;
import github.tornaco.android.thanos.core.secure.PrivacyManager;
import github.tornaco.android.thanos.core.secure.field.Fields;
import host.Device;
import host.ShadowSystemPackageManager;
import host.ShadowUserPackageManager;
import now.fortuitous.thanos.apps.AppDetailsActivity;

/**
 * Privacy templates on the published services: a template made in the template list gets two
 * fields in its editor, is listed with its usage, is chosen for an app in app details, and the
 * usage follows; an empty name makes none; the cheat records screen lists what the service holds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = {ShadowUserPackageManager.class, ShadowSystemPackageManager.class})
public class PrivacyTemplatesTest {
    private Application app;
    private PrivacyManager privacy;
    private Pkg mail;

    @Before
    public void start() {
        app = ApplicationProvider.getApplicationContext();
        // The apps are installed before Device.start, so they already exist when the services
        // start.
        mail = Device.install(app, "com.example.mail", "Mail");
        Device.install(app, "com.example.game", "Game");
        Device.install(app, "com.example.maps", "Maps");
        ThanosManager manager = Device.start(app);
        privacy = manager.getPrivacyManager();
        // Removes every template the service already holds, so the assertions can count from an
        // empty list.
        for (Fields fields : privacy.getAllFieldsProfiles()) {
            privacy.deleteFieldsProfileById(fields.getId());
        }
    }

    @After
    public void unpublish() {
        host.Services.unpublish();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup takes the activity through create, start and resume with the given intent, so its
        // views and fragments exist on return.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        return controller.setup().get();
    }

    /** Clicks create, types the name and confirms. */
    private static void create(FieldsTemplateListActivity list, String name) {
        // create is the list's button field, and its click opens the name dialog.
        list.create.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        editText(dialog.getWindow().getDecorView()).setText(name);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the work posted by the confirm click run, including any editor start, before the
        // caller checks the results.
        ShadowLooper.idleMainLooper();
    }

    private static EditText editText(View view) {
        // Depth-first search that returns the first EditText in the view tree, or null when there
        // is none.
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String summaryOf(FieldsTemplateListActivity list, String label) {
        // Matches rows on the app label, which carries the template name in this list, and returns
        // null when no row matches.
        for (AppItem2 item : list.rows.items) {
            if (label.equals(item.appInfo.getAppLabel())) return item.summary;
        }
        return null;
    }

    @Test
    public void templateIsMadeEditedListedAndChosenForAnApp() {
        Intent listIntent = new Intent(app, FieldsTemplateListActivity.class);
        FieldsTemplateListActivity list = open(FieldsTemplateListActivity.class, listIntent);
        // Compares the string resource with the title Screens.barTitle reads from the activity's
        // bar.
        assertEquals(list.getString(R.string.menu_title_fields_templates), host.Screens.barTitle(list));

        // An empty name makes no template and opens no editor.
        create(list, "");
        // An empty name leaves the service without templates, and the list starts no editor.
        assertTrue(privacy.getAllFieldsProfiles().isEmpty());
        assertNull(shadowOf(list).getNextStartedActivity());

        create(list, "Work");
        List<Fields> all = privacy.getAllFieldsProfiles();
        assertEquals(1, all.size());
        // A named template opens the editor at once, with the new template's id in the "id" extra.
        Intent editor = shadowOf(list).getNextStartedActivity();
        assertEquals(CheatFieldSettingsActivity.class.getName(), editor.getComponent().getClassName());
        String id = editor.getStringExtra("id");
        assertEquals(all.get(0).getId(), id);

        // Two fields set in the editor land in the template.
        CheatFieldSettingsActivity settings = open(CheatFieldSettingsActivity.class, editor);
        // The editor's settings fragment sits in the container view, and its preferences are found
        // by their key strings.
        CheatFieldSettingsActivity.FieldsFragment fragment = (CheatFieldSettingsActivity.FieldsFragment)
                settings.getSupportFragmentManager().findFragmentById(R.id.container);
        EditTextPreference deviceId = fragment.findPreference(settings.getString(R.string.key_cheat_field_device_id));
        EditTextPreference line1 = fragment.findPreference(settings.getString(R.string.key_cheat_field_line1_num));
        // callChangeListener runs the preference's listener as if the user had typed the value,
        // and returns true when the listener accepts it. The next lines read the value back from
        // the service.
        assertTrue(deviceId.callChangeListener("864000000000001"));
        assertTrue(line1.callChangeListener("+100200300"));
        // Index 0 is Work, the only template, since every other one was deleted before the test.
        Fields edited = privacy.getAllFieldsProfiles().get(0);
        assertEquals("Work", edited.getLabel());
        assertEquals("864000000000001", edited.getDeviceId());
        assertEquals("+100200300", edited.getLine1Number());

        // Back in the list: listed, used by none.
        shadowOf(list).receiveResult(editor, Activity.RESULT_OK, null);
        // A template no app uses shows the no-usage text, not a count of zero.
        assertEquals(list.getString(R.string.priv_title_fields_usage_count_noop), summaryOf(list, "Work"));

        // Chosen for an app in app details: the usage count follows.
        Intent details = new Intent(app, AppDetailsActivity.class)
                .putExtra("app", ThanosManager.from(app).getPkgManager().getAppInfo(mail));
        AppDetailsActivity detailsActivity = open(AppDetailsActivity.class, details);
        // App details hosts its preferences in an Owner2 fragment in the container; the privacy
        // cheat preference opens a choice dialog.
        Owner2 owner = (Owner2) detailsActivity.getSupportFragmentManager().findFragmentById(R.id.container);
        Preference cheat = owner.findPreference(owner.getString(R.string.key_app_feature_config_privacy_cheat));
        cheat.performClick();
        ShadowLooper.idleMainLooper();
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Position 1 selects Work, as the usage count below confirms.
        choices.performItemClick(choices.getChildAt(1), 1, choices.getItemIdAtPosition(1));
        ShadowLooper.idleMainLooper();
        // The choice is stored in the service, so one app now uses the template.
        assertEquals(1, privacy.getUsageForFieldsProfile(id));
        // The same result is sent again so the list reloads and formats the new count into Work's
        // summary.
        shadowOf(list).receiveResult(editor, Activity.RESULT_OK, null);
        assertEquals(list.getString(R.string.priv_title_fields_usage_count, "1"), summaryOf(list, "Work"));
    }

    @Test
    public void cheatRecordsScreenListsWhatTheServiceHolds() {
        // No code adds a cheat record (no hook hands template values out): one is put in the service's list.
        ThanosHub.startGuard.privacyService.cheatRecords.add(new PrivacyCheatRecord(mail.getPkgName(), "deviceId", 1000L));
        CheatRecordViewerActivity viewer = open(CheatRecordViewerActivity.class, new Intent(app, CheatRecordViewerActivity.class));
        // One row per record. The row's label is the package's app label, and its summary begins
        // with the field name.
        assertEquals(1, viewer.rows.items.size());
        assertEquals("Mail", viewer.rows.items.get(0).appInfo.getAppLabel());
        assertTrue(viewer.rows.items.get(0).summary.startsWith("deviceId"));
    }
}
