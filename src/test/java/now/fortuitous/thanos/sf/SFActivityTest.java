/*
 * Opens smart freeze from NavActivity and inspects the Compose screen through its semantics tree.
 * all settles the main looper, lays the decor view out within 1080 by 1920, and walks the unmerged
 * semantics from the Compose root. It collects nodes whose text or content description equals a
 * label, or every text field when the label is empty. one takes the first of those nodes, click
 * climbs to the nearest clickable ancestor, and type writes into the first text field. The first
 * test sets up apps, frozen state and a stored package set before opening the screen, then drives
 * freeze, search, tabs and the settings fragment. The second adds two package sets under one label
 * through the new-set dialog and reads the store back.
 */
package now.fortuitous.thanos.sf;

import static host.Screens.composeRoot;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.preference.DropDownPreference;
import androidx.preference.Preference;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.ui.support.AddPkgSetTransform;
import app.ui.support.PkgSetStores;
import app.ui.support.SmartFreezePrefFragment;
import daldetor.apps.thanox.core.proto.common.AppPkg;
import daldetor.apps.thanox.core.proto.common.SmartFreezePkgSet;
import daldetor.apps.thanox.core.proto.common.SmartFreezePkgSetList;
import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.pm.PackageManager;
import github.tornaco.android.thanos.core.pm.Pkg;
import host.Device;
import host.ShadowSystemPackageManager;
import host.ShadowUserPackageManager;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import now.fortuitous.thanos.main.NavActivity;

/**
 * Smart freeze from the launcher tile, on the published services: the screen lists the apps in
 * smart freeze with their frozen state, freezes and unfreezes them through the core API, narrows
 * the list by keyword, switches package sets, and its settings store the delay and pin the
 * freeze-all shortcut.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SFActivityTest.BehindChecksApp.class,
        shadows = {ShadowUserPackageManager.class, ShadowSystemPackageManager.class})
public class SFActivityTest {
    /** The Hilt part of ThanosApp without ThanosApp's own start-up (its data checks stop onCreate). */
    public static class BehindChecksApp extends now.fortuitous.thanos.Hilt_ThanosApp {}

    // Runs work queued on the main looper before the service is unpublished.
    @After
    public void unpublish() {
        shadowOf(Looper.getMainLooper()).idle();
        host.Services.unpublish();
    }

    // Walks the tree depth first, adding every matching node to out before visiting its children.
    private static void collect(SemanticsNode n, String label, List<SemanticsNode> out) {
        List<AnnotatedString> t = SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getText());
        String d = n.getConfig().contains(SemanticsProperties.INSTANCE.getContentDescription())
                ? String.valueOf(n.getConfig().get(SemanticsProperties.INSTANCE.getContentDescription())) : "";
        // The content description is a list, so its string form is the label in brackets; a single
        // description "Freeze" prints as "[Freeze]".
        boolean hit = d.equals("[" + label + "]");
        if (t != null) for (AnnotatedString s : t) hit |= label.equals(s.getText());
        // A node matches on its description or on any text entry equal to the label; an empty
        // label also takes every node that accepts set-text.
        if (hit || (label.isEmpty() && n.getConfig().contains(SemanticsActions.INSTANCE.getSetText()))) out.add(n);
        for (SemanticsNode c : n.getChildren()) collect(c, label, out);
    }

    /** The nodes showing label ("" = the text fields), after the screen settles. */
    private static List<SemanticsNode> all(Activity a, String label) {
        return all(a.getWindow().getDecorView(), label);
    }

    private static List<SemanticsNode> all(View root, String label) {
        // Ten rounds of idling with a 20 ms sleep in each, about 200 ms in all, let queued and
        // later-posted main-looper work run before the tree is read. An interrupt during a sleep
        // becomes a test failure.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Measures and lays out the root within at most 1080 by 1920 pixels, so the Compose
        // content has a size before its semantics are read.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        List<SemanticsNode> out = new java.util.ArrayList<>();
        // The unmerged tree is walked so that texts inside merged rows are still found as nodes of
        // their own.
        collect(composeRoot(root).getSemanticsOwner().getUnmergedRootSemanticsNode(), label, out);
        return out;
    }

    private static SemanticsNode one(Activity a, String label) {
        return one(a.getWindow().getDecorView(), label);
    }

    private static SemanticsNode one(View root, String label) {
        List<SemanticsNode> nodes = all(root, label);
        // Returns null when nothing matches, which lets tests assert that a label is absent.
        return nodes.isEmpty() ? null : nodes.get(0);
    }

    private static void click(SemanticsNode node) {
        SemanticsNode n = node;
        while (!n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) n = n.getParent();
        host.Screens.click(n);
    }

    private static void type(Activity a, String text) {
        type(a.getWindow().getDecorView(), text);
    }

    private static void type(View root, String text) {
        // Types into the first text field under root, found by passing an empty label.
        host.Screens.type(one(root, ""), text);
    }

    /** Opens the launcher and taps the smart-freeze tile; answers the screen it opens. */
    private SFActivity openFromLauncher() {
        // setup() takes the launcher through create, start, resume and visible, so its tiles are
        // on screen.
        NavActivity nav = Robolectric.buildActivity(NavActivity.class).setup().get();
        click(one(nav, nav.getString(R.string.feature_title_smart_app_freeze)));
        shadowOf(Looper.getMainLooper()).idle();
        // The tile tap only records the started intent; the smart-freeze screen is then built from
        // it by hand.
        Intent started = shadowOf(nav).getNextStartedActivity();
        assertEquals(SFActivity.class.getName(), started.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<SFActivity> c = Robolectric.buildActivity(SFActivity.class, started);
        // The theme is set on the activity before setup, so it is already in place when onCreate
        // builds the screen.
        c.get().setTheme(R.style.AppTheme);
        return c.setup().get();
    }

    @Test
    public void smartFreezeScreenFromTheLauncher() throws Exception {
        BehindChecksApp app = ApplicationProvider.getApplicationContext();
        Pkg alpha = Device.install(app, "com.example.alpha", "Alpha");
        Pkg beta = Device.install(app, "com.example.beta", "Beta");
        Device.install(app, "com.example.gamma", "Gamma");
        ThanosManager thanos = Device.start(app);
        PackageManager pm = thanos.getPkgManager();
        // Alpha and Beta enter smart freeze. Beta is then set not enabled, which the screen shows
        // as frozen, and getApplicationEnableState reads true again once it is unfrozen.
        pm.setPkgSmartFreezeEnabled(alpha, true);
        pm.setPkgSmartFreezeEnabled(beta, true);
        pm.setApplicationEnableState(beta, false, true);
        // A package set labelled Work that holds only Beta for user 0; its id begins with "User-"
        // like the ids the screen gives new sets.
        SmartFreezePkgSet work = SmartFreezePkgSet.newBuilder().setId("User-work").setLabel("Work")
                .addPkg(AppPkg.newBuilder().setPkgName(beta.getPkgName()).setUserId(0).build()).build();
        // updateData is a suspend function. runBlocking waits until the set is written, so the
        // screen opened next already finds it in the store.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> PkgSetStores.storeOf(app).updateData(new AddPkgSetTransform(work, null), cont));

        SFActivity screen = openFromLauncher();
        // The two apps in smart freeze, Beta frozen; Gamma is not in smart freeze.
        assertNotNull(one(screen, "Alpha"));
        assertNotNull(one(screen, "Beta"));
        assertNull(one(screen, "Gamma"));
        // Only Beta is frozen, so there is exactly one Frozen mark and one Unfreeze action.
        assertEquals(1, all(screen, "Frozen").size());
        assertEquals(1, all(screen, "Unfreeze").size());

        // Unfreezing Beta goes through to the package manager: no Frozen mark is left and Beta
        // reads as enabled.
        click(one(screen, "Unfreeze"));
        assertEquals(0, all(screen, "Frozen").size());
        assertTrue(pm.getApplicationEnableState(beta));

        // "alp" narrows the list to Alpha. Beta, now unfrozen, would also offer Freeze, so hiding
        // it leaves Alpha's as the first Freeze found.
        type(screen, "alp");
        assertNull(one(screen, "Beta"));
        click(one(screen, "Freeze"));
        assertNotNull(one(screen, "Frozen"));
        assertFalse(pm.getApplicationEnableState(alpha));
        // Clearing the search text brings Beta back.
        type(screen, "");
        assertNotNull(one(screen, "Beta"));

        // The Work tab shows only Beta, and All shows every smart-freeze app again.
        click(one(screen, "Work"));
        assertNotNull(one(screen, "Beta"));
        assertNull(one(screen, "Alpha"));
        click(one(screen, "All"));
        assertNotNull(one(screen, "Alpha"));

        // The settings: they show the delay the service holds; the delay picked as "5 min" is
        // stored as 5 minutes; the shortcut is pinned.
        pm.setSmartFreezeScreenOffCheckDelay(60_000L);
        click(one(screen, screen.getString(R.string.nav_title_settings)));
        shadowOf(Looper.getMainLooper()).idle();
        // The settings fragment is taken as the first fragment of the activity's support manager.
        SmartFreezePrefFragment settings = (SmartFreezePrefFragment)
                screen.getSupportFragmentManager().getFragments().get(0);
        DropDownPreference delay = settings.findPreference(screen.getString(R.string.key_smart_freeze_screen_off_clean_up_delay));
        assertEquals("1 min", String.valueOf(delay.getSummary()));
        // callChangeListener hands the third entry value (index 2) to the preference's listener as
        // if the user had picked it, and returns true when accepted. That entry is 5 minutes, so
        // the service must now hold 5 × 60 000 = 300 000 ms.
        assertTrue(delay.callChangeListener(delay.getEntryValues()[2].toString()));
        assertEquals(5 * 60_000L, pm.getSmartFreezeScreenOffCheckDelay());
        Preference shortcut = settings.findPreference(screen.getString(R.string.key_smart_freeze_create_freeze_all_shortcut));
        // performClick runs the preference's click handling, after which exactly one shortcut must
        // be pinned.
        shortcut.performClick();
        List<ShortcutInfo> pinned = screen.getSystemService(ShortcutManager.class).getPinnedShortcuts();
        assertEquals(1, pinned.size());
        assertEquals("now.fortuitous.thanos.power.FreezeAllShortcutActivity",
                pinned.get(0).getIntent().getComponent().getClassName());
        assertEquals("Freeze all", String.valueOf(pinned.get(0).getShortLabel()));
    }

    @Test
    public void newPackageSetsGetTabsOfTheirOwnEvenUnderOneLabel() throws Exception {
        BehindChecksApp app = ApplicationProvider.getApplicationContext();
        Device.start(app);
        SFActivity screen = openFromLauncher();
        // Runs twice, naming both sets Home each time: it opens the new-set dialog, types into its
        // only text field and confirms with OK.
        for (int i = 0; i < 2; i++) {
            click(one(screen, screen.getString(R.string.smart_freeze_new_pkg_set)));
            shadowOf(Looper.getMainLooper()).idle();
            // The dialog has a window of its own, so its decor view is searched instead of the
            // activity's.
            View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            type(dialog, "Home");
            click(one(dialog, screen.getString(android.R.string.ok)));
        }
        // Two tabs read Home, so a repeated label neither merges nor replaces a set.
        assertEquals(2, all(screen, "Home").size());
        // FlowKt.first takes the first value the store's data flow emits, under runBlocking. The
        // sets labelled Home are then kept.
        List<SmartFreezePkgSet> sets = ((SmartFreezePkgSetList) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> FlowKt.first(PkgSetStores.storeOf(app).getData(), cont))).getSetList()
                .stream().filter(set -> set.getLabel().equals("Home")).collect(java.util.stream.Collectors.toList());
        assertEquals(2, sets.size());
        // New sets get ids that begin with "User-", and the two ids differ even though the labels
        // are the same.
        assertTrue(sets.get(0).getId().startsWith("User-"));
        assertFalse(sets.get(0).getId().equals(sets.get(1).getId()));
    }
}
