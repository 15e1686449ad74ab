/*
 * Drives the question activity that asks whether one app may launch another. answer(Application,
 * ...) puts the target and optional caller in extras and delegates to answer(Intent, ...). That
 * method opens the activity, ticks "remember" and presses a dialog button. Both tests then read
 * the stored answer back from the supervisor. The second test turns the blocker on and sends a
 * start from mail to maps through StartRequest, which returns the activity and intent the start
 * resolved to; the test answers that intent directly. checkActivities(true) makes starts fail for
 * activities the package manager does not know.
 */
package now.fortuitous.thanos.launchother;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.checkbox.MaterialCheckBox;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.app.activity.ActivityStackSupervisor;
import github.tornaco.android.thanos.core.pm.Pkg;
import host.Device;
import host.Screens;
import host.ShadowSystemPackageManager;
import host.ShadowUserPackageManager;
import host.StartRequest;

/**
 * The launch-other-app question, opened with or without the caller: with "remember" checked, each
 * answer is stored in the app-lock supervisor for the caller, or for no caller. The start hook opens
 * it for a caller whose setting is "ask"; "allow" starts the target.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = {ShadowUserPackageManager.class, ShadowSystemPackageManager.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchOtherAppAskTest {
    @After
    public void unpublish() {
        host.Services.unpublish();
    }

    /** Opens the question for caller (none when null) and target, ticks "remember" and taps button. */
    private static void answer(Application app, Pkg caller, Pkg target, int button) {
        Intent intent = new Intent(app, LaunchOtherAppAskActivity.class)
                .putExtra("github.tornaco.action.launcher.other.app.target", target);
        // Without the caller extra, the answer is stored under a null caller.
        if (caller != null) intent.putExtra("github.tornaco.action.launcher.other.app.caller", caller);
        answer(intent, button);
    }

    /** Opens the question that intent asks, ticks "remember" and taps button. */
    private static void answer(Intent intent, int button) {
        Screens.open(LaunchOtherAppAskActivity.class, intent);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((MaterialCheckBox) dialog.findViewById(R.id.remember)).setChecked(true);
        // The button is a DialogInterface constant, BUTTON_POSITIVE or BUTTON_NEGATIVE.
        dialog.getButton(button).performClick();
        // Idles so the click's work is done before the caller reads the supervisor.
        Screens.idle();
    }

    @Test
    public void answersAreStoredWithAndWithoutACaller() {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).checkActivities(true);
        Pkg mail = Device.install(app, "com.example.mail", "Mail");
        Pkg maps = Device.install(app, "com.example.maps", "Maps");
        ThanosManager thanos = Device.start(app);
        ActivityStackSupervisor supervisor = thanos.getActivityStackSupervisor();

        answer(app, null, maps, DialogInterface.BUTTON_POSITIVE);
        // With "remember" ticked, the positive answer is stored as 1.
        assertEquals(1, supervisor.getLaunchOtherAppSetting(null));
        answer(app, null, maps, DialogInterface.BUTTON_NEGATIVE);
        // A second answer for the same null caller replaces the first; negative is stored as -1.
        assertEquals(-1, supervisor.getLaunchOtherAppSetting(null));

        answer(app, mail, maps, DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, supervisor.getLaunchOtherAppSetting(mail));
        // Answering for mail leaves the no-caller entry at -1, so the two keys are kept apart.
        assertEquals(-1, supervisor.getLaunchOtherAppSetting(null));
    }

    @Test
    public void aStartTheBlockerAsksAboutGoesAheadOnAllowAndTheAnswerIsKept() {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).checkActivities(true);
        Pkg mail = Device.install(app, "com.example.mail", "Mail");
        Pkg maps = Device.install(app, "com.example.maps", "Maps");
        Intent toMaps = new Intent().setComponent(new ComponentName(maps.getPkgName(), maps.getPkgName() + ".Main"));
        // Registers maps' Main so that, with checkActivities on, starting it succeeds and gets
        // recorded.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(toMaps.getComponent());
        Device.start(app).getActivityStackSupervisor().setLaunchOtherAppBlockerEnabled(true);

        // With the blocker on, mail's start of maps resolves to the question activity, not to
        // maps.
        StartRequest asked = StartRequest.start(app, mail.getPkgName(), toMaps);
        assertEquals(LaunchOtherAppAskActivity.class.getName(), asked.activityInfo.name);
        // The redirected intent carries what the question needs, so it is answered as it stands.
        answer(asked.intent, DialogInterface.BUTTON_POSITIVE);
        // Allow starts the original target.
        assertEquals(toMaps.getComponent(), shadowOf(app).getNextStartedActivity().getComponent());
        // A second start from mail now resolves straight to maps, because the answer was
        // remembered.
        assertEquals(toMaps.getComponent(), StartRequest.start(app, mail.getPkgName(), toMaps).intent.getComponent());
    }
}
