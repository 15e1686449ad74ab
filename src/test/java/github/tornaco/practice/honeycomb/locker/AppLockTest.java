/*
 * Covers app lock from the system-side start check through the verify screen, the re-verify
 * settings and the lock's main screen. lockedBank installs Bank, starts the device and locks Bank
 * with PIN 1234. StartRequest plays a start from a given package and reports which activity the
 * system would run, Bank's Main or VerifyActivity. verifyScreen builds the verify screen from the
 * swapped intent, enter types into its field and clicks its button, and pass chains these to show
 * that a passed app then starts freely. verifyAgainOn writes the re-verify switches through the
 * settings screen, as a user would.
 */
package github.tornaco.practice.honeycomb.locker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreferenceCompat;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.materialswitch.MaterialSwitch;
import android.content.ComponentName;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.app.activity.ActivityStackSupervisor;
import github.tornaco.android.thanos.core.pm.Pkg;
import github.tornaco.practice.honeycomb.locker.ui.setup.LockSettingsActivity;
import github.tornaco.practice.honeycomb.locker.ui.start.LockerStartActivity;
import github.tornaco.practice.honeycomb.locker.ui.verify.VerifyActivity;
import host.Device;
import host.Screens;
import host.ShadowSystemPackageManager;
import host.ShadowUserPackageManager;
import host.StartRequest;
import now.fortuitous.thanos.apps.AioAppListActivityTest;

/**
 * App lock: the system side swaps a locked app's start for the verify screen, and the verify
 * screen starts the original intent only once the user is verified through the core API; a passed
 * app then starts without asking until the screen goes off, the user switches apps or removes its
 * task, as the settings name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class, shadows = {ShadowUserPackageManager.class, ShadowSystemPackageManager.class})
public class AppLockTest {
    // Unpublishes the device's services after each test, since each test starts the device anew.
    @org.junit.After
    public void unpublishService() {
        host.Services.unpublish();
    }

    @Test
    public void startsThatNeedNoVerificationPassUnchanged() {
        Application app = ApplicationProvider.getApplicationContext();
        // Bank is locked and the lock is on, so any start not covered by the cases below is
        // swapped for VerifyActivity.
        Intent toBank = lockedBank(app);
        String bank = toBank.getComponent().getPackageName();
        String main = toBank.getComponent().getClassName();
        ActivityStackSupervisor supervisor = ThanosManager.from(app).getActivityStackSupervisor();
        // The app's own starts, this app's starts (the verify screen) and white-listed components.
        assertEquals(main, StartRequest.start(app, bank, toBank).activityInfo.name);
        assertEquals(main, StartRequest.start(app, "github.tornaco.android.thanos", toBank).activityInfo.name);
        // While Bank's component is white-listed, a launcher start keeps Main. Removing the entry
        // brings the swap back, so the list is read again on every start.
        supervisor.addAppLockWhiteListComponents(List.of(toBank.getComponent()));
        assertEquals(main, launch(app, toBank));
        supervisor.removeAppLockWhiteListComponents(List.of(toBank.getComponent()));
        assertEquals(VerifyActivity.class.getName(), launch(app, toBank));
        // An app that is not locked, and any app while the lock is off.
        supervisor.setPackageLocked(bank, false);
        assertEquals(main, launch(app, toBank));
        supervisor.setPackageLocked(bank, true);
        supervisor.setAppLockEnabled(false);
        assertEquals(main, launch(app, toBank));
    }

    // Depth-first search that returns the first view of the given type in child order, or null
    // when there is none; the root view itself counts.
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // Types text into the first EditText and clicks the first Button on the verify screen, so it
    // relies on these being the input field and the submit button.
    private static void enter(VerifyActivity activity, String text) {
        View root = activity.findViewById(android.R.id.content);
        find(root, EditText.class).setText(text);
        find(root, Button.class).performClick();
    }

    /** Installs Bank, locks it with PIN 1234 on the started device (the blocker off); answers a start of its Main. */
    static Intent lockedBank(Application app) {
        Pkg bank = Device.install(app, "com.example.bank", "Bank");
        Intent toBank = new Intent().setComponent(new ComponentName(bank.getPkgName(), bank.getPkgName() + ".Main"));
        // Registers Main with the package manager so the component resolves when it is started.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(toBank.getComponent());
        // Starts the device and writes every lock setting through the supervisor, so the service
        // holds them all before any start is played.
        ActivityStackSupervisor supervisor = Device.start(app).getActivityStackSupervisor();
        supervisor.setLaunchOtherAppBlockerEnabled(false);
        supervisor.setAppLockEnabled(true);
        supervisor.setPackageLocked(bank.getPkgName(), true);
        supervisor.setLockMethod(VerifyActivity.METHOD_PIN);
        supervisor.setLockPin("1234");
        return toBank;
    }

    /** The launcher starts toBank: the name of the activity that the system then starts. */
    private static String launch(Application app, Intent toBank) {
        // The launcher package is the caller, so the start counts as another app's start and is
        // judged by the lock.
        return StartRequest.start(app, "com.example.launcher", toBank).activityInfo.name;
    }

    /** The launcher's start of toBank asks: the verify screen that the system starts in its place. */
    static VerifyActivity verifyScreen(Application app, Intent toBank) {
        StartRequest asked = StartRequest.start(app, "com.example.launcher", toBank);
        // Fails at once if the start was not swapped, rather than building a screen from the wrong
        // intent.
        assertEquals(VerifyActivity.class.getName(), asked.activityInfo.name);
        // The verify screen is built from the swapped intent, which is where it finds the original
        // start.
        return Robolectric.buildActivity(VerifyActivity.class, asked.intent).setup().get();
    }

    /** The launcher's start of toBank asks; the right PIN passes and starts it; the next start does not ask. */
    private static void pass(Application app, Intent toBank) {
        VerifyActivity verify = verifyScreen(app, toBank);
        // The right PIN must start exactly Bank's component. A second launcher start must then
        // reach Main without being swapped.
        enter(verify, "1234");
        assertEquals(toBank.getComponent(), shadowOf(verify).getNextStartedActivity().getComponent());
        assertEquals(toBank.getComponent().getClassName(), launch(app, toBank));
    }

    /** From the app lock's screen, opens its settings by the bar's item; answers their fragment. */
    static PreferenceFragmentCompat openSettings(Application app) {
        // Robolectric then refuses starts that do not resolve, so the bar's Settings item must
        // lead to a real activity.
        shadowOf(app).checkActivities(true);
        LockerStartActivity start = Screens.open(LockerStartActivity.class, null).get();
        Screens.tapBarItem(start, "Settings");
        LockSettingsActivity settings = Screens.open(LockSettingsActivity.class, shadowOf(start).getNextStartedActivity()).get();
        assertEquals(settings.getString(R.string.module_locker_title_settings), Screens.barTitle(settings));
        // Takes the first fragment in the list, so the settings screen must host its preference
        // fragment first.
        return (PreferenceFragmentCompat) settings.getSupportFragmentManager().getFragments().get(0);
    }

    /**
     * From the app lock's screen, opens its settings, whose re-verify switches show what the service
     * holds, and taps each one that is not as wanted.
     */
    private static void verifyAgainOn(Application app, boolean screenOff, boolean appSwitch, boolean taskRemoved) {
        ActivityStackSupervisor supervisor = ThanosManager.from(app).getActivityStackSupervisor();
        PreferenceFragmentCompat fragment = openSettings(app);
        // Each switch must first show the supervisor's current value. It is tapped only when that
        // value differs from the wanted one, so the call works from any starting state.
        tap(fragment, R.string.module_locker_key_re_verify_on_screen_off, supervisor.isVerifyOnScreenOffEnabled(), screenOff);
        tap(fragment, R.string.module_locker_key_re_verify_on_app_switch, supervisor.isVerifyOnAppSwitchEnabled(), appSwitch);
        tap(fragment, R.string.module_locker_key_re_verify_on_task_removed, supervisor.isVerifyOnTaskRemovedEnabled(), taskRemoved);
    }

    private static void tap(PreferenceFragmentCompat fragment, int key, boolean held, boolean wanted) {
        SwitchPreferenceCompat row = fragment.findPreference(fragment.getString(key));
        assertEquals(held, row.isChecked());
        if (row.isChecked() != wanted) {
            row.performClick();
        }
    }

    @Test
    public void aPassedAppStartsWithoutAskingUntilTheScreenGoesOff() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Intent toBank = lockedBank(app);
        // Only screen-off re-verify is on, so nothing else can cause the later prompt.
        verifyAgainOn(app, true, false, false);
        pass(app, toBank);

        // The broadcast is delivered on the main looper and then handled by the service on the
        // server thread; both steps must finish before Bank is started again.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        AioAppListActivityTest.awaitServerThread();
        assertEquals(VerifyActivity.class.getName(), launch(app, toBank));
    }

    @Test
    public void anAppSwitchAndARemovedTaskEndThePass() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Intent toBank = lockedBank(app);
        verifyAgainOn(app, false, true, true);
        String bank = toBank.getComponent().getPackageName();

        pass(app, toBank);
        // Bringing Bank to the front and then the launcher's Home counts as the app switch that
        // ends the pass.
        Device.resume(bank, toBank.getComponent().getClassName());
        Device.resume("com.example.launcher", "com.example.launcher.Home");
        AioAppListActivityTest.awaitServerThread();
        assertEquals(VerifyActivity.class.getName(), launch(app, toBank));

        // Passes again; then removing Bank's task alone must end this new pass.
        pass(app, toBank);
        Device.removeTask(bank);
        AioAppListActivityTest.awaitServerThread();
        assertEquals(VerifyActivity.class.getName(), launch(app, toBank));
    }

    @Test
    public void tooManyWrongPinsCloseWithoutStarting() {
        Application app = ApplicationProvider.getApplicationContext();
        VerifyActivity activity = verifyScreen(app, lockedBank(app));
        // One wrong PIN counts one attempt and keeps the screen open.
        enter(activity, "9999");
        assertEquals(1, activity.failedAttempts);
        assertFalse(activity.isFinishing());
        // Three more make four wrong PINs in all. By then the screen is finishing, and it has
        // started nothing.
        for (int i = 0; i < 3; i++) {
            enter(activity, "9999");
        }
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void rightPatternStartsTheOriginalIntent() {
        Application app = ApplicationProvider.getApplicationContext();
        Intent toBank = lockedBank(app);
        ActivityStackSupervisor supervisor = ThanosManager.from(app).getActivityStackSupervisor();
        // Switches the method to pattern after lockedBank set PIN; the pattern is entered as text
        // in the same field.
        supervisor.setLockMethod(VerifyActivity.METHOD_PATTERN);
        supervisor.setLockPattern("0147");
        VerifyActivity activity = verifyScreen(app, toBank);
        // A wrong pattern leaves the screen open, while the stored one finishes it and starts
        // Bank.
        enter(activity, "0124");
        assertFalse(activity.isFinishing());
        enter(activity, "0147");
        assertTrue(activity.isFinishing());
        assertEquals(toBank.getComponent(), shadowOf(activity).getNextStartedActivity().getComponent());
    }

    @Test
    public void withoutTheSupervisorsIntentThereIsNothingToVerify() {
        // An empty intent leaves the screen nothing to verify, so it finishes at once.
        VerifyActivity activity = Robolectric.buildActivity(VerifyActivity.class, new Intent()).setup().get();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void lockSwitchTurnsTheLockOffInTheService() {
        Application app = ApplicationProvider.getApplicationContext();
        // The lock is turned on in the service before the screen is built, so the switch shows it
        // as on.
        ActivityStackSupervisor supervisor = Device.start(app).getActivityStackSupervisor();
        supervisor.setAppLockEnabled(true);
        LockerStartActivity activity = Robolectric.buildActivity(LockerStartActivity.class).setup().get();
        assertEquals(activity.getString(github.tornaco.android.thanos.R.string.module_locker_app_name), activity.getTitle().toString());
        MaterialSwitch lockSwitch = find(activity.findViewById(android.R.id.content), MaterialSwitch.class);
        assertTrue(lockSwitch.isChecked());
        // A click writes the off state to the supervisor straight away.
        lockSwitch.performClick();
        assertFalse(supervisor.isAppLockEnabled());
    }

    @Test
    public void lockSwitchWithoutBiometricOffersSettingsAndStaysOff() {
        LockerStartActivity activity = Robolectric.buildActivity(LockerStartActivity.class).setup().get();
        ((ShadowBiometricManager) Shadow.extract(activity.getSystemService(BiometricManager.class))).setCanAuthenticate(false);
        // The switch shows off here. Checking it is undone because biometrics cannot authenticate,
        // and a dialog offers the security settings instead.
        MaterialSwitch lockSwitch = find(activity.findViewById(android.R.id.content), MaterialSwitch.class);
        assertFalse(lockSwitch.isChecked());
        lockSwitch.setChecked(true);
        assertFalse(lockSwitch.isChecked());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog hands the click to its listener through the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button opens the system's security settings.
        assertEquals(Settings.ACTION_SECURITY_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    /** The switch of the row that shows label, once the apps (loaded on a thread of their own) show. */
    private static MaterialSwitch rowSwitch(View content, String label) throws InterruptedException {
        TextView text = null;
        // Uses the same wait as the recorder picker's: up to 100 rounds of 20 ms, running
        // main-looper work and laying out at 1080 by 1920, until the label is found.
        for (int i = 0; i < 100 && text == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            content.layout(0, 0, 1080, 1920);
            text = Screens.findText(content, label);
        }
        // The switch is the first MaterialSwitch under the label's grandparent, so each row must
        // keep its label and switch under one container.
        return find((View) text.getParent().getParent(), MaterialSwitch.class);
    }

    @Test
    public void lockedAppListShowsTheAppsAndLocksOneBySwitch() throws InterruptedException {
        Application app = ApplicationProvider.getApplicationContext();
        Pkg locked = Device.install(app, "com.example.locked", "Locked app");
        Pkg open = Device.install(app, "com.example.open", "Open app");
        ActivityStackSupervisor supervisor = Device.start(app).getActivityStackSupervisor();
        // Only Locked app is locked before the screen loads, so its switch must show on and Open
        // app's off.
        supervisor.setPackageLocked(locked.getPkgName(), true);
        LockerStartActivity activity = Robolectric.buildActivity(LockerStartActivity.class).setup().get();
        View content = activity.findViewById(android.R.id.content);
        assertTrue(rowSwitch(content, "Locked app").isChecked());
        MaterialSwitch openSwitch = rowSwitch(content, "Open app");
        assertFalse(openSwitch.isChecked());
        // Tapping Open app's switch locks that app in the service.
        openSwitch.performClick();
        assertTrue(supervisor.isPackageLocked(open.getPkgName()));
    }
}
