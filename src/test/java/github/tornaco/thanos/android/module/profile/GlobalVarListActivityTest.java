/*
 * Robolectric test of the global variable list screen: it clears every variable the profile
 * service holds, adds two, opens the list and checks the bar title. The RecyclerView is measured
 * and laid out by hand at 480 by 800 pixels so its rows exist as child views when they are
 * counted. The find and texts helpers walk the view tree depth first to reach the list and to read
 * each row's text; a click on the row holding "games" must start the editor with that variable as
 * a parcelable extra.
 */
package github.tornaco.thanos.android.module.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import github.tornaco.android.thanos.core.profile.GlobalVar;
import github.tornaco.android.thanos.core.profile.ProfileManager;
import host.Device;
import host.ShadowSystemPackageManager;
import host.ShadowUserPackageManager;
import now.fortuitous.thanos.StartTest;

/**
 * Profile engine: the global variable list shows the variables the profile service holds,
 * one row per variable (the row layout wraps its content), and a row opens the editor on its
 * variable.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartTest.BehindChecksApp.class, shadows = {ShadowUserPackageManager.class, ShadowSystemPackageManager.class})
public class GlobalVarListActivityTest {

    @After
    public void unpublishService() {
        host.Services.unpublish();
    }

    // Returns the first view of the given type in depth-first order, the view itself included, or
    // null when there is none.
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    // Appends the text of every TextView under v, in depth-first order, to out.
    private static void texts(View v, List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    @Test
    public void rowsShowTheServiceVarsAndOpenTheEditorOnTheirVar() {
        ProfileManager profile = Device.start(ApplicationProvider.getApplicationContext()).getProfileManager();
        // Variables are removed first so the row count below is exactly the two added here.
        for (GlobalVar var : profile.getAllGlobalRuleVar()) profile.removeGlobalRuleVar(var.getName());
        profile.addGlobalRuleVar("wechat", new String[]{"com.tencent.mm"});
        profile.addGlobalRuleVar("games", new String[]{"a.b", "c.d"});
        GlobalVarListActivity activity = Robolectric.buildActivity(GlobalVarListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(github.tornaco.android.thanos.R.string.module_profile_global_var), host.Screens.barTitle(activity));

        RecyclerView list = find(activity.getWindow().getDecorView(), RecyclerView.class);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // Two rows: rows that wrap their content both fit in the 800-pixel height, while a row
        // filling the height would leave only one child laid out.
        assertEquals(2, list.getChildCount());
        View games = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> row = new ArrayList<>();
            texts(list.getChildAt(i), row);
            // Rows are picked by text, not by position, because the order the list shows them in
            // is not checked.
            if (row.contains("games")) games = list.getChildAt(i);
        }
        assertNotNull(games);

        games.performClick();
        // Robolectric records the started intent instead of launching the editor, so the target
        // class and extra are read back from it.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(GlobalVarEditorActivity.class.getName(), opened.getComponent().getClassName());
        GlobalVar var = opened.getParcelableExtra("var");
        assertNotNull(var);
        assertEquals("games", var.getName());
        // The extra carries the variable's whole list in the order it was added.
        assertEquals(List.of("a.b", "c.d"), var.getStringList());
    }
}
