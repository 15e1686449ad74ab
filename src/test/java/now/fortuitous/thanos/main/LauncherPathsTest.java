/*
 * Walks from the launcher's tiles to the screens behind them, checking the class each step starts
 * and the service values that a row's choice writes. Before each test, start installs Mail and
 * Maps and starts the service, and every test shares the resulting fields. tapTile lays out
 * NavActivity at a fixed size, clicks a tile and opens whatever it started through next. barOpens,
 * assertBar and choose then act on that screen, and unpublish runs after each test.
 */
package now.fortuitous.thanos.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.pm.Pkg;
import github.tornaco.android.thanos.core.secure.field.Fields;
import host.Device;
import host.Screens;
import host.ShadowSystemPackageManager;
import host.ShadowUserPackageManager;
import now.fortuitous.thanos.StartTest;

/**
 * Screens reached by touch from the launcher: the profile engine's rule list, whose bar opens the
 * engine's screens (the Compose ones show their title and a back arrow on a bar); the launch-other
 * and data-cheat lists, whose rows take each app's choice and whose bars open their screens (the
 * cheat records behind the licence gate), the clean-up list's settings; the settings access
 * records and the push delegate.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StartTest.BehindChecksApp.class, shadows = {ShadowUserPackageManager.class, ShadowSystemPackageManager.class})
public class LauncherPathsTest {
    // These are set anew by start before each test; mail is the app whose row the choice tests
    // pick.
    private Application app;
    private Pkg mail;
    private ThanosManager thanos;

    @Before
    public void start() {
        app = ApplicationProvider.getApplicationContext();
        mail = Device.install(app, "com.example.mail", "Mail");
        Device.install(app, "com.example.maps", "Maps");
        thanos = Device.start(app);
        // From here on every started activity must be declared in the manifest, so a tile pointing
        // at an undeclared class fails the test.
        shadowOf(app).checkActivities(true);
    }

    @After
    public void unpublish() {
        host.Services.unpublish();
    }

    /** Taps the launcher's tile titled title and opens the screen it starts. */
    private Activity tapTile(String title) throws Exception {
        NavActivity nav = Robolectric.buildActivity(NavActivity.class).setup().get();
        View root = nav.getWindow().getDecorView();
        // The decor view is measured and laid out at 1080 by 8000 so that tiles far down the
        // dashboard also get bounds and can be found and clicked.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 8000);
        // Idling after layout lets the Compose content settle before the tile is searched for.
        shadowOf(Looper.getMainLooper()).idle();
        Screens.click(Screens.find(nav, title));
        return next(nav);
    }

    /** Opens the screen that from started last, as the system would. */
    @SuppressWarnings("unchecked")
    private static Activity next(Activity from) throws Exception {
        // getNextStartedActivity takes the intent off the shadow's queue, so each call to next
        // consumes one start; if nothing was started, the test fails with "nothing opened".
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing opened", started);
        // The class is loaded from the intent's component name, so the screen opened is exactly
        // the one the tap asked for, and it is built with that same intent and its extras.
        return Screens.open((Class<Activity>) Class.forName(started.getComponent().getClassName()), started).get();
    }

    /** Taps the bar item titled title and answers the class of the screen it starts. */
    private static String barOpens(Activity screen, String title) {
        Screens.tapBarItem(screen, title);
        // Only the class name is returned: the started screen is not opened, so its start-up does
        // not run.
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }

    /** A Compose screen shows title on a bar whose back arrow (the button without text beside it) closes it. */
    private static void assertBar(Activity screen, String title) throws Exception {
        // The title node is awaited first; the back arrow is then sought among its siblings as a
        // clickable node without text, and the last such sibling is kept.
        SemanticsNode shown = Screens.waitFor(screen, title);
        assertNotNull(title, shown);
        SemanticsNode back = null;
        for (SemanticsNode n : shown.getParent().getChildren()) {
            if (n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && Screens.texts(n).isEmpty()) back = n;
        }
        assertNotNull("no back arrow", back);
        Screens.click(back);
        // The bar proves it closes the screen only if clicking the arrow finishes it.
        assertTrue(screen.isFinishing());
    }

    /** Waits for the app list's row labelled label, taps it and picks choice in the dialog it shows. */
    private static void choose(Activity list, String label, String choice) throws Exception {
        // The first RecyclerView in the window, searched depth first, is taken as the app list.
        RecyclerView recycler = find(list.getWindow().getDecorView(), RecyclerView.class);
        View row = null;
        // Up to 200 rounds, each a 20 ms sleep followed by an idle and a re-layout, give the list
        // about four seconds to show the row; each round lays the recycler out at 1080 by 4000 so
        // newly added rows get bound.
        for (int i = 0; i < 200 && row == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            recycler.layout(0, 0, 1080, 4000);
            for (int c = 0; c < recycler.getChildCount(); c++) {
                // A row matches when the first TextView inside it, searched depth first, reads
                // label exactly.
                if (label.equals(find(recycler.getChildAt(c), TextView.class).getText().toString())) row = recycler.getChildAt(c);
            }
        }
        assertNotNull(label, row);
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping the row opens a list dialog, whose items are compared to choice by their string
        // form.
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (choice.equals(String.valueOf(items.getAdapter().getItem(i)))) {
                // performItemClick, given the item's view, position and id, triggers the dialog's
                // selection as a tap would; the loop returns at the first matching item.
                items.performItemClick(items.getAdapter().getView(i, null, items), i, items.getItemIdAtPosition(i));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // This is reached only when no item of the dialog equals choice.
        throw new AssertionError("no choice " + choice);
    }

    // Searches depth first, v included, and returns the first view of the given type, or null when
    // there is none.
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T f = find(((ViewGroup) v).getChildAt(i), type);
                if (f != null) return f;
            }
        }
        return null;
    }

    @Test
    public void theProfileTileOpensTheRuleListWhoseBarOpensTheEngineScreens() throws Exception {
        // The profile tile must land on RuleListActivity; the first three bar items are checked by
        // class name only, while the other three are opened and must show a Compose bar.
        Activity rules = tapTile(app.getString(R.string.feature_title_profile));
        assertEquals("github.tornaco.thanos.android.module.profile.RuleListActivity", rules.getClass().getName());
        assertEquals("github.tornaco.thanos.android.module.profile.GlobalVarListActivity", barOpens(rules, app.getString(R.string.module_profile_global_var)));
        assertEquals("github.daldetor.thanos.android.module.profile.LogActivity", barOpens(rules, app.getString(R.string.module_profile_log)));
        assertEquals("github.tornaco.thanos.android.module.profile.RuleEngineSettingsActivity", barOpens(rules, app.getString(R.string.module_profile_engine_settings)));
        int[] titles = {R.string.module_profile_console, R.string.module_profile_rule_impor_example, R.string.module_profile_rule_online};
        // Each of these screens is opened with next and then closed through its back arrow in
        // assertBar.
        for (int title : titles) {
            Screens.tapBarItem(rules, app.getString(title));
            assertBar(next(rules), app.getString(title));
        }
    }

    @Test
    public void theLaunchOtherListTakesEachAppsChoiceAndItsBarOpensTheRulesAsTheCleanUpListsOpensItsSettings() throws Exception {
        Activity list = tapTile(app.getString(R.string.launch_other_app));
        // Choosing ignore for Mail must store -1 as Mail's launch-other setting in the service.
        choose(list, "Mail", app.getString(R.string.launch_other_app_options_ignore));
        assertEquals(-1, thanos.getActivityStackSupervisor().getLaunchOtherAppSetting(mail));
        assertEquals("now.fortuitous.thanos.launchother.LaunchOtherAppRuleActivity", barOpens(list, app.getString(R.string.menu_title_launch_other_app_rules)));

        // A second tapTile builds a fresh NavActivity, so the clean-up tile is reached from the
        // launcher again and not from the launch-other list.
        Activity cleanUp = tapTile(app.getString(R.string.activity_title_clean_when_task_removed));
        assertEquals("now.fortuitous.thanos.task.CleanTaskRemovalSettingsActivity", barOpens(cleanUp, app.getString(R.string.nav_title_settings)));
    }

    @Test
    public void theDataCheatListTakesEachAppsTemplateAndItsBarOpensTheTemplatesAndTheGate() throws Exception {
        // A template with id t1 and label Office is added first, so that Mail's dialog offers
        // Office as a choice.
        thanos.getPrivacyManager().addOrUpdateFieldsProfile(Fields.builder().id("t1").label("Office").createAt(1).build());
        Activity list = tapTile(app.getString(R.string.activity_title_data_cheat));
        choose(list, "Mail", "Office");
        // The template is picked by its label in the dialog but checked by its id in the service.
        assertEquals("t1", thanos.getPrivacyManager().getSelectedFieldsProfileForPackage(mail.getPkgName(), -1).getId());

        Screens.tapBarItem(list, app.getString(R.string.menu_title_fields_templates));
        org.robolectric.shadows.ShadowActivity.IntentForResult templates = shadowOf(list).getNextStartedActivityForResult();
        assertEquals("now.fortuitous.thanos.privacy.FieldsTemplateListActivity", templates.intent.getComponent().getClassName());
        // The templates screen is started for a result, and the list must use request code 10086
        // for it.
        assertEquals(10086, templates.requestCode);
        // The cheat records stay behind the licence: not activated, the gate's dialog answers.
        shadowOf(list).clearNextStartedActivities();
        Screens.tapBarItem(list, app.getString(R.string.menu_title_cheat_records));
        // Earlier starts were cleared, so a null here means the records item started nothing at
        // all.
        assertNull(shadowOf(list).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theSettingsAccessAndPushDelegateTilesOpenTheirScreens() throws Exception {
        // Both tiles' screens are also built by Screens.open, not only named, so each must get
        // through its own start-up.
        assertEquals("github.tornaco.android.thanos.settings.access.SettingsAccessRecordViewerActivity",
                tapTile(app.getString(R.string.feature_title_settings_access_records)).getClass().getName());
        assertEquals("now.fortuitous.push.PushMessageDelegateActivity",
                tapTile(app.getString(R.string.module_push_message_delegate_app_name)).getClass().getName());
    }
}
