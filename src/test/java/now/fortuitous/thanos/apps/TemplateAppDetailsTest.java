/*
 * Opens the app details screen for a config template's dummy package, which no package manager
 * knows. The test stores a template in the profile service and reads it back. It then builds an
 * AppInfo by hand from the stored title and package name and passes it as the "app" extra. The
 * screen must take its title from that label and hide the entries that need an installed app.
 * unpublish tears the services down afterwards.
 */
package now.fortuitous.thanos.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.preference.Preference;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.ui.support.Owner2;
import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.android.thanos.core.pm.Pkg;
import github.tornaco.android.thanos.core.profile.ConfigTemplate;
import host.Device;
import host.ShadowSystemPackageManager;
import host.ShadowUserPackageManager;

/**
 * The details of a config template's dummy app open on the published services: the dummy package
 * is installed nowhere, and the details hide the entries that need an installed app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = {ShadowUserPackageManager.class, ShadowSystemPackageManager.class})
public class TemplateAppDetailsTest {
    @After
    public void unpublish() {
        host.Services.unpublish();
    }

    @Test
    public void aTemplatesDummyAppOpensItsDetails() {
        Application app = ApplicationProvider.getApplicationContext();
        ThanosManager thanos = Device.start(app);
        // The nanoTime suffix keeps the id distinct from templates other tests in the same process
        // may have added.
        String id = "t" + System.nanoTime();
        thanos.getProfileManager().addConfigTemplate(ConfigTemplate.builder().title("Template").id(id)
                .dummyPackageName("thanox.config.template." + id).createAt(1L).build());
        // Reading the template back means the dummy package and title come from what the service
        // stored.
        ConfigTemplate template = thanos.getProfileManager().getConfigTemplateById(id);
        // The AppInfo is built by hand because no installed-package record exists to load.
        AppInfo dummy = AppInfo.dummy();
        dummy.setPkgName(template.getDummyPackageName());
        dummy.setAppLabel(template.getTitle());
        Intent intent = new Intent(app, AppDetailsActivity.class).putExtra("app", dummy);
        org.robolectric.android.controller.ActivityController<AppDetailsActivity> controller =
                Robolectric.buildActivity(AppDetailsActivity.class, intent);
        AppDetailsActivity details = controller.setup().get();
        // The activity title comes from the AppInfo label, which here is the template's title.
        assertEquals("Template", details.getTitle().toString());
        Owner2 owner = (Owner2) details.getSupportFragmentManager().findFragmentById(R.id.container);
        Preference toEnable = owner.findPreference(details.getString(R.string.key_app_feature_config_app_to_enable));
        Preference toDisable = owner.findPreference(details.getString(R.string.key_app_feature_config_app_to_disable));
        // The entries are hidden rather than absent: findPreference must still find them, or these
        // calls would throw a NullPointerException.
        assertFalse(toEnable.isVisible());
        assertFalse(toDisable.isVisible());
        // A package the system does not know is not frozen.
        assertTrue(thanos.getPkgManager().getApplicationEnableState(Pkg.systemUserPkg(dummy.getPkgName())));
    }
}
