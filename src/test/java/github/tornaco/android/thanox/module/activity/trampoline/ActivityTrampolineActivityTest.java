/*
 * Tests the activity trampoline screen against the published services. open() installs Shop,
 * starts the services, opens the screen and waits for its first load; the supervisor it keeps is
 * where tests add replacements or read back what the screen added. add drives the bar's dialog by
 * filling the first two EditTexts found and pressing OK, and replacementsTo filters the service's
 * replacements by target package. Each test must call open first, since shop and supervisor are
 * only set there.
 */
package github.tornaco.android.thanox.module.activity.trampoline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.core.app.activity.ActivityStackSupervisor;
import github.tornaco.android.thanos.core.app.component.ComponentReplacement;
import github.tornaco.android.thanos.core.pm.ComponentNameBrief;
import github.tornaco.android.thanos.core.pm.Pkg;
import host.Device;
import host.Screens;
import host.ShadowSystemPackageManager;
import host.ShadowUserPackageManager;

/**
 * Activity trampoline on the published services: the screen lists the service's component
 * replacements with their app and finds one by the search text; adding one through the bar's
 * dialog hands both components to the service, and a component that does not parse is refused
 * with a toast.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = {ShadowUserPackageManager.class, ShadowSystemPackageManager.class})
public class ActivityTrampolineActivityTest {
    // Set by open(), and null before it runs.
    private Pkg shop;
    private ActivityStackSupervisor supervisor;

    @After
    public void unpublishService() {
        host.Services.unpublish();
    }

    /** Installs Shop, starts the services and opens the screen with a tap's checks. */
    private ActivityTrampolineActivity open() throws InterruptedException {
        Application app = ApplicationProvider.getApplicationContext();
        // Activity checks on, so opening the screen fails if it cannot be resolved.
        shadowOf(app).checkActivities(true);
        shop = Device.install(app, "com.example.shop", "Shop");
        supervisor = Device.start(app).getActivityStackSupervisor();
        ActivityTrampolineActivity activity = Screens.open(ActivityTrampolineActivity.class, null).get();
        awaitLoaded(activity);
        return activity;
    }

    // Idles the main looper in 20 ms steps until the view model stops loading or 5 seconds pass.
    // It does not fail on timeout; the caller's assertions catch a load that never finished.
    private static void awaitLoaded(ActivityTrampolineActivity activity) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5000;
        do {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        } while (activity.viewModel.loading.get() && System.currentTimeMillis() < deadline);
    }

    // Collects EditTexts depth first, so the result follows layout order; each recursive call
    // builds an array, but only the outermost return is used.
    private static EditText[] fields(View view, List<EditText> found) {
        if (view instanceof EditText) found.add((EditText) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) fields(((ViewGroup) view).getChildAt(i), found);
        }
        return found.toArray(new EditText[0]);
    }

    /** Taps the bar's add item, types from and to into the dialog and taps OK. */
    private static void add(ActivityTrampolineActivity activity, String from, String to) {
        host.Screens.tapBarItem(activity, activity.getString(R.string.module_activity_trampoline_add));
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        EditText[] texts = fields(dialog.getWindow().getDecorView(), new ArrayList<>());
        // The first field takes the from component and the second the to component.
        texts[0].setText(from);
        texts[1].setText(to);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles so the dialog's click handling and any toast have run before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The replacements the service holds whose to component is of pkg. */
    private List<ComponentReplacement> replacementsTo(Pkg pkg) {
        // Matches on the to side only, by package name; the user is not compared.
        List<ComponentReplacement> found = new ArrayList<>();
        for (ComponentReplacement r : supervisor.getComponentReplacements()) {
            if (r.to.getPackageName().equals(pkg.getPkgName())) found.add(r);
        }
        return found;
    }

    @Test
    public void listsTheReplacementsWithTheirAppAndFindsOneBySearch() throws Exception {
        ActivityTrampolineActivity activity = open();
        String name = shop.getPkgName();
        // Added straight to the service after the screen has loaded, so the list shows it only
        // after the next load.
        supervisor.addComponentReplacement(new ComponentReplacement(new ComponentNameBrief(name, name + ".SplashActivity"),
                new ComponentNameBrief(name, name + ".MainActivity"), ""));
        // The first child of the content view is the screen's root, with the search field at index
        // 1 and the list at index 2.
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) root.getChildAt(1)).setText(name);
        // Typing the package name starts a new search, and after waiting for it exactly one item
        // matches.
        awaitLoaded(activity);
        assertEquals(1, activity.viewModel.items.size());
        RecyclerView list = (RecyclerView) root.getChildAt(2);
        // A RecyclerView creates no rows until it is measured and laid out, so it is given a 1080
        // by 1920 size by hand.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        ViewGroup row = (ViewGroup) list.getChildAt(0);
        // A row shows the app label, then the flattened from component, then text ending with the
        // flattened to component.
        assertEquals("Shop", ((TextView) row.getChildAt(0)).getText().toString());
        assertEquals(name + "/" + name + ".SplashActivity", ((TextView) row.getChildAt(1)).getText().toString());
        assertTrue(((TextView) row.getChildAt(2)).getText().toString().endsWith(name + "/" + name + ".MainActivity"));
    }

    @Test
    public void addingAReplacementHandsItToTheService() throws Exception {
        ActivityTrampolineActivity activity = open();
        assertEquals(activity.getString(R.string.module_activity_trampoline_app_name), host.Screens.barTitle(activity));
        // Short class forms with a leading dot; the service must end up holding them expanded with
        // the package.
        add(activity, shop.getPkgName() + "/.SplashActivity", shop.getPkgName() + "/.MainActivity");
        List<ComponentReplacement> added = replacementsTo(shop);
        assertEquals(1, added.size());
        assertEquals(shop.getPkgName() + ".SplashActivity", added.get(0).from.getClassName());
        assertEquals(shop.getPkgName() + ".MainActivity", added.get(0).to.getClassName());
    }

    @Test
    public void aComponentThatDoesNotParseIsRefused() throws Exception {
        ActivityTrampolineActivity activity = open();
        // A from with no slash does not parse, so nothing is added and the invalid-from toast is
        // shown.
        add(activity, "no-slash-here", shop.getPkgName() + "/.MainActivity");
        assertTrue(replacementsTo(shop).isEmpty());
        assertEquals(activity.getString(R.string.module_activity_trampoline_add_invalid_from_component), ShadowToast.getTextOfLatestToast());
    }
}
