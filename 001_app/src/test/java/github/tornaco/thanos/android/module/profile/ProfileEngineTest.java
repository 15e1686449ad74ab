package github.tornaco.thanos.android.module.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceFragmentCompat;

import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.BooleanSupplier;

import app.ui.support.AlarmCallback;
import app.ui.support.ConsoleViewModel;
import app.ui.support.ProfileActionTask;
import app.ui.support.ThanosHub;
import github.daldetor.thanos.android.module.profile.LogActivity;
import github.tornaco.thanos.android.module.profile.engine.NewAlarmActivity;
import github.tornaco.android.thanos.core.alarm.Alarm;
import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.profile.ProfileManager;
import host.Screens;
import host.Device;
import now.fortuitous.thanos.StartTest;
import now.fortuitous.profile.ProfileService;
import host.ShadowSystemPackageManager;
import host.ShadowUserPackageManager;

/**
 * The profile engine on the published services: an enabled rule runs its action on the event it
 * waits for, with the program's action handles; the console's default line runs; an alarm added
 * on its screen is set with the AlarmManager and runs its rule when it goes off; a shortcut pinned
 * from the rule engine settings runs the rule that waits for its value.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartTest.BehindChecksApp.class, shadows = {ShadowUserPackageManager.class, ShadowSystemPackageManager.class})
public class ProfileEngineTest {
    private Application app;
    private ProfileManager profile;

    @Before
    public void start() {
        app = ApplicationProvider.getApplicationContext();
        ThanosManager thanos = Device.start(app);
        profile = thanos.getProfileManager();
        ThanosHub.startGuard.profileService.setProfileEnabled(true);
        profile.setLogEnabled(true);
    }

    @After
    public void unpublish() {
        host.Services.unpublish();
    }

    /** Idles the main looper until the condition holds (the services work on their own thread). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Adds an enabled rule; answers its unique name. */
    static String addRule(ProfileManager profile, String condition, String action) {
        String name = "rule" + System.nanoTime();
        profile.addRule("test", 1, "{\"name\": \"" + name + "\", \"description\": \"d\", \"priority\": 1, \"condition\": \""
                + condition + "\", \"actions\": [\"" + action.replace("\"", "\\\"") + "\"]}", null, 0);
        assertTrue(profile.enableRule(profile.getRuleByName(name).getId()));
        return name;
    }

    @Test
    public void aScreenOnRuleRunsOnTheBroadcastAndIsLogged() throws Exception {
        String name = addRule(profile, "screenOn == true", "ui.showShortToast(\"Screen is on\")");
        String off = addRule(profile, "screenOff == true", "ui.showShortToast(\"Screen is off\")");
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        await(() -> "Screen is on".equals(ShadowToast.getTextOfLatestToast()));
        // The log screen shows that the rule ran, and only that one.
        LogActivity logScreen = Robolectric.buildActivity(LogActivity.class).setup().get();
        await(() -> Screens.texts(Screens.root(logScreen)).stream().anyMatch(line -> line.contains("execute rule: " + name)));
        assertFalse(Screens.texts(Screens.root(logScreen)).stream().anyMatch(line -> line.contains("execute rule: " + off)));
    }

    @Test
    public void theConsolesDefaultLineRuns() throws Exception {
        Device.install(app, "com.example.mail", "Mail");
        ConsoleViewModel console = new ConsoleViewModel(app);
        new ProfileActionTask(console, 0).invoke();
        await(() -> console.commandState.getValue().result.contains("executeAction d")
                || console.commandState.getValue().result.contains("error"));
        assertTrue(console.commandState.getValue().result, console.commandState.getValue().result.endsWith("[executeAction done]\n"));
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Running apps: "));
    }

    @Test
    public void anAlarmAddedOnItsScreenIsSetAndFiringItRunsItsRule() throws Exception {
        String label = "Wake" + System.nanoTime();
        addRule(profile, "alarmFired == true && alarm.label == '" + label + "'", "ui.showShortToast(\"Alarm " + label + "\")");
        NewAlarmActivity screen = Robolectric.buildActivity(NewAlarmActivity.class).setup().get();
        Screens.type(screen, "Label", label);
        Screens.type(screen, "Hour", "7");
        Screens.type(screen, "Minute", "30");
        Screens.click(screen, "Save");
        assertTrue(screen.isFinishing());
        Alarm alarm = new Alarm(label, 7, 30, List.of());
        assertTrue(profile.getAllAlarms().stream().anyMatch(r -> alarm.equals(r.getAlarm()) && r.isEnabled()));

        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        ShadowAlarmManager.ScheduledAlarm set = alarms.getScheduledAlarms().stream()
                .filter(a -> a.onAlarmListener instanceof AlarmCallback && label.equals(((AlarmCallback) a.onAlarmListener).alarmLabel))
                .findFirst().orElseThrow(AssertionError::new);
        assertEquals(ProfileService.nextAlarmTime(alarm, System.currentTimeMillis()), set.triggerAtTime);
        alarms.fireAlarm(set);
        await(() -> ("Alarm " + label).equals(ShadowToast.getTextOfLatestToast()));
        // It repeats on no day: once fired, it is kept disabled.
        assertTrue(profile.getAllAlarms().stream().anyMatch(r -> alarm.equals(r.getAlarm()) && !r.isEnabled()));
    }

    @Test
    public void aShortcutPinnedFromTheRuleEngineRunsItsRule() throws Exception {
        addRule(profile, "shortcutValue[0] == 'lights'", "ui.showShortToast(\"Shortcut lights\")");
        RuleEngineSettingsActivity settings = Robolectric.buildActivity(RuleEngineSettingsActivity.class).setup().get();
        PreferenceFragmentCompat fragment = (PreferenceFragmentCompat) settings.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PreferenceFragmentCompat).findFirst().orElseThrow(AssertionError::new);
        fragment.findPreference(settings.getString(R.string.module_profile_pref_key_rule_engine_from_shortcut)).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        List<EditText> edits = new java.util.ArrayList<>();
        collect(dialog.getWindow().getDecorView(), edits);
        edits.get(0).setText("lights");
        edits.get(1).setText("Lights");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        ShortcutInfo pinned = app.getSystemService(ShortcutManager.class).getPinnedShortcuts().stream()
                .filter(s -> "Lights".contentEquals(s.getShortLabel())).findFirst().orElseThrow(AssertionError::new);
        Robolectric.buildActivity(ProfileShortcutEngineActivity.class, pinned.getIntent()).setup();
        await(() -> "Shortcut lights".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void collect(View view, List<EditText> edits) {
        if (view instanceof EditText) edits.add((EditText) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), edits);
        }
    }
}
