/*
 * Opens the profile log screen against a started profile service with logging on, and drives its
 * only switch. The test waits until the switch reflects the service state, clicks it, and checks
 * that the service flag went off. It then shows that an action run afterwards leaves no log file
 * descriptor.
 */
package github.daldetor.thanos.android.module.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;

import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.state.ToggleableState;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import github.tornaco.android.thanos.core.profile.ProfileManager;
import github.tornaco.thanos.android.module.profile.ProfileEngineTest;
import host.Device;
import host.Screens;
import host.ShadowSystemPackageManager;
import host.ShadowUserPackageManager;
import now.fortuitous.thanos.StartTest;

/**
 * Profile engine: the log screen's switch shows whether the profile service logs, and
 * turning it off stops the service's logging. (The lines it shows are checked in ProfileEngineTest.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartTest.BehindChecksApp.class, shadows = {ShadowUserPackageManager.class, ShadowSystemPackageManager.class})
public class LogActivityTest {

    @After
    public void unpublishService() {
        host.Services.unpublish();
    }

    // Reads the switch's toggleable state from its semantics; the result is null when the node has
    // none.
    private static ToggleableState state(SemanticsNode toggle) {
        return SemanticsConfigurationKt.getOrNull(toggle.getConfig(), SemanticsProperties.INSTANCE.getToggleableState());
    }

    @Test
    public void theSwitchShowsTheServiceLoggingAndTurnsItOff() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        ProfileManager profile = Device.start(app).getProfileManager();
        profile.setLogEnabled(true);
        LogActivity activity = Screens.open(LogActivity.class, new Intent(app, LogActivity.class)).get();
        // Waiting until the switch shows On makes the later click turn logging off rather than on.
        ProfileEngineTest.await(() -> state(Screens.toggles(activity).get(0)) == ToggleableState.On);

        List<SemanticsNode> switches = Screens.toggles(activity);
        // Exactly one switch is on the screen, so index 0 above and below is that switch.
        assertEquals(1, switches.size());
        Screens.click(switches.get(0));
        assertFalse(profile.isLogEnabled());

        // What the service runs now leaves no log.
        profile.clearLogs();
        // The toast proves the action really ran, so the null log descriptor below means nothing
        // was logged, not that nothing happened.
        profile.executeAction("ui.showShortToast(\"Unlogged\")");
        ProfileEngineTest.await(() -> "Unlogged".equals(ShadowToast.getTextOfLatestToast()));
        // clearLogs ran before the action, so any log here could only have come from that action.
        assertNull(profile.getLogFD());
    }
}
