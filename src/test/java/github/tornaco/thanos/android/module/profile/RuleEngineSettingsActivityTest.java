/*
 * Checks the rule engine settings screen in both states of the profile service. With the service
 * started, three values are seeded in it before the activity is built. The preference fragment is
 * then found among the activity's fragments and each preference is compared to its seeded value. A
 * switch click and the su command dialog then write back to the service. Without the service, the
 * whole preference screen is disabled and the su switch carries no change listener.
 */
package github.tornaco.thanos.android.module.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreferenceCompat;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import github.tornaco.android.thanos.core.profile.ProfileManager;
import host.Device;
import host.ShadowSystemPackageManager;
import host.ShadowUserPackageManager;
import now.fortuitous.thanos.StartTest;

/**
 * Profile engine (engine preferences): the rule engine settings show what the profile
 * service holds, a switch writes its flag there and the custom su command dialog stores the
 * entered command and shows it as the summary; without the service the screen is disabled.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartTest.BehindChecksApp.class, shadows = {ShadowUserPackageManager.class, ShadowSystemPackageManager.class})
public class RuleEngineSettingsActivityTest {
    @After
    public void unpublishService() {
        // Runs after each test so the second test, which never starts the service, finds none
        // published.
        host.Services.unpublish();
    }

    private static PreferenceFragmentCompat settings(RuleEngineSettingsActivity activity) {
        // Scans the attached fragments and returns the first PreferenceFragmentCompat. Throwing
        // instead of returning null turns a missing fragment into a clear test failure.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof PreferenceFragmentCompat) return (PreferenceFragmentCompat) f;
        }
        throw new AssertionError("no preference fragment");
    }

    @Test
    public void showsTheServiceFlagsAndWritesChangesBack() {
        ProfileManager profile = Device.start(ApplicationProvider.getApplicationContext()).getProfileManager();
        // Seeded before the activity is built, so the first screen load must already reflect these
        // three values.
        profile.setShellSuSupportInstalled(true);
        profile.setProfileEngineUiAutomationEnabled(false);
        profile.setCustomSuCommand("su -c");
        RuleEngineSettingsActivity activity = Robolectric.buildActivity(RuleEngineSettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(github.tornaco.android.thanos.R.string.module_profile_engine_settings), host.Screens.barTitle(activity));
        PreferenceFragmentCompat fragment = settings(activity);

        SwitchPreferenceCompat su = fragment.findPreference(activity.getString(R.string.module_profile_pref_key_rule_engine_su));
        SwitchPreferenceCompat automation = fragment.findPreference(activity.getString(R.string.module_profile_pref_key_rule_engine_automation));
        Preference customSu = fragment.findPreference(activity.getString(R.string.module_profile_pref_key_rule_engine_custom_su));
        assertTrue(su.isChecked());
        assertFalse(automation.isChecked());
        assertEquals("su -c", customSu.getSummary());

        // The automation switch starts unchecked because false was seeded above. One click turns
        // it on, and the service flag must follow at once, without idling the looper.
        automation.performClick();
        assertTrue(profile.isProfileEngineUiAutomationEnabled());

        // Opens the edit dialog for the custom su command; the looper is idled so the dialog is
        // showing before it is looked up.
        customSu.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The input field is found by walking the dialog's decor view, so no view id is needed.
        EditText field = findEditText(dialog.getWindow().getDecorView());
        // The field starts out holding the stored command, "su -c".
        assertEquals("su -c", field.getText().toString());
        field.setText("/system/xbin/su");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // After the positive button, both the service and the summary hold the new path, which
        // shows the dialog both writes through to the service and refreshes the preference.
        assertEquals("/system/xbin/su", profile.getCustomSuCommand());
        assertEquals("/system/xbin/su", customSu.getSummary());
    }

    @Test
    public void withoutTheServiceTheSettingsAreDisabled() {
        RuleEngineSettingsActivity activity = Robolectric.buildActivity(RuleEngineSettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        PreferenceFragmentCompat fragment = settings(activity);
        assertFalse(fragment.getPreferenceScreen().isEnabled());
        SwitchPreferenceCompat su = fragment.findPreference(activity.getString(R.string.module_profile_pref_key_rule_engine_su));
        // No state or listener is set: the switch keeps its default and nothing is written anywhere.
        assertFalse(su.isChecked());
        assertEquals(null, su.getOnPreferenceChangeListener());
    }

    private static EditText findEditText(android.view.View v) {
        // Depth-first search. It returns the view itself if it is an EditText, otherwise the first
        // match found among its children in order, and null when the tree holds no EditText.
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                EditText e = findEditText(g.getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }
}
