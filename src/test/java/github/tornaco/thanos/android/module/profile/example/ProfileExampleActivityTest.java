/*
 * Opens the examples screen with the profile service started and waits until two example rule
 * names are showing. It then clicks Import twice. The first click must add "Running apps on
 * unlock" and show the success toast. The second must show the already-exists toast and leave
 * exactly one rule with that name.
 */
package github.tornaco.thanos.android.module.profile.example;

import static github.tornaco.thanos.android.module.profile.ProfileEngineTest.await;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import github.tornaco.android.thanos.core.profile.ProfileManager;
import host.Screens;
import host.Device;
import now.fortuitous.thanos.StartTest;
import host.ShadowSystemPackageManager;
import host.ShadowUserPackageManager;

/** The examples screen lists the example rules the app ships; Import adds one to the rules, once. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartTest.BehindChecksApp.class, shadows = {ShadowUserPackageManager.class, ShadowSystemPackageManager.class})
public class ProfileExampleActivityTest {
    @After
    public void unpublish() {
        // Runs after the test so the service published by Device.start does not carry into other
        // tests.
        host.Services.unpublish();
    }

    @Test
    public void theExamplesShowAndImportingOneAddsItsRule() throws Exception {
        ProfileManager profile = Device.start(ApplicationProvider.getApplicationContext()).getProfileManager();
        ProfileExampleActivity screen = Robolectric.buildActivity(ProfileExampleActivity.class).setup().get();
        await(() -> Screens.texts(Screens.root(screen)).containsAll(java.util.List.of("Running apps on unlock", "Toast on screen on")));
        Screens.click(screen, "Import");
        // The test expects the first Import control to belong to "Running apps on unlock".
        assertNotNull(profile.getRuleByName("Running apps on unlock"));
        await(() -> screen.getString(github.tornaco.android.thanos.R.string.common_toast_success).equals(ShadowToast.getTextOfLatestToast()));
        Screens.click(screen, "Import");
        await(() -> "Running apps on unlock already exists".equals(ShadowToast.getTextOfLatestToast()));
        // Counting by name across all rules shows that the second Import added no duplicate.
        assertTrue(java.util.Arrays.stream(profile.getAllRules()).filter(r -> r.getName().equals("Running apps on unlock")).count() == 1);
    }
}
