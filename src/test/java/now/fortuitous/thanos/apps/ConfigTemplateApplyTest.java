/*
 * Applies a config template from the app details bar and checks the result in the services. A
 * template is registered under a unique id, and a start block is set on its dummy package while
 * smart standby is set on Mail. Then the template is picked from the dialog that the bar item
 * opens. Afterwards Mail carries the template's start block, its own smart standby is gone, and a
 * success toast is shown.
 */
package now.fortuitous.thanos.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.ListAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.core.app.ActivityManager;
import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.android.thanos.core.pm.Pkg;
import github.tornaco.android.thanos.core.profile.ConfigTemplate;
import host.Device;
import host.ShadowSystemPackageManager;
import host.ShadowUserPackageManager;

/**
 * Applying a config template in app details: the settings the template holds (set on its dummy
 * package) reach the app in the profile and activity-manager services, and success is reported.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = {ShadowUserPackageManager.class, ShadowSystemPackageManager.class})
public class ConfigTemplateApplyTest {
    @After
    public void unpublish() {
        // Unpublishes after the test, so the services do not outlive it.
        host.Services.unpublish();
    }

    @Test
    public void aTemplateAppliedInAppDetailsSetsTheAppsSettings() {
        Application app = ApplicationProvider.getApplicationContext();
        ThanosManager thanos = Device.start(app);
        Pkg mail = Device.install(app, "com.example.mail", "Mail");
        // The nanoTime suffix keeps the title, id and package name of this template distinct from
        // any template an earlier run registered.
        String id = "t" + System.nanoTime();
        ConfigTemplate template = new ConfigTemplate("Strict " + id, id, "thanox.config.template." + id, 1L);
        // addConfigTemplate must report true; otherwise the template is absent and cannot appear
        // in the dialog.
        assertTrue(thanos.getProfileManager().addConfigTemplate(template));
        ActivityManager am = thanos.getActivityManager();
        // The template's settings are stored on its dummy package as a system-user Pkg, the same
        // way settings are stored for a real app.
        Pkg dummy = Pkg.systemUserPkg(template.getDummyPackageName());
        // The template carries a start block and Mail carries smart standby, so applying it can be
        // seen both to add a setting and to clear one.
        am.setPkgStartBlockEnabled(dummy, true);
        am.setPkgSmartStandByEnabled(mail, true);

        // Built by hand with only a name and a label; the bar title assertion shows that the label
        // from the extra is displayed.
        AppInfo info = new AppInfo();
        info.setPkgName(mail.getPkgName());
        info.setAppLabel("Mail");
        ActivityController<AppDetailsActivity> controller = Robolectric.buildActivity(AppDetailsActivity.class,
                new Intent(app, AppDetailsActivity.class).putExtra("app", info));
        AppDetailsActivity activity = controller.setup().get();
        assertEquals("Mail", host.Screens.barTitle(activity));
        host.Screens.tapBarItem(activity, activity.getString(R.string.pref_action_apply_config_template));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListAdapter items = dialog.getListView().getAdapter();
        int index = 0;
        while (!items.getItem(index).toString().equals(template.getTitle())) index++;
        // A null view with the found position is enough for the list's item click to choose the
        // template.
        dialog.getListView().performItemClick(null, index, 0);

        assertTrue(am.isPkgStartBlocking(mail));
        assertFalse(am.isPkgSmartStandByEnabled(mail));
        // The latest toast text must be the success string, so the apply must finish within this
        // call chain, before the asserts run.
        assertEquals(app.getString(R.string.common_toast_success), ShadowToast.getTextOfLatestToast());
    }
}
