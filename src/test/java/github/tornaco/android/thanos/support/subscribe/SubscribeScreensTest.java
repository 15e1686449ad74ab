/*
 * Runs the subscribe and licence screens under Robolectric on BehindChecksApp, so the app's Hilt
 * setup runs at start. The first test taps the launcher's Subscribe chip, reads the intent it
 * started and opens SubscribeActivity with that intent while an ActivationServer listens on port
 * 47211. It then types a code, binds it and waits for the not-accepted text. The second test opens
 * LVLCheckActivity and waits for the network failure status, with find, click, type and await
 * matching views by their text.
 */
package github.tornaco.android.thanos.support.subscribe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.ui.support.LicenseState;
import github.tornaco.android.thanos.R;
import host.Device;
import host.ShadowSystemPackageManager;
import host.ShadowUserPackageManager;
import now.fortuitous.thanos.main.NavActivity;
import server.ActivationServer;

import static host.Screens.await;
import static host.Screens.click;
import static host.Screens.find;
import static host.Screens.open;
import static host.Screens.type;

/**
 * The subscribe and activation screens, with their checks in force: the launcher's Subscribe chip
 * opens the subscribe screen, where a code is sent to the activation server (its stand-in on this
 * machine refuses) and refused; the licence check runs and is refused. Nothing is activated.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SubscribeScreensTest.BehindChecksApp.class, shadows = {ShadowUserPackageManager.class, ShadowSystemPackageManager.class})
public class SubscribeScreensTest {
    /** The Hilt part of ThanosApp, on which the start opens the screens. */
    public static class BehindChecksApp extends now.fortuitous.thanos.Hilt_ThanosApp {}

    @After
    public void unpublish() {
        // What Compose queued on the main looper runs now, or a later Compose test waits for it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Comes after idling the looper, so queued work still finds the services published.
        host.Services.unpublish();
    }

    @Test
    public void theSubscribeChipOpensTheSubscribeScreenWhereACodeIsRefused() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Device.start(app);
        // The launcher is opened only after both the services and the app have been set up.
        Device.createApp(app);
        NavActivity launcher = open(NavActivity.class, new Intent(app, NavActivity.class)).get();
        click(find(launcher, app.getString(R.string.nav_subscribe)));
        // The tap does not launch the screen itself: Robolectric records the started intent, which
        // is checked here and then used to open the screen.
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(SubscribeActivity.class.getName(), started.getComponent().getClassName());

        // Started before the screen opens and stopped in finally, so the port is released even
        // when an assertion fails.
        ActivationServer server = ActivationServer.start(47211);
        try {
            SubscribeActivity screen = open(SubscribeActivity.class, started).get();
            assertNotNull(find(screen, app.getString(R.string.subscribe_not_activated)));
            type(find(screen, app.getString(R.string.subscribe_code_hint)), "TRYCODE-2026");
            click(find(screen, app.getString(R.string.subscribe_bind_code)));
            // await waits up to 10 for the reply text; the message explains what a null result
            // means.
            assertNotNull("the code is not refused", await(screen, app.getString(R.string.subscribe_code_not_accepted), 10));
        } finally {
            server.stop();
        }
        // After the refusal, the shared LicenseState still reports not activated.
        assertFalse(LicenseState.INSTANCE.getState().getValue().activated);
    }

    @Test
    public void theLicenceCheckRunsAndIsRefused() {
        Application app = ApplicationProvider.getApplicationContext();
        Device.start(app);
        LVLCheckActivity screen = open(LVLCheckActivity.class, new Intent(app, LVLCheckActivity.class)).get();
        assertNotNull("the check is not refused", await(screen, app.getString(R.string.lvl_status_fail_network), 10));
    }
}
