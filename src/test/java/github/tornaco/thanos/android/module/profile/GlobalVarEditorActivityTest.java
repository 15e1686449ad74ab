/*
 * Robolectric test of the global variable editor. open seeds the profile service with a variable
 * holding one package, then launches the editor with an intent carrying the same variable as an
 * extra, so screen and service start in step. Each test replaces the editor's text directly, taps
 * the toolbar's save item, and compares what the service stores under the variable's name, along
 * with whether the screen finished. The After hook unpublishes the services between tests.
 */
package github.tornaco.thanos.android.module.profile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import github.tornaco.android.thanos.core.profile.GlobalVar;
import github.tornaco.android.thanos.core.profile.ProfileManager;
import host.Device;
import host.ShadowSystemPackageManager;
import host.ShadowUserPackageManager;

/**
 * Profile engine: the global variable editor saves the edited list to the profile service
 * from its action toolbar (module_profile_var_actions, action_save_apply), and text that is not a
 * JSON list of strings is not saved.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = {ShadowUserPackageManager.class, ShadowSystemPackageManager.class})
public class GlobalVarEditorActivityTest {
    // Set by open(); both tests read the stored variable back through it after saving.
    private ProfileManager profile;
    // The nanoTime suffix gives each test instance its own variable name, so one test's stored
    // list never collides with another's.
    private final String name = "apps" + System.nanoTime();

    @After
    public void unpublishService() {
        host.Services.unpublish();
    }

    /** Starts the services, which hold the variable with one app, and opens the editor on it. */
    private GlobalVarEditorActivity open() {
        Application app = ApplicationProvider.getApplicationContext();
        profile = Device.start(app).getProfileManager();
        profile.addGlobalRuleVar(name, new String[]{"com.example.mail"});
        Intent intent = new Intent(app, GlobalVarEditorActivity.class)
                .putExtra("var", new GlobalVar(name, new ArrayList<>(List.of("com.example.mail"))));
        GlobalVarEditorActivity activity = Robolectric.buildActivity(GlobalVarEditorActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void saveApplyStoresTheEditedListUnderTheVarsName() {
        GlobalVarEditorActivity activity = open();
        // The one-element list is shown in its JSON form, the same form the edit below writes.
        assertEquals("[\"com.example.mail\"]", activity.getEditorText());

        activity.binding.editorText.setText("[\"com.example.mail\",\"com.example.game\"]");
        host.Screens.tapBarItem(activity, "Save apply");

        // Order is kept: the stored array matches the edited JSON list element by element.
        assertArrayEquals(new String[]{"com.example.mail", "com.example.game"}, profile.getGlobalRuleVarByName(name));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void textThatIsNotAListIsNotSaved() {
        GlobalVarEditorActivity activity = open();

        // Malformed JSON: the save must leave the stored one-entry list untouched and keep the
        // screen open.
        activity.binding.editorText.setText("{not a list");
        host.Screens.tapBarItem(activity, "Save apply");

        assertArrayEquals(new String[]{"com.example.mail"}, profile.getGlobalRuleVarByName(name));
        assertFalse(activity.isFinishing());
    }
}
