/*
 * Tests the online profile screen against a local ProfileHost serving a temporary folder. Setup
 * writes two profile files, each wrapping one rule in a JSON object with an author and a version.
 * It then starts the host and stores the host's address under PROFILE_HOST_KEY in the default
 * shared preferences, so the screen loads from it. One test reaches the screen through the rule
 * list's menu and imports a profile twice. The other points the setting at a stopped host's
 * address and expects the connection error.
 */
package github.tornaco.thanos.android.module.profile.online;

import static github.tornaco.thanos.android.module.profile.ProfileEngineTest.await;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;

import androidx.preference.PreferenceManager;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import app.ui.support.ProfileCloudApiKt;
import github.tornaco.android.thanos.core.profile.ProfileManager;
import host.Screens;
import host.Device;
import now.fortuitous.thanos.StartTest;
import host.ShadowSystemPackageManager;
import host.ShadowUserPackageManager;
import profilehost.ProfileHost;
import github.tornaco.thanos.android.module.profile.R;
import github.tornaco.thanos.android.module.profile.RuleListActivity;

/**
 * The online screen, opened from the rule list's menu and pointed (by its setting) at the local
 * profile host holding two profiles, lists both and imports one (a toast tells how it went); with the host down it shows why the load failed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartTest.BehindChecksApp.class, shadows = {ShadowUserPackageManager.class, ShadowSystemPackageManager.class})
public class OnlineProfileActivityTest {
    private Application app;
    private ProfileManager profile;
    // Created in start() and stopped in unpublish(), so each test gets a fresh host over a fresh
    // folder.
    private ProfileHost profileHost;

    @Before
    public void start() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        profile = Device.start(app).getProfileManager();
        File folder = Files.createTempDirectory("profiles").toFile();
        write(folder, "a.json", "Online one");
        write(folder, "b.json", "Online two");
        profileHost = new ProfileHost(folder, 0);
        // commit() writes synchronously, so the address is stored before any screen reads the
        // setting.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(ProfileCloudApiKt.PROFILE_HOST_KEY, profileHost.address()).commit();
    }

    @After
    public void unpublish() {
        // The host is stopped after every test, and before the service is unpublished.
        profileHost.stop();
        host.Services.unpublish();
    }

    private static void write(File folder, String file, String name) throws Exception {
        // Each rule's condition is screenOn and its action toasts the rule's own name. The rule is
        // known by its name field; the file name only decides what the host serves.
        String rule = "{\"name\": \"" + name + "\", \"description\": \"d\", \"priority\": 1, \"condition\": \"screenOn == true\", "
                + "\"actions\": [\"ui.showShortToast('" + name + "')\"]}";
        Files.write(new File(folder, file).toPath(),
                ("{\"author\": \"Tester\", \"version\": 2, \"profile\": " + rule + "}").getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void theRuleListsMenuOpensTheHostsProfilesAndOneIsImported() throws Exception {
        // Makes Robolectric check that started activities resolve, so the menu's intent must name
        // a declared activity.
        org.robolectric.Shadows.shadowOf(app).checkActivities(true);
        RuleListActivity rules = Screens.open(RuleListActivity.class, null).get();
        Screens.tapBarItem(rules, rules.getString(R.string.module_profile_rule_online));
        // Opens OnlineProfileActivity with the very intent the menu item started, so the screen is
        // reached the way a user reaches it.
        OnlineProfileActivity screen = Screens.open(OnlineProfileActivity.class, org.robolectric.Shadows.shadowOf(rules).getNextStartedActivity()).get();
        await(() -> Screens.texts(Screens.root(screen)).containsAll(List.of("Online one", "Online two")));
        Screens.click(screen, "Import");
        await(() -> screen.getString(github.tornaco.android.thanos.R.string.common_toast_success).equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(profile.getRuleByName("Online one"));
        // Only one Import click has happened so far, and the test expects it to belong to "Online
        // one", so "Online two" must still be absent.
        assertNull(profile.getRuleByName("Online two"));
        // Imported again, the service's refusal is shown.
        Screens.click(screen, "Import");
        await(() -> "A rule named Online one already exists".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void withTheHostDownTheLoadErrorShows() throws Exception {
        // A host is started only to obtain an address and then stopped, so the screen tries to
        // load from an address nothing listens on.
        ProfileHost down = new ProfileHost(Files.createTempDirectory("none").toFile(), 0);
        String address = down.address();
        down.stop();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(ProfileCloudApiKt.PROFILE_HOST_KEY, address).commit();
        OnlineProfileActivity screen = Robolectric.buildActivity(OnlineProfileActivity.class).setup().get();
        await(() -> Screens.texts(Screens.root(screen)).stream().anyMatch(t -> t.contains("Failed to connect")));
        // The load error must replace the empty-list text rather than appear alongside it.
        assertFalse(Screens.texts(Screens.root(screen)).contains("No online profiles"));
    }
}
