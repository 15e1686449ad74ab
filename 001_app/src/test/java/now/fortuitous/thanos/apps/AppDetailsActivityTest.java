package now.fortuitous.thanos.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.preference.SwitchPreferenceCompat;
import androidx.test.core.app.ApplicationProvider;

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
import java.util.List;

import app.ui.support.Owner2;
import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.core.app.IThanos;
import github.tornaco.android.thanos.core.app.ThanosManagerNative;
import github.tornaco.android.thanos.core.pm.AppInfo;

/**
 * App details (issue 7, job 1): open() starts the screen with the app; the screen shows the app's
 * label and hosts the per-app feature settings (Owner2) for that app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDetailsActivityTest {
    @org.junit.After
    public void unpublishService() {
        host.Services.unpublish();
    }

    private final List<Object[]> calls = new ArrayList<>();
    private final java.util.Map<String, Object> answers = new java.util.HashMap<>();

    /** A service object that records every call and answers like an empty device (false, 0, empty lists). */
    private Object service(Class<?> type) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            calls.add(new Object[]{method.getName(), args});
            if (answers.containsKey(method.getName())) return answers.get(method.getName());
            Class<?> r = method.getReturnType();
            if (r == boolean.class) return false;
            if (r == int.class) return 0;
            if (r == long.class) return 0L;
            if (r == float.class) return 0f;
            if (r == List.class) return new ArrayList<>();
            if (r.isArray()) return Array.newInstance(r.getComponentType(), 0);
            if (r.isInterface() && r.getName().startsWith("github.tornaco")) return service(r);
            if (r == String.class && method.getName().equals("toString")) return type.getName();
            return null;
        });
    }

    private static AppInfo app() {
        AppInfo info = new AppInfo();
        info.setPkgName("com.example.mail");
        info.setAppLabel("Mail");
        return info;
    }

    @Test
    public void openStartsTheScreenWithTheApp() {
        Application context = ApplicationProvider.getApplicationContext();
        AppDetailsActivity.open(context, app());
        Intent started = shadowOf(context).getNextStartedActivity();
        assertEquals(AppDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals("com.example.mail", ((AppInfo) started.getParcelableExtra("app")).getPkgName());
    }

    private AppDetailsActivity startWithService() {
        ShadowServiceManager.addBinderService(ThanosManagerNative.SERVICE_NAME, IThanos.class, (IThanos) service(IThanos.class));
        ShadowServiceManager.setServiceAvailability(ThanosManagerNative.SERVICE_NAME, true);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AppDetailsActivity.class)
                .putExtra("app", app());
        ActivityController<AppDetailsActivity> controller = Robolectric.buildActivity(AppDetailsActivity.class, intent);
        return controller.setup().get();
    }

    @Test
    public void showsTheAppAndItsFeatureSettings() {
        AppDetailsActivity activity = startWithService();
        assertEquals("Mail", activity.getTitle().toString());
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(fragment instanceof Owner2);
        assertEquals("com.example.mail", ((Owner2) fragment).appInfo.getPkgName());
    }

    @Test
    public void allowListEntryOpensTheAllowListForTheApp() {
        // Setting 2 (ask, with an allow list) shows the allow-list entry.
        answers.put("getLaunchOtherAppSetting", 2);
        AppDetailsActivity activity = startWithService();
        Owner2 owner = (Owner2) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        androidx.preference.Preference allowList = owner.findPreference(activity.getString(R.string.key_launch_other_app_allow_list_settings));
        assertTrue(allowList.isVisible());
        allowList.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("now.fortuitous.thanos.launchother.AllowListActivity", started.getComponent().getClassName());
        assertEquals("com.example.mail", ((AppInfo) started.getParcelableExtra("app")).getPkgName());
    }

    @Test
    public void switchingBackgroundRestrictOffWritesToTheService() {
        ShadowServiceManager.addBinderService(ThanosManagerNative.SERVICE_NAME, IThanos.class, (IThanos) service(IThanos.class));
        ShadowServiceManager.setServiceAvailability(ThanosManagerNative.SERVICE_NAME, true);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AppDetailsActivity.class)
                .putExtra("app", app());
        ActivityController<AppDetailsActivity> controller = Robolectric.buildActivity(AppDetailsActivity.class, intent);
        AppDetailsActivity activity = controller.setup().get();
        Owner2 owner = (Owner2) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        SwitchPreferenceCompat bgRestrict = owner.findPreference(activity.getString(R.string.key_app_feature_config_bg_restrict));
        // The service says the app is not restricted, so the switch (inverted) reads on.
        assertTrue(bgRestrict.isChecked());
        calls.clear();
        // Switching on lifts the restriction: the service is told to disable it for the app.
        bgRestrict.callChangeListener(true);
        Object[] call = calls.stream().filter(c -> c[0].equals("setPkgBgRestrictEnabled")).findFirst().orElseThrow(AssertionError::new);
        Object[] args = (Object[]) call[1];
        assertEquals("com.example.mail", ((AppInfo) args[0]).getPkgName());
        assertEquals(false, args[1]);
    }

    @Test
    public void componentListsStayBehindTheLicence() {
        // The build starts not activated, so the activities entry shows the donate dialog and does
        // not open the components screen (issue 7 job 2's gate).
        AppDetailsActivity activity = startWithService();
        Owner2 owner = (Owner2) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        androidx.preference.Preference activities = owner.findPreference(activity.getString(R.string.key_app_feature_config_a_manage));
        activities.performClick();
        org.junit.Assert.assertNull(shadowOf(activity).getNextStartedActivity());
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
    }
}
