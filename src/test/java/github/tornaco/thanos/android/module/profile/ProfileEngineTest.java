/*
 * Robolectric tests of the profile rule engine on the published services, with native graphics.
 * start() brings the device services up, turns the engine and its logging on and deletes every
 * stored rule; the After hook unpublishes the services. addRule stores a rule as JSON under a
 * unique name and enables it; a test then fires a system event (broadcast, app resume, alarm,
 * shortcut) and await idles the main looper until the rule's toast or danmu shows, since the
 * service works on its own thread. Private helpers walk view and Compose semantics trees to reach
 * dialogs, preferences, sliders and the log list.
 */
package github.tornaco.thanos.android.module.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.preference.PreferenceFragmentCompat;

import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.ui.support.AlarmCallback;
import github.daldetor.thanos.android.module.profile.LogActivity;
import github.tornaco.android.thanos.core.alarm.Alarm;
import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.profile.DanmuUISettings;
import github.tornaco.android.thanos.core.profile.RuleInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import now.fortuitous.app.view.LaneView;
import github.tornaco.android.thanos.core.profile.ProfileManager;
import host.Screens;
import host.Device;
import now.fortuitous.thanos.StartTest;
import now.fortuitous.profile.ProfileService;
import host.ShadowSystemPackageManager;
import host.ShadowUserPackageManager;

/**
 * The profile engine on the published services: an enabled rule runs its action on the event it
 * waits for, with the program's action handles; an alarm added
 * on its screen is set with the AlarmManager and runs its rule when it goes off; a shortcut pinned
 * from the rule engine settings runs the rule that waits for its value; the rule list's switch turns
 * the engine on; an edited rule is saved in place and disabled; a rule reads global variables and shows danmu.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StartTest.BehindChecksApp.class, shadows = {ShadowUserPackageManager.class, ShadowSystemPackageManager.class})
public class ProfileEngineTest {
    private Application app;
    // Profile manager of the services started in start(); tests add rules to it and read rules,
    // alarms and settings back.
    private ProfileManager profile;

    @Before
    public void start() {
        app = ApplicationProvider.getApplicationContext();
        ThanosManager thanos = Device.start(app);
        profile = thanos.getProfileManager();
        // Both switches are on for every test; theRuleListSwitchTurnsTheEngineOn turns the engine
        // off again itself.
        profile.setProfileEnabled(true);
        profile.setLogEnabled(true);
        // The service's files outlive a test: each starts with no rules.
        for (RuleInfo rule : profile.getAllRules()) {
            profile.deleteRule(rule.getId());
        }
        // With this set, Robolectric fails a started activity that is not declared in the
        // manifest, so every screen the tests open must be a real entry.
        shadowOf(app).checkActivities(true);
    }

    @After
    public void unpublish() {
        host.Services.unpublish();
    }

    /** Idles the main looper (its clock too, so frames are drawn) until the condition holds (the services work on their own thread). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 250 idle rounds; if the condition still fails, the assertion below reports it
        // instead of the test looping forever.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Screens.idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Adds an enabled rule; answers its unique name. */
    static String addRule(ProfileManager profile, String condition, String action) {
        // "rule" plus nanoTime gives a name no earlier rule shares, so getRuleByName below finds
        // exactly this rule.
        String name = "rule" + System.nanoTime();
        // The JSON is built by hand: the condition goes in as is, so it must hold no double quotes
        // (the tests use single quotes), while the action's double quotes are escaped so it stays
        // one JSON string; ui.showShortToast("Hi") is written as ui.showShortToast(\"Hi\").
        profile.addRule("test", 1, "{\"name\": \"" + name + "\", \"description\": \"d\", \"priority\": 1, \"condition\": \""
                + condition + "\", \"actions\": [\"" + action.replace("\"", "\\\"") + "\"]}", null, 0);
        // enableRule answers whether it succeeded, so a failure shows here rather than as a later
        // timeout waiting on a toast.
        assertTrue(profile.enableRule(profile.getRuleByName(name).getId()));
        return name;
    }

    @Test
    public void aScreenOnRuleRunsOnTheBroadcastAndIsLogged() throws Exception {
        String name = addRule(profile, "screenOn == true", "ui.showShortToast(\"Screen is on\")");
        // A second rule on the opposite event; it must not appear in the log, which shows only the
        // matching condition ran.
        String off = addRule(profile, "screenOff == true", "ui.showShortToast(\"Screen is off\")");
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        await(() -> "Screen is on".equals(ShadowToast.getTextOfLatestToast()));
        // Once the service has logged it, the log screen shows that the rule ran, and only that one.
        await(() -> logged(profile).contains("execute rule: " + name));
        // The log screen reads the service's log, so it is opened only after the log text holds
        // the entry.
        LogActivity logScreen = Screens.open(LogActivity.class, new Intent(app, LogActivity.class)).get();
        await(() -> lastLogLines(logScreen).stream().anyMatch(line -> line.contains("execute rule: " + name)));
        assertFalse(lastLogLines(logScreen).stream().anyMatch(line -> line.contains("execute rule: " + off)));
    }

    @Test
    public void aFrontAppChangeRuleRunsWhenTheSystemResumesAnotherApp() throws Exception {
        String game = "com.example.game" + System.nanoTime();
        addRule(profile, "frontActivityChanged == true && toActivity.packageName == '" + game + "'", "ui.showShortToast(\"Game in front\")");
        // Resuming another app first means the game's resume follows a different front activity,
        // the change the condition waits for.
        Device.resume("com.example.mail", "com.example.mail.Inbox");
        Device.resume(game, game + ".Play");
        await(() -> "Game in front".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void anAlarmAddedOnItsScreenIsSetAndFiringItRunsItsRule() throws Exception {
        String label = "Wake" + System.nanoTime();
        // The label carries nanoTime, so the condition matches only the alarm added in this test.
        addRule(profile, "alarmFired == true && alarm.label == '" + label + "'", "ui.showShortToast(\"Alarm " + label + "\")");
        RuleEngineSettingsActivity settings = Screens.open(RuleEngineSettingsActivity.class, new Intent(app, RuleEngineSettingsActivity.class)).get();
        // The date-time entry opens that engine's screen; its add button then starts the alarm
        // screen, opened by openNext as the system would.
        Activity engine = openEntry(settings, R.string.module_profile_pref_key_rule_engine_date_time);
        Screens.click(engine, engine.getString(github.tornaco.android.thanos.R.string.module_profile_date_time_alarm_add));
        Activity screen = openNext(engine);
        assertTrue(Screens.waitFor(screen, screen.getString(R.string.module_profile_date_time_alarm)) != null);
        Screens.type(screen, "Label", label);
        Screens.type(screen, "Hour", "7");
        Screens.type(screen, "Minute", "30");
        Screens.click(screen, "Save");
        // Saving finishes the alarm screen; the stored alarm is checked against the service right
        // after.
        assertTrue(screen.isFinishing());
        // An alarm with no repeat days, the value the typed fields should produce; it is compared
        // by equals with each stored alarm.
        Alarm alarm = new Alarm(label, 7, 30, List.of());
        assertTrue(profile.getAllAlarms().stream().anyMatch(r -> alarm.equals(r.getAlarm()) && r.isEnabled()));
        // The date-time engine's list shows the alarm's label.
        Activity list = openEntry(settings, R.string.module_profile_pref_key_rule_engine_date_time);
        await(() -> Screens.texts(Screens.root(list)).contains(label));

        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        // The scheduled alarm is picked by its listener's label rather than taken as the first
        // entry.
        ShadowAlarmManager.ScheduledAlarm set = alarms.getScheduledAlarms().stream()
                .filter(a -> a.onAlarmListener instanceof AlarmCallback && label.equals(((AlarmCallback) a.onAlarmListener).alarmLabel))
                .findFirst().orElseThrow(AssertionError::new);
        // The trigger time must equal what ProfileService.nextAlarmTime gives for this alarm from
        // the current time.
        assertEquals(ProfileService.nextAlarmTime(alarm, System.currentTimeMillis()), set.triggerAtTime);
        // fireAlarm calls the listener as AlarmManager would at the trigger time, which hands the
        // alarm to the engine.
        alarms.fireAlarm(set);
        await(() -> ("Alarm " + label).equals(ShadowToast.getTextOfLatestToast()));
        // It repeats on no day: once fired, it is kept disabled.
        assertTrue(profile.getAllAlarms().stream().anyMatch(r -> alarm.equals(r.getAlarm()) && !r.isEnabled()));
    }

    @Test
    public void aShortcutPinnedFromTheRuleEngineRunsItsRule() throws Exception {
        addRule(profile, "shortcutValue[0] == 'lights'", "ui.showShortToast(\"Shortcut lights\")");
        RuleEngineSettingsActivity settings = Screens.open(RuleEngineSettingsActivity.class, new Intent(app, RuleEngineSettingsActivity.class)).get();
        ShortcutManager shortcuts = app.getSystemService(ShortcutManager.class);
        // Without a label nothing is pinned, and the user is told why.
        pinShortcut(settings, "lights", "");
        assertEquals("Shortcut must have a non-empty label", ShadowToast.getTextOfLatestToast());
        assertTrue(shortcuts.getPinnedShortcuts().isEmpty());

        pinShortcut(settings, "lights", "Lights");

        // The pinned shortcut is found by its short label; its intent is what a launcher would
        // start.
        ShortcutInfo pinned = shortcuts.getPinnedShortcuts().stream()
                .filter(s -> "Lights".contentEquals(s.getShortLabel())).findFirst().orElseThrow(AssertionError::new);
        // Opening ProfileShortcutEngineActivity with that intent delivers the value to the engine,
        // matched by the rule as shortcutValue[0].
        Screens.open(ProfileShortcutEngineActivity.class, pinned.getIntent());
        await(() -> "Shortcut lights".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Fills and confirms the "from shortcut" dialog of the rule engine settings. */
    private static void pinShortcut(RuleEngineSettingsActivity settings, String value, String label) {
        // Clicking the preference shows the dialog, which getLatestDialog then picks up.
        preference(settings, R.string.module_profile_pref_key_rule_engine_from_shortcut).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        List<EditText> edits = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), edits);
        // In view-tree order the first EditText takes the shortcut value and the second its label.
        edits.get(0).setText(value);
        edits.get(1).setText(label);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the positive button's work, the pin or the toast, run before the caller
        // checks it.
        ShadowLooper.idleMainLooper();
    }

    private static androidx.preference.Preference preference(RuleEngineSettingsActivity settings, int key) {
        // Takes the first PreferenceFragmentCompat among the activity's fragments and fails with
        // AssertionError if there is none.
        PreferenceFragmentCompat fragment = (PreferenceFragmentCompat) settings.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PreferenceFragmentCompat).findFirst().orElseThrow(AssertionError::new);
        return fragment.findPreference(settings.getString(key));
    }

    /** Taps an engine entry of the rule engine settings and opens the screen it starts. */
    private static Activity openEntry(RuleEngineSettingsActivity settings, int key) throws Exception {
        preference(settings, key).performClick();
        return openNext(settings);
    }

    /** Opens the screen that from started last, as the system would. */
    @SuppressWarnings("unchecked")
    private static Activity openNext(Activity from) throws Exception {
        // Robolectric records started intents instead of launching them; this takes the next
        // recorded one and builds that activity from its class name, loaded by reflection.
        Intent next = shadowOf(from).getNextStartedActivity();
        return Screens.open((Class<Activity>) Class.forName(next.getComponent().getClassName()), next).get();
    }

    @Test
    public void theRuleListSwitchTurnsTheEngineOn() throws Exception {
        // The engine is turned off first so that only the switch can turn it back on.
        profile.setProfileEnabled(false);
        addRule(profile, "screenOn == true", "ui.showShortToast(\"Engine on\")");
        RuleListActivity list = Screens.open(RuleListActivity.class, new Intent(app, RuleListActivity.class)).get();
        // The switch bar's first child is taken as its toggle; its unchecked state mirrors the
        // engine being off.
        android.widget.CompoundButton master = (android.widget.CompoundButton) list.binding.switchBar.getChildAt(0);
        assertFalse(master.isChecked());
        master.performClick();
        assertTrue(profile.isProfileEnabled());
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        await(() -> "Engine on".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void anEditedRuleIsSavedInPlaceAndDisabled() throws Exception {
        String name = addRule(profile, "screenOn == true", "ui.showShortToast(\"Before\")");
        int id = profile.getRuleByName(name).getId();
        RuleListActivity list = Screens.open(RuleListActivity.class, new Intent(app, RuleListActivity.class)).get();
        // One row, since start() deleted every other rule.
        await(() -> list.binding.ruleListView.getChildCount() == 1);
        list.binding.ruleListView.getChildAt(0).findViewById(R.id.container).performClick();
        RuleEditorActivity editor = (RuleEditorActivity) openNext(list);
        // Only the action's text changes, so the rule keeps its name and the save updates the rule
        // with the same id rather than adding one.
        editor.binding.editor.setText(editor.binding.editor.getText().toString().replace("Before", "After"));
        Screens.tapBarItem(editor, "Save apply");
        await(editor::isFinishing);

        RuleInfo[] rules = profile.getAllRules();
        assertEquals(1, rules.length);
        assertEquals(id, rules[0].getId());
        assertTrue(rules[0].getRuleString().contains("After"));
        // The saved rule comes back disabled, even though addRule enabled it.
        assertFalse(rules[0].getEnabled());
    }

    @Test
    public void anUnchangedBatteryStateFiresNoRule() throws Exception {
        addRule(profile, "batteryChanged == true", "ui.showShortToast(\"Battery \" + batteryLevel)");
        // Levels 50, 50, 60 with the same status: the second 50 repeats the first state and fires
        // nothing, so two toasts show in all, the last being "Battery 60".
        for (int level : new int[]{50, 50, 60}) {
            app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", level).putExtra("status", 3));
        }
        await(() -> "Battery 60".equals(ShadowToast.getTextOfLatestToast()));
        // shownToastCount counts every toast in the test, so 2 also proves the repeated state
        // showed none.
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void aRuleReadsAGlobalVariableByName() throws Exception {
        profile.addGlobalRuleVar("greeting", new String[]{"Hello var"});
        // The action joins the existence check and the variable's first element, so the expected
        // toast is "true Hello var".
        addRule(profile, "screenOn == true", "ui.showShortToast(thanos.profileManager.isGlobalRuleVarByNameExists(\"greeting\") "
                + "+ \" \" + thanos.profileManager.getGlobalRuleVarByName(\"greeting\")[0])");
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        await(() -> "true Hello var".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theDanmuSettingsStartFromTheDanmuDefaultsAndARuleShowsADanmu() throws Exception {
        // With nothing stored, the screen starts from its defaults; alpha 1, a 4000 ms duration
        // and a nonzero color are checked below.
        profile.setDanmuUISettings(null); // none stored (the service's files outlive a test)
        RuleEngineSettingsActivity settings = Screens.open(RuleEngineSettingsActivity.class, new Intent(app, RuleEngineSettingsActivity.class)).get();
        Activity danmuSettings = openEntry(settings, R.string.module_profile_pref_key_rule_engine_danmu);
        assertTrue(Screens.waitFor(danmuSettings, danmuSettings.getString(R.string.module_profile_danmu_settings)) != null);
        // The screen shows three sliders; the one at index 1, in depth-first order, sets the text
        // size.
        await(() -> sliders(Screens.root(danmuSettings)).size() == 3);
        AccessibilityAction<Function1<Float, Boolean>> setSize = SemanticsConfigurationKt.getOrNull(
                sliders(Screens.root(danmuSettings)).get(1).getConfig(), SemanticsActions.INSTANCE.getSetProgress());
        // Invoking set-progress acts as a drag to 32; idling lets the change reach the service
        // before it is read.
        setSize.getAction().invoke(32f);
        ShadowLooper.idleMainLooper();
        DanmuUISettings stored = profile.getDanmuUISettings();
        assertEquals(32, stored.getTextSizeSp());
        assertEquals(1f, stored.getAlpha(), 0f);
        assertEquals(4000L, stored.getDuration());
        assertTrue(stored.getTextColor() != 0);

        // The settings' preview danmu opens the lane; the rule's danmu then runs across it.
        ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(WindowManager.class));
        // The lane is a view added through the WindowManager; its shadow lists every view added.
        await(() -> windows.getViews().stream().anyMatch(v -> v instanceof LaneView));
        LaneView lane = (LaneView) windows.getViews().stream().filter(v -> v instanceof LaneView).findFirst().get();
        List<String> shown = new ArrayList<>();
        List<Float> sizes = new ArrayList<>();
        // The listener records each danmu's text and pixel size at the moment its view is added to
        // the lane.
        lane.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                shown.add(((TextView) child.findViewById(android.R.id.text1)).getText().toString());
                sizes.add(((TextView) child.findViewById(android.R.id.text1)).getTextSize());
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        // A size chosen once the lane is open holds for the next danmu.
        setSize.getAction().invoke(20f);
        ShadowLooper.idleMainLooper();
        int size = profile.getDanmuUISettings().getTextSizeSp();
        addRule(profile, "screenOn == true", "ui.showDanmu(null, \"Hello danmu\", true)");
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        await(() -> shown.contains("Hello danmu"));
        // The stored size is in sp, converted to pixels with the display metrics; the 0.5-pixel
        // tolerance covers rounding.
        assertEquals(android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_SP, size,
                app.getResources().getDisplayMetrics()), sizes.get(shown.indexOf("Hello danmu")), 0.5f);
    }

    private static String logged(ProfileManager profile) {
        // The stream owns the descriptor from getLogFD and closes it once the whole log is read as
        // UTF-8.
        try (java.io.InputStream in = new android.os.ParcelFileDescriptor.AutoCloseInputStream(profile.getLogFD())) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            // A read failure fails the test rather than answering an empty log.
            throw new AssertionError(e);
        }
    }

    /** The log screen's texts, its list scrolled to the newest line. */
    private static List<String> lastLogLines(Activity logScreen) {
        // The log list is the first node with a scroll-by action; scrolling it down by 1e7 pixels
        // reaches its end, so the newest lines are on screen and in the tree.
        SemanticsNode list = scrollable(Screens.root(logScreen));
        AccessibilityAction<Function2<Float, Float, Boolean>> scroll =
                SemanticsConfigurationKt.getOrNull(list.getConfig(), SemanticsActions.INSTANCE.getScrollBy());
        scroll.getAction().invoke(0f, 1e7f);
        Screens.idle();
        return Screens.texts(Screens.root(logScreen));
    }

    private static SemanticsNode scrollable(SemanticsNode n) {
        // Depth first: the node itself before its children; null when no node can scroll.
        if (SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsActions.INSTANCE.getScrollBy()) != null) return n;
        for (SemanticsNode child : n.getChildren()) {
            SemanticsNode found = scrollable(child);
            if (found != null) return found;
        }
        return null;
    }

    private static List<SemanticsNode> sliders(SemanticsNode n) {
        List<SemanticsNode> found = new ArrayList<>();
        // Collects every node with a set-progress action in depth-first order, the order the
        // slider indexes above rely on.
        if (SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsActions.INSTANCE.getSetProgress()) != null) found.add(n);
        for (SemanticsNode child : n.getChildren()) found.addAll(sliders(child));
        return found;
    }

    private static void collect(View view, List<EditText> edits) {
        // Collects every EditText under view in depth-first order, the order pinShortcut's indexes
        // rely on.
        if (view instanceof EditText) edits.add((EditText) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), edits);
        }
    }
}
