/*
 * Drives the launch-other-app question and the allow list screen against a service started by
 * Device.start, and checks what the service holds after each touch. The answer helper opens
 * LaunchOtherAppAskActivity with the caller and target extras, checks that the dialog names both
 * apps, clicks one button and idles. The allow list test walks the Compose semantics tree with
 * described to find the add button, then feeds a picker result back to the screen.
 * unpublishService runs after every test, so each test that calls Device.start sets up its own
 * service.
 */
package now.fortuitous.thanos.launchother;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.app.activity.ActivityStackSupervisor;
import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.android.thanos.core.pm.Pkg;
import host.Device;
import host.Screens;
import host.ShadowSystemPackageManager;
import host.ShadowUserPackageManager;

/**
 * Launch-other-app control on the published services: the question names both apps, and an answer
 * without "remember" leaves the caller's setting as the service holds it ("allow" still finishes
 * the question with RESULT_OK); the allow list screen shows the apps the service allows the caller
 * and adds the apps picked with its add button.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LaunchOtherAppTest.HiltBase.class, shadows = {ShadowUserPackageManager.class, ShadowSystemPackageManager.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchOtherAppTest {
    /** AllowListActivity is a Hilt screen: the Hilt base of ThanosApp, as the start host uses it. */
    public static class HiltBase extends now.fortuitous.thanos.Hilt_ThanosApp {}

    // Runs after each test, so a test does not share what host.Services holds with an earlier one.
    @After
    public void unpublishService() {
        host.Services.unpublish();
    }

    /** Opens the question of caller about target and taps button, "remember" left unticked. */
    private static LaunchOtherAppAskActivity answer(Application app, Pkg caller, Pkg target, int button) {
        // The two Pkg values travel under the keys the ask screen reads; the message check below
        // relies on the labels Caller and Target given at install.
        Intent intent = new Intent(app, LaunchOtherAppAskActivity.class)
                .putExtra("github.tornaco.action.launcher.other.app.caller", caller)
                .putExtra("github.tornaco.action.launcher.other.app.target", target);
        LaunchOtherAppAskActivity ask = Screens.open(LaunchOtherAppAskActivity.class, intent).get();
        // The question is shown as a dialog, so it is taken from ShadowDialog rather than from the
        // activity's views; the latest dialog is the one this open just showed.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        assertTrue(message, message.contains("Caller") && message.contains("Target"));
        // The click is followed by an idle so the button's handler, and any setResult or finish it
        // calls, has run before the caller inspects the activity.
        dialog.getButton(button).performClick();
        Screens.idle();
        return ask;
    }

    @Test
    public void anAnswerNotRememberedLeavesTheSettingAndAllowFinishesWithOk() {
        Application app = ApplicationProvider.getApplicationContext();
        // With checkActivities(true), Robolectric rejects starts of activities that are not
        // declared in the manifest, so a screen missing from it fails the test.
        shadowOf(app).checkActivities(true);
        Pkg caller = Device.install(app, "com.example.caller", "Caller");
        Pkg target = Device.install(app, "com.example.target", "Target");
        ActivityStackSupervisor supervisor = Device.start(app).getActivityStackSupervisor();
        // The setting starts at 2 so the test can see that neither answer changes it: after the
        // negative and then the positive answer it still reads 2, and only the positive answer
        // must also finish with RESULT_OK.
        supervisor.setLaunchOtherAppSetting(caller, 2);

        answer(app, caller, target, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, supervisor.getLaunchOtherAppSetting(caller));
        LaunchOtherAppAskActivity ask = answer(app, caller, target, DialogInterface.BUTTON_POSITIVE);
        assertEquals(2, supervisor.getLaunchOtherAppSetting(caller));
        assertTrue(ask.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(ask).getResultCode());
    }

    /** The clickable node (depth first, merged tree) that the description names, or null. */
    private static SemanticsNode described(SemanticsNode n, String description) {
        // getOrNull yields null when the node has no content description, and the null check skips
        // such nodes; a node matches when any entry of its description list equals description.
        List<String> d = SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getContentDescription());
        if (d != null && d.contains(description)) return n;
        // Children are searched in order and the first match wins, so a description used twice
        // resolves to the earlier node in depth-first order.
        for (SemanticsNode c : n.getChildren()) {
            SemanticsNode found = described(c, description);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void theAllowListShowsWhatTheServiceAllowsAndAddsThePickedApp() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).checkActivities(true);
        Pkg caller = Device.install(app, "com.example.caller", "Caller");
        Pkg maps = Device.install(app, "com.example.maps", "Maps");
        Pkg notes = Device.install(app, "com.example.notes", "Notes");
        ThanosManager thanos = Device.start(app);
        ActivityStackSupervisor supervisor = thanos.getActivityStackSupervisor();
        // Only maps is on the allow list beforehand; notes reaches it solely through the picker
        // result, so the final set of maps and notes shows both the initial read and the add.
        supervisor.addPkgToLaunchOtherAppAllowList(caller, maps);

        // The screen takes the caller as an AppInfo under the "app" extra, fetched from the
        // started service's package manager.
        Intent intent = new Intent(app, AllowListActivity.class).putExtra("app", thanos.getPkgManager().getAppInfo(caller));
        AllowListActivity screen = Screens.open(AllowListActivity.class, intent).get();
        // Maps is awaited with waitFor before the caller's own label is checked with find on the
        // same screen.
        assertNotNull(Screens.waitFor(screen, "Maps"));
        assertNotNull(Screens.find(screen, "Caller"));
        Screens.click(described(Screens.composeRoot(screen.getWindow().getDecorView()).getSemanticsOwner().getRootSemanticsNode(),
                screen.getString(R.string.title_package_set_add_apps)));
        // The add button starts the picker for a result; its intent is kept so receiveResult can
        // be matched to that request.
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        ArrayList<AppInfo> picked = new ArrayList<>();
        picked.add(thanos.getPkgManager().getAppInfo(notes));
        // The picker's answer is an ArrayList of AppInfo under "result"; here it holds only notes.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("result", picked));
        assertNotNull(Screens.waitFor(screen, "Notes"));
        // The service's list is compared as a set, so the order in which it returns the apps does
        // not matter.
        assertEquals(Set.of(maps, notes), new HashSet<>(supervisor.getLaunchOtherAppAllowListOrNull(caller)));
    }
}
