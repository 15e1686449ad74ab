package now.fortuitous.thanos.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.preference.Preference;
import androidx.preference.PreferenceManager;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowServiceManager;

import java.lang.reflect.Array;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.ui.support.Owner2;
import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.core.app.IThanos;
import github.tornaco.android.thanos.core.app.ThanosManagerNative;
import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.thanos.android.ops2.byapp.AppOpsListActivity;

/**
 * App ops by app (issue 8, job 1), as the app details screen routes to it: the ops entry shows
 * only when the service has the ops feature, and it opens the app-ops screen for the app (with
 * NEW_OPS on or off: the older screen stands nowhere).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppOpsEntryTest {
    private final Set<String> features = new HashSet<>();

    @After
    public void unpublishService() {
        host.Services.unpublish();
    }

    /** A service with the given features that answers like an empty device otherwise. */
    private Object service(Class<?> type) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getName().equals("hasFeature")) return features.contains((String) args[0]);
            Class<?> r = method.getReturnType();
            if (r == boolean.class) return false;
            if (r == int.class) return 0;
            if (r == long.class) return 0L;
            if (r == float.class) return 0f;
            if (r == List.class) return new ArrayList<>();
            if (r.isArray()) return Array.newInstance(r.getComponentType(), 0);
            if (r.isInterface() && r.getName().startsWith("github.tornaco")) return service(r);
            return null;
        });
    }

    private Preference opsEntry() {
        ShadowServiceManager.addBinderService(ThanosManagerNative.SERVICE_NAME, IThanos.class, (IThanos) service(IThanos.class));
        ShadowServiceManager.setServiceAvailability(ThanosManagerNative.SERVICE_NAME, true);
        AppInfo info = new AppInfo();
        info.setPkgName("com.example.mail");
        info.setAppLabel("Mail");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AppDetailsActivity.class).putExtra("app", info);
        ActivityController<AppDetailsActivity> controller = Robolectric.buildActivity(AppDetailsActivity.class, intent);
        Owner2 details = (Owner2) controller.setup().get().getSupportFragmentManager().findFragmentById(R.id.container);
        return details.findPreference(details.getString(R.string.key_app_feature_config_ops));
    }

    @Test
    public void withoutTheOpsFeatureTheEntryIsHidden() {
        assertFalse(opsEntry().isVisible());
    }

    @Test
    public void theEntryOpensTheOpsScreenThatStandsForTheApp() {
        shadowOf((Application) ApplicationProvider.getApplicationContext()).checkActivities(true);
        features.add("thanox.feature.privacy.ops");
        Preference ops = opsEntry();
        assertTrue(ops.isVisible());
        ops.performClick();
        Intent started = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals(AppOpsListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("com.example.mail", ((AppInfo) started.getParcelableExtra("app")).getPkgName());
    }

    @Test
    public void withNewOpsOnTheEntryOpensTheNewerScreen() {
        features.add("thanox.feature.privacy.ops");
        PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext())
                .edit().putBoolean("NEW_OPS", true).commit();
        Preference ops = opsEntry();
        ops.performClick();
        Intent started = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals(AppOpsListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("com.example.mail", ((AppInfo) started.getParcelableExtra("app")).getPkgName());
    }
}
