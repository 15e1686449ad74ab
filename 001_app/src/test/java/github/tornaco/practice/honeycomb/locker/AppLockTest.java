package github.tornaco.practice.honeycomb.locker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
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

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowServiceManager;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.core.app.IThanos;
import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.app.ThanosManagerNative;
import github.tornaco.android.thanos.core.app.activity.ActivityStackSupervisor;
import github.tornaco.android.thanos.core.app.activity.IActivityStackSupervisor;
import github.tornaco.android.thanos.core.persist.RepoFactory;
import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.android.thanos.core.pm.IPkgManager;
import github.tornaco.android.thanos.core.pm.Pkg;
import github.tornaco.practice.honeycomb.locker.ui.setup.LockSettingsActivity;
import github.tornaco.practice.honeycomb.locker.ui.start.LockerStartActivity;
import github.tornaco.practice.honeycomb.locker.ui.verify.VerifyActivity;
import host.Device;
import host.Screens;
import host.ShadowSystemPackageManager;
import host.ShadowUserPackageManager;
import host.StartRequest;
import now.fortuitous.app.AppLockStackSupervisor;
import now.fortuitous.thanos.apps.AioAppListActivityTest;

/**
 * App lock: the system side swaps a locked app's start for the verify screen, and the verify
 * screen starts the original intent only once the user is verified through the core API; a passed
 * app then starts without asking until the screen goes off, the user switches apps or removes its
 * task, as the settings name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppLockTest {
    @org.junit.After
    public void unpublishService() {
        host.Services.unpublish();
    }

    private static final String LOCKED = "com.example.locked";

    @Rule
    public final TemporaryFolder tmp = new TemporaryFolder();

    /** What the fake service holds, by IActivityStackSupervisor method name. */
    private final Map<String, Object> held = new HashMap<>();

    private final Intent original = new Intent().setComponent(new ComponentName(LOCKED, LOCKED + ".Main"));

    @After
    public void tearDown() {
        held.clear();
        // The published service outlasts a test otherwise.
        ShadowServiceManager.setServiceAvailability(ThanosManagerNative.SERVICE_NAME, false);
    }

    private AppLockStackSupervisor supervisor() {
        AppLockStackSupervisor supervisor = new AppLockStackSupervisor(null);
        supervisor.appLockEnabled = true;
        supervisor.lockedPackages = RepoFactory.get().getOrCreateStringSetRepo(new File(tmp.getRoot(), "locked.xml").getPath(), false);
        supervisor.appLockWhiteListComponents = RepoFactory.get().getOrCreateStringSetRepo(new File(tmp.getRoot(), "white.xml").getPath(), false);
        supervisor.lockedPackages.add(LOCKED);
        return supervisor;
    }

    @Test
    public void lockedAppStartGoesToTheVerifyScreen() {
        Intent replaced = supervisor().replaceActivityStartingIntent(original, 0, null, "com.example.caller");
        assertEquals(new ComponentName("github.tornaco.android.thanos", VerifyActivity.class.getName()), replaced.getComponent());
        assertEquals(original.getComponent(), ((Intent) replaced.getParcelableExtra(Intent.EXTRA_INTENT)).getComponent());
        assertEquals(LOCKED, replaced.getStringExtra(Intent.EXTRA_PACKAGE_NAME));
    }

    @Test
    public void startsThatNeedNoVerificationPassUnchanged() {
        AppLockStackSupervisor supervisor = supervisor();
        // The app's own starts, this app's starts (the verify screen) and white-listed components.
        assertSame(original, supervisor.replaceActivityStartingIntent(original, 0, null, LOCKED));
        assertSame(original, supervisor.replaceActivityStartingIntent(original, 0, null, "github.tornaco.android.thanos"));
        supervisor.appLockWhiteListComponents.add(original.getComponent().flattenToString());
        assertSame(original, supervisor.replaceActivityStartingIntent(original, 0, null, "com.example.caller"));
        // An app that is not locked, and any app while the lock is off.
        Intent other = new Intent().setComponent(new ComponentName("com.example.other", "com.example.other.Main"));
        assertSame(other, supervisor.replaceActivityStartingIntent(other, 0, null, "com.example.caller"));
        supervisor.appLockEnabled = false;
        supervisor.appLockWhiteListComponents.removeAll();
        assertSame(original, supervisor.replaceActivityStartingIntent(original, 0, null, "com.example.caller"));
    }

    /** Publishes a service whose supervisor answers from {@link #held}. */
    private void publishService() {
        IActivityStackSupervisor asSupervisor = (IActivityStackSupervisor) Proxy.newProxyInstance(
                IActivityStackSupervisor.class.getClassLoader(), new Class<?>[]{IActivityStackSupervisor.class},
                (proxy, method, args) -> {
                    if (method.getName().startsWith("set")) {
                        held.put(method.getName(), args[args.length - 1]);
                        return null;
                    }
                    Object value = held.get(method.getName());
                    if (value == null && method.getReturnType() == boolean.class) {
                        return false;
                    }
                    return value;
                });
        IPkgManager asPkgManager = (IPkgManager) Proxy.newProxyInstance(IPkgManager.class.getClassLoader(),
                new Class<?>[]{IPkgManager.class}, (proxy, method, args) -> held.getOrDefault(method.getName(),
                        method.getReturnType() == List.class ? new ArrayList<>() : null));
        IThanos thanos = (IThanos) Proxy.newProxyInstance(IThanos.class.getClassLoader(), new Class<?>[]{IThanos.class},
                (proxy, method, args) -> "getActivityStackSupervisor".equals(method.getName()) ? asSupervisor
                        : "getPkgManager".equals(method.getName()) ? asPkgManager : null);
        ShadowServiceManager.addBinderService(ThanosManagerNative.SERVICE_NAME, IThanos.class, thanos);
        ShadowServiceManager.setServiceAvailability(ThanosManagerNative.SERVICE_NAME, true);
    }

    private VerifyActivity openVerifyScreen() {
        Intent start = new Intent().putExtra(Intent.EXTRA_INTENT, original).putExtra(Intent.EXTRA_PACKAGE_NAME, LOCKED)
                .putExtra(Intent.EXTRA_USER_ID, 0);
        ActivityController<VerifyActivity> controller = Robolectric.buildActivity(VerifyActivity.class, start).setup();
        return controller.get();
    }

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

    private static void enter(VerifyActivity activity, String text) {
        View root = activity.findViewById(android.R.id.content);
        find(root, EditText.class).setText(text);
        find(root, Button.class).performClick();
    }

    @Test
    public void rightPinStartsTheOriginalIntent() {
        held.put("getLockMethod", VerifyActivity.METHOD_PIN);
        held.put("getLockPin", "1234");
        publishService();
        VerifyActivity activity = openVerifyScreen();

        enter(activity, "0000");
        assertEquals(1, activity.failedAttempts);
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        enter(activity, "1234");
        assertTrue(activity.isFinishing());
        assertEquals(original.getComponent(), shadowOf(activity).getNextStartedActivity().getComponent());
    }

    /** Installs Bank, locks it with PIN 1234 on the started device (the blocker off); answers a start of its Main. */
    private static Intent lockedBank(Application app) {
        Pkg bank = Device.install(app, "com.example.bank", "Bank");
        Intent toBank = new Intent().setComponent(new ComponentName(bank.getPkgName(), bank.getPkgName() + ".Main"));
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(toBank.getComponent());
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
        return StartRequest.start(app, "com.example.launcher", toBank).activityInfo.name;
    }

    /** The launcher's start of toBank asks; the right PIN passes and starts it; the next start does not ask. */
    private static void pass(Application app, Intent toBank) {
        StartRequest asked = StartRequest.start(app, "com.example.launcher", toBank);
        assertEquals(VerifyActivity.class.getName(), asked.activityInfo.name);
        VerifyActivity verify = Robolectric.buildActivity(VerifyActivity.class, asked.intent).setup().get();
        enter(verify, "1234");
        assertEquals(toBank.getComponent(), shadowOf(verify).getNextStartedActivity().getComponent());
        assertEquals(toBank.getComponent().getClassName(), launch(app, toBank));
    }

    /**
     * From the app lock's screen, opens its settings, whose re-verify switches show what the service
     * holds, and taps each one that is not as wanted.
     */
    private static void verifyAgainOn(Application app, boolean screenOff, boolean appSwitch, boolean taskRemoved) {
        shadowOf(app).checkActivities(true);
        ActivityStackSupervisor supervisor = ThanosManager.from(app).getActivityStackSupervisor();
        LockerStartActivity start = Screens.open(LockerStartActivity.class, null).get();
        Screens.tapBarItem(start, "Settings");
        LockSettingsActivity settings = Screens.open(LockSettingsActivity.class, shadowOf(start).getNextStartedActivity()).get();
        assertEquals(settings.getString(R.string.module_locker_title_settings), Screens.barTitle(settings));
        PreferenceFragmentCompat fragment = (PreferenceFragmentCompat) settings.getSupportFragmentManager().getFragments().get(0);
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
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = {ShadowUserPackageManager.class, ShadowSystemPackageManager.class})
    public void aPassedAppStartsWithoutAskingUntilTheScreenGoesOff() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Intent toBank = lockedBank(app);
        verifyAgainOn(app, true, false, false);
        pass(app, toBank);

        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        AioAppListActivityTest.awaitServerThread();
        assertEquals(VerifyActivity.class.getName(), launch(app, toBank));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = {ShadowUserPackageManager.class, ShadowSystemPackageManager.class})
    public void anAppSwitchAndARemovedTaskEndThePass() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Intent toBank = lockedBank(app);
        verifyAgainOn(app, false, true, true);
        String bank = toBank.getComponent().getPackageName();

        pass(app, toBank);
        Device.resume(bank, toBank.getComponent().getClassName());
        Device.resume("com.example.launcher", "com.example.launcher.Home");
        AioAppListActivityTest.awaitServerThread();
        assertEquals(VerifyActivity.class.getName(), launch(app, toBank));

        pass(app, toBank);
        Device.removeTask(bank);
        AioAppListActivityTest.awaitServerThread();
        assertEquals(VerifyActivity.class.getName(), launch(app, toBank));
    }

    @Test
    public void tooManyWrongPinsCloseWithoutStarting() {
        held.put("getLockMethod", VerifyActivity.METHOD_PIN);
        held.put("getLockPin", "1234");
        publishService();
        VerifyActivity activity = openVerifyScreen();
        for (int i = 0; i < 4; i++) {
            enter(activity, "9999");
        }
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void rightPatternStartsTheOriginalIntent() {
        held.put("getLockMethod", VerifyActivity.METHOD_PATTERN);
        held.put("getLockPattern", "0147");
        publishService();
        VerifyActivity activity = openVerifyScreen();
        enter(activity, "0124");
        assertFalse(activity.isFinishing());
        enter(activity, "0147");
        assertTrue(activity.isFinishing());
        assertEquals(original.getComponent(), shadowOf(activity).getNextStartedActivity().getComponent());
    }

    @Test
    public void withoutTheSupervisorsIntentThereIsNothingToVerify() {
        VerifyActivity activity = Robolectric.buildActivity(VerifyActivity.class, new Intent()).setup().get();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void lockSwitchTurnsTheLockOffInTheService() {
        held.put("isAppLockEnabled", true);
        publishService();
        LockerStartActivity activity = Robolectric.buildActivity(LockerStartActivity.class).setup().get();
        assertEquals(activity.getString(github.tornaco.android.thanos.R.string.module_locker_app_name), activity.getTitle().toString());
        MaterialSwitch lockSwitch = find(activity.findViewById(android.R.id.content), MaterialSwitch.class);
        assertTrue(lockSwitch.isChecked());
        lockSwitch.setChecked(false);
        assertEquals(Boolean.FALSE, held.get("setAppLockEnabled"));
    }

    @Test
    public void lockSwitchWithoutBiometricOffersSettingsAndStaysOff() {
        LockerStartActivity activity = Robolectric.buildActivity(LockerStartActivity.class).setup().get();
        ((ShadowBiometricManager) Shadow.extract(activity.getSystemService(BiometricManager.class))).setCanAuthenticate(false);
        MaterialSwitch lockSwitch = find(activity.findViewById(android.R.id.content), MaterialSwitch.class);
        assertFalse(lockSwitch.isChecked());
        lockSwitch.setChecked(true);
        assertFalse(lockSwitch.isChecked());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog hands the click to its listener through the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_SECURITY_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    private static void findAll(View view, Class<? extends View> type, List<View> out) {
        if (type.isInstance(view)) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                findAll(group.getChildAt(i), type, out);
            }
        }
    }

    private static AppInfo app(String pkg, String label) {
        AppInfo info = new AppInfo();
        info.setPkgName(pkg);
        info.setAppLabel(label);
        return info;
    }

    @Test
    public void lockedAppListShowsTheAppsAndLocksOneBySwitch() throws InterruptedException {
        List<AppInfo> installed = new ArrayList<>();
        installed.add(app(LOCKED, "Locked app"));
        installed.add(app("com.example.open", "Open app"));
        held.put("getInstalledPkgsByPackageSetId", installed);
        held.put("isPackageLocked", true);
        publishService();
        LockerStartActivity activity = Robolectric.buildActivity(LockerStartActivity.class).setup().get();
        View content = activity.findViewById(android.R.id.content);
        // The apps load on a thread of their own, then show on the main thread.
        List<View> switches = new ArrayList<>();
        for (int i = 0; i < 100 && switches.size() < 3; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            content.layout(0, 0, 1080, 1920);
            switches.clear();
            findAll(content, MaterialSwitch.class, switches);
        }
        // The lock's own switch, then one per app.
        assertEquals(3, switches.size());
        List<View> texts = new ArrayList<>();
        findAll(content, TextView.class, texts);
        List<String> shown = new ArrayList<>();
        for (View text : texts) {
            shown.add(((TextView) text).getText().toString());
        }
        assertTrue(shown.contains("Locked app"));
        assertTrue(shown.contains("Open app"));
        assertTrue(((MaterialSwitch) switches.get(1)).isChecked());
        ((MaterialSwitch) switches.get(2)).setChecked(false);
        assertEquals(Boolean.FALSE, held.get("setPackageLocked"));
    }
}
