/*
 * Tests the component manager screen against a package with three activities, two services and one
 * receiver, installed under a new name for each test. `open` goes through
 * `AppActions.startComponents` and builds the screen from the intent it records. `nodes` lays the
 * Compose tree out and flattens its semantics, and `rows`, `click`, `switchOf`, `flip` and `isOn`
 * are built on it. `await` polls the looper until a condition holds. Results are read from the
 * Thanos package manager through `setting`, and some are also read from Android's package manager.
 */
package github.tornaco.thanos.module.component.manager.redesign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.state.ToggleableState;
import androidx.compose.ui.text.AnnotatedString;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.ui.support.AppActions;
import app.ui.support.AppViewModel2;
import app.ui.support.Owner2;
import app.ui.support.ComponentType;
import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.pm.AppInfo;
import host.Device;
import host.Screens;
import host.ShadowSystemPackageManager;
import host.ShadowUserPackageManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import now.fortuitous.thanos.StartTest;
import now.fortuitous.thanos.apps.AppDetailsActivity;

/**
 * Component manager: the screen that AppActions.startComponents opens lists the app's components of
 * one kind from the package service, blocks and unblocks them there, narrows the list by state and
 * search text, and blocks what the blocker rules call safe.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartTest.BehindChecksApp.class, shadows = {ShadowUserPackageManager.class, ShadowSystemPackageManager.class})
public class ComponentsActivityTest {
    // Set in `installApp` before each test; `activity()` and `service()` read `pkg`, so it must be
    // assigned before they are called.
    private Application app;
    private ThanosManager thanos;
    private String pkg;

    @Before
    public void installApp() {
        app = ApplicationProvider.getApplicationContext();
        PackageInfo info = new PackageInfo();
        // `System.nanoTime` gives every test a different package name, so nothing stored under an
        // earlier test's name can match this one.
        info.packageName = pkg = "com.example.shop" + System.nanoTime();
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = "Shop";
        info.activities = new ActivityInfo[]{activity("MainActivity"), activity("CartActivity"), activity("AdsActivity")};
        info.services = new ServiceInfo[]{service("SyncService"), service("AdsService")};
        info.receivers = new ActivityInfo[]{activity("BootReceiver")};
        shadowOf(app.getPackageManager()).installPackage(info);
        thanos = Device.start(app);
        // `open` reads the `AppInfo` from the Thanos package manager, so the test waits until that
        // service reports the newly installed app.
        await(() -> thanos.getPkgManager().getAppInfo(pkg) != null);
    }

    @After
    public void unpublish() {
        // What Compose queued on the main looper runs now, or a later Compose test waits for it.
        shadowOf(Looper.getMainLooper()).idle();
        host.Services.unpublish();
    }

    // Component names are the package name, a dot and the short name; `rows` and `switchOf` rely
    // on this form.
    private ActivityInfo activity(String name) {
        ActivityInfo a = new ActivityInfo();
        a.packageName = pkg;
        a.name = pkg + "." + name;
        return a;
    }

    private ServiceInfo service(String name) {
        ServiceInfo s = new ServiceInfo();
        s.packageName = pkg;
        s.name = pkg + "." + name;
        return s;
    }

    /** Opens the screen with the intent startComponents builds. */
    private Activity open(ComponentType type) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AppInfo appInfo = thanos.getPkgManager().getAppInfo(pkg);
        AppActions.startComponents(caller, appInfo, type);
        return Robolectric.buildActivity(ComponentsActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
    }

    // At most 300 rounds, each moving the looper on 50 ms and sleeping 20 ms, about six seconds of
    // real time; fails if the condition is still false after the last round.
    private static void await(BooleanSupplier condition) {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Every node of the screen, depth first. */
    private static List<SemanticsNode> nodes(SemanticsNode n, List<SemanticsNode> out) {
        out.add(n);
        for (SemanticsNode c : n.getChildren()) nodes(c, out);
        return out;
    }

    /** Read after a measure and layout pass, as a device's next frame does: a lazy list composes its new rows then. */
    private static List<SemanticsNode> nodes(Activity a) {
        ViewRootForTest compose = Screens.composeRoot(a.getWindow().getDecorView());
        compose.measureAndLayoutForTest();
        return nodes(compose.getSemanticsOwner().getUnmergedRootSemanticsNode(), new ArrayList<>());
    }

    // Returns the first text entry, or `""` for a node without text, so callers can use `equals`
    // and `startsWith` without null checks.
    private static String text(SemanticsNode n) {
        List<AnnotatedString> t = SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getText());
        return t == null || t.isEmpty() ? "" : t.get(0).getText();
    }

    /** The short names of the rows shown. */
    private static List<String> rows(Activity a, String pkg) {
        List<SemanticsNode> all = nodes(a);
        List<String> out = new ArrayList<>();
        for (SemanticsNode n : all) {
            if (text(n).startsWith(pkg + ".")) out.add(text(n).substring(pkg.length() + 1));
        }
        return out;
    }

    // Finds the first clickable node, in depth-first order, with `text` on it or anywhere below
    // it, then runs that clickable node's action. If none matches it fails and lists every text on
    // the screen.
    private static void click(Activity a, String text) {
        for (SemanticsNode n : nodes(a)) {
            Object click = SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsActions.INSTANCE.getOnClick());
            if (click == null) continue;
            for (SemanticsNode m : nodes(n, new ArrayList<>())) {
                if (text(m).equals(text)) {
                    ((Function0<?>) ((androidx.compose.ui.semantics.AccessibilityAction<?>) click).getAction()).invoke();
                    return;
                }
            }
        }
        throw new AssertionError("no click on " + text + " in " + nodes(a).stream().map(n -> text(n)).toList());
    }

    /** The switch in the row of the component whose short name is given. */
    private SemanticsNode switchOf(Activity a, String name) {
        for (SemanticsNode n : nodes(a)) {
            if (!text(n).equals(pkg + "." + name)) continue;
            for (SemanticsNode m : n.getParent().getChildren()) {
                if (SemanticsConfigurationKt.getOrNull(m.getConfig(), SemanticsProperties.INSTANCE.getToggleableState()) != null) return m;
            }
        }
        throw new AssertionError("no switch for " + name);
    }

    private void flip(Activity a, String name) {
        ((Function0<?>) SemanticsConfigurationKt.getOrNull(switchOf(a, name).getConfig(), SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
    }

    private boolean isOn(Activity a, String name) {
        return SemanticsConfigurationKt.getOrNull(switchOf(a, name).getConfig(), SemanticsProperties.INSTANCE.getToggleableState()) == ToggleableState.On;
    }

    // Reads the setting for user 0 from the Thanos package manager, not from Android's.
    private int setting(String name) {
        return thanos.getPkgManager().getComponentEnabledSetting(0, new ComponentName(pkg, pkg + "." + name));
    }

    @Test
    public void eachKindListsTheAppsComponentsOfThatKind() {
        Activity activities = open(ComponentType.ACTIVITY);
        await(() -> rows(activities, pkg).size() == 3);
        // All three activities are listed in name order.
        assertEquals(List.of("AdsActivity", "CartActivity", "MainActivity"), rows(activities, pkg));
        Activity services = open(ComponentType.SERVICE);
        await(() -> rows(services, pkg).equals(List.of("AdsService", "SyncService")));
        Activity receivers = open(ComponentType.RECEIVER);
        await(() -> rows(receivers, pkg).equals(List.of("BootReceiver")));
        Activity providers = open(ComponentType.PROVIDER);
        // The app has no providers, so the screen's loading is judged by the Shop label appearing,
        // and then no rows are expected.
        await(() -> nodes(providers).stream().anyMatch(n -> text(n).startsWith("Shop")));
        assertEquals(List.of(), rows(providers, pkg));
    }

    @Test
    public void blockingDisablesTheComponentAndUnblockingRestoresIt() {
        Activity screen = open(ComponentType.SERVICE);
        await(() -> rows(screen, pkg).size() == 2);
        ComponentName sync = new ComponentName(pkg, pkg + ".SyncService");

        flip(screen, "SyncService");
        await(() -> setting("SyncService") == PackageManager.COMPONENT_ENABLED_STATE_DISABLED);
        assertTrue(thanos.getPkgManager().isComponentDisabledByThanox(0, sync));
        // Besides the Thanos record, the block also reaches Android's package manager for this
        // component.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, app.getPackageManager().getComponentEnabledSetting(sync));
        // Only the flipped service changes; its sibling keeps the default setting.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, setting("AdsService"));
        await(() -> !isOn(screen, "SyncService"));

        flip(screen, "SyncService");
        await(() -> setting("SyncService") == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT);
        assertFalse(thanos.getPkgManager().isComponentDisabledByThanox(0, sync));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, app.getPackageManager().getComponentEnabledSetting(sync));
    }

    @Test
    public void searchAndStateFilterNarrowTheList() {
        Activity screen = open(ComponentType.ACTIVITY);
        await(() -> rows(screen, pkg).size() == 3);
        // The search text `cart` goes to every node that takes text input.
        for (SemanticsNode n : nodes(screen)) {
            Object setText = SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsActions.INSTANCE.getSetText());
            if (setText != null) {
                ((Function1<AnnotatedString, ?>) ((androidx.compose.ui.semantics.AccessibilityAction<?>) setText).getAction())
                        .invoke(new AnnotatedString("cart", List.of(), List.of()));
            }
        }
        await(() -> rows(screen, pkg).equals(List.of("CartActivity")));

        flip(screen, "CartActivity");
        await(() -> !isOn(screen, "CartActivity"));
        // Tapping All brings up an Enabled option while the list is empty. Choosing Enabled then
        // brings back the one search match, which was switched off just before.
        click(screen, "All");
        await(() -> nodes(screen).stream().anyMatch(n -> text(n).equals("Enabled")));
        await(() -> rows(screen, pkg).isEmpty());
        click(screen, "Enabled");
        await(() -> rows(screen, pkg).equals(List.of("CartActivity")));
    }

    @Test
    public void safeRulesBlockOnlyWhatASafeRuleMatches() throws Exception {
        // Two rules: the plain keyword "Ads" is marked safe to block, and the regex `.*\.Sync.*`
        // is not. Only AdsService should be blocked when safe rules are applied.
        Files.writeString(new File(app.getFilesDir(), AppViewModel2.RULES_FILE).toPath(), "["
                + "{\"id\":1,\"name\":\"Ads kit\",\"searchKeyword\":[\"Ads\"],\"useRegexSearch\":false,\"safeToBlock\":true},"
                + "{\"id\":2,\"name\":\"Sync\",\"searchKeyword\":[\".*\\\\.Sync.*\"],\"useRegexSearch\":true,\"safeToBlock\":false}]");
        Activity screen = open(ComponentType.SERVICE);
        await(() -> rows(screen, pkg).size() == 2);
        click(screen, "Categorized");
        String apply = app.getString(github.tornaco.android.thanos.res.R$string.component_manager_apply_safe_rules);
        await(() -> nodes(screen).stream().anyMatch(n -> text(n).equals(apply)));
        // Exactly two nodes carry each rule name once the categorized view has loaded.
        assertEquals(2, nodes(screen).stream().filter(n -> text(n).equals("Ads kit")).count());
        assertEquals(2, nodes(screen).stream().filter(n -> text(n).equals("Sync")).count());

        click(screen, apply);
        await(() -> !isOn(screen, "AdsService"));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, setting("AdsService"));
        // SyncService matches only the rule that is not safe to block, so it keeps its default
        // setting.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, setting("SyncService"));
    }

    @Test
    public void aToggleKeepsTheListWhereItWasScrolled() {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.activities = new ActivityInfo[40];
        // `%02d` pads the numbers, so the names Screen00 to Screen39 sort in number order.
        // Installing under the same name replaces the setup package.
        for (int i = 0; i < 40; i++) info.activities[i] = activity(String.format("Screen%02d", i));
        shadowOf(app.getPackageManager()).installPackage(info);
        Activity screen = open(ComponentType.ACTIVITY);
        await(() -> rows(screen, pkg).contains("Screen00"));
        for (SemanticsNode n : nodes(screen)) {
            // Every node with a scroll-to-index action is scrolled to index 30, the row for
            // Screen30.
            Object scroll = SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsActions.INSTANCE.getScrollToIndex());
            if (scroll != null) ((Function1<Integer, ?>) ((androidx.compose.ui.semantics.AccessibilityAction<?>) scroll).getAction()).invoke(30);
        }
        await(() -> rows(screen, pkg).contains("Screen30"));

        flip(screen, "Screen30");
        await(() -> setting("Screen30") == PackageManager.COMPONENT_ENABLED_STATE_DISABLED);
        await(() -> rows(screen, pkg).contains("Screen30") && !isOn(screen, "Screen30"));
        // With Screen30 still shown after the toggle and Screen00 not, the list stayed at its
        // scroll position instead of going back to the top.
        assertFalse(rows(screen, pkg).contains("Screen00"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aMalformedRulesFileCountsAsNoRules() throws Exception {
        shadowOf(app).checkActivities(true);
        File rules = new File(app.getFilesDir(), AppViewModel2.RULES_FILE);
        // The first file has no `useRegexSearch` field and is still read as a rule, since Ads kit
        // shows up under Categorized.
        Files.writeString(rules.toPath(), "[{\"id\":1,\"name\":\"Ads kit\",\"searchKeyword\":[\"Ads\"],\"safeToBlock\":true}]");
        Activity first = open(ComponentType.SERVICE);
        await(() -> rows(first, pkg).size() == 2);
        click(first, "Categorized");
        await(() -> nodes(first).stream().anyMatch(n -> text(n).equals("Ads kit")));

        // The file is cut off mid-object; a screen opened afterwards shows no rule category and
        // still lists both services.
        Files.writeString(rules.toPath(), "[{\"id\":1,\"name\":");
        Activity screen = open(ComponentType.SERVICE);
        await(() -> rows(screen, pkg).size() == 2);
        click(screen, "Categorized");
        await(() -> rows(screen, pkg).size() == 2);
        assertFalse(nodes(screen).stream().anyMatch(n -> text(n).equals("Ads kit")));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void appDetailsComponentEntriesShowTheirCounts() {
        shadowOf(app).checkActivities(true);
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = "Shop";
        info.activities = new ActivityInfo[]{activity("MainActivity"), activity("CartActivity"), activity("AdsActivity")};
        info.services = new ServiceInfo[]{service("SyncService"), service("AdsService")};
        info.receivers = new ActivityInfo[]{activity("BootReceiver"), activity("PushReceiver"), activity("AlarmReceiver"), activity("NetReceiver")};
        shadowOf(app.getPackageManager()).installPackage(info);

        // Three activities, two services and four receivers, so each entry's count differs and a
        // mix-up would show.
        AppDetailsActivity.open(app, thanos.getPkgManager().getAppInfo(pkg));
        Intent started = shadowOf(app).getNextStartedActivity();
        AppDetailsActivity details = Screens.open(AppDetailsActivity.class, started).get();
        // The entries fragment is found by its container id and read as an `Owner2` preference
        // screen.
        Owner2 entries = (Owner2) details.getSupportFragmentManager().findFragmentById(github.tornaco.android.thanos.R.id.container);
        assertEquals("3", summary(entries, github.tornaco.android.thanos.R.string.key_app_feature_config_a_manage));
        assertEquals("2", summary(entries, github.tornaco.android.thanos.R.string.key_app_feature_config_s_manage));
        assertEquals("4", summary(entries, github.tornaco.android.thanos.R.string.key_app_feature_config_r_manage));
    }

    // Looks up the preference by the key string behind the resource id and returns its summary as
    // a string, or null when it has none.
    private static String summary(Owner2 entries, int key) {
        CharSequence summary = entries.findPreference(entries.getString(key)).getSummary();
        return summary == null ? null : summary.toString();
    }
}
