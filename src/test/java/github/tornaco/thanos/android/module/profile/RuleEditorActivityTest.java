/*
 * Drives the rule editor against a started profile service. A rule is added, the editor opens on
 * it through an intent, its text is replaced with a body the service refuses, and Save apply is
 * tapped from the bar. The test then checks three things: the stored rule string is unchanged, the
 * activity is not finishing, and an alert dialog was shown.
 */
package github.tornaco.thanos.android.module.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import android.content.Intent;

import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.core.profile.ProfileManager;
import github.tornaco.android.thanos.core.profile.RuleInfo;
import host.Device;
import host.ShadowSystemPackageManager;
import host.ShadowUserPackageManager;
import now.fortuitous.thanos.StartTest;

/**
 * Profile engine: the rule editor saves an edited rule through ProfileManager.updateRule
 * (menu module_profile_rule_editor, action_save_apply) on the service the start publishes; on
 * failure the service's message is shown, the rule stays as it was and the editor stays open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartTest.BehindChecksApp.class, shadows = {ShadowUserPackageManager.class, ShadowSystemPackageManager.class})
public class RuleEditorActivityTest {
    @After
    public void unpublishService() {
        // Runs after each test so the service published by Device.start does not carry into the
        // next test.
        host.Services.unpublish();
    }

    private RuleEditorActivity openOn(RuleInfo rule) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), RuleEditorActivity.class)
                .putExtra("rule", rule).putExtra("format", rule.getFormat());
        RuleEditorActivity activity = Robolectric.buildActivity(RuleEditorActivity.class, intent).setup().get();
        // Idling the main looper runs the work posted during setup before the caller touches any
        // view.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void aRuleTheServiceRefusesKeepsTheEditorOpenWithItsMessage() {
        Application app = ApplicationProvider.getApplicationContext();
        ProfileManager profile = Device.start(app).getProfileManager();
        String name = ProfileEngineTest.addRule(profile, "screenOn == true", "ui.showShortToast(\"Night\")");
        RuleInfo rule = profile.getRuleByName(name);
        RuleEditorActivity activity = openOn(rule);

        // "{}" replaces the whole rule text, and the test expects the service to refuse it, so
        // nothing should be stored.
        activity.binding.editor.setText("{}");
        assertEquals(activity.getString(R.string.module_profile_rule_edit), host.Screens.barTitle(activity));
        host.Screens.tapBarItem(activity, "Save apply");
        shadowOf(Looper.getMainLooper()).idle();

        // The rule captured before saving is the reference, so equality shows the refused save
        // left the stored rule untouched.
        assertEquals(rule.getRuleString(), profile.getRuleByName(name).getRuleString());
        assertFalse(activity.isFinishing());
        assertNotNull(ShadowAlertDialog.getLatestDialog());
    }
}
