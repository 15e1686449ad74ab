package github.tornaco.android.thanox.module.notification.recorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.IBinder;

import androidx.preference.Preference;
import androidx.preference.SwitchPreferenceCompat;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowServiceManager;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.ui.support.AppItem2;
import app.ui.support.AppTextHelper;
import app.ui.support.BindHandler;
import app.ui.support.ClickHandler;
import app.ui.support.Label2;
import app.ui.support.NotificationManagerDelegate;
import app.ui.support.NotificationRecorderSettingsFragment;
import app.ui.support.NotificationService;
import app.ui.support.StartGuard;
import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.core.app.IThanos;
import github.tornaco.android.thanos.core.app.ThanosManagerNative;
import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.android.thanos.core.pm.IPkgManager;
import github.tornaco.android.thanos.core.pm.Pkg;

/**
 * Notification recorder (issue 8, job 4): the settings screen shows what the recorder service
 * holds and writes its switches back; its apps entry opens the recorder's app picker, which lists
 * the apps of a set with their recording state and switches recording per app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationRecorderScreensTest {
    private NotificationManagerDelegate recorder;

    @Before
    public void publishService() {
        Application context = ApplicationProvider.getApplicationContext();
        NotificationService service = new NotificationService(new StartGuard());
        service.onStart(context);
        recorder = new NotificationManagerDelegate(service);
        IPkgManager pm = (IPkgManager) Proxy.newProxyInstance(IPkgManager.class.getClassLoader(),
                new Class<?>[]{IPkgManager.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getInstalledPkgsByPackageSetId") && "set-1".equals(args[0])) {
                        List<AppInfo> apps = new ArrayList<>();
                        apps.add(app("com.example.mail", "Mail"));
                        apps.add(app("com.example.game", "Game"));
                        return apps;
                    }
                    throw new UnsupportedOperationException(method.getName());
                });
        IThanos thanos = (IThanos) Proxy.newProxyInstance(IThanos.class.getClassLoader(),
                new Class<?>[]{IThanos.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getNotificationManager":
                            return recorder;
                        case "getPkgManager":
                            return pm;
                        case "hasFeature":
                            return false;
                        case "asBinder":
                            return (IBinder) null;
                        default:
                            Class<?> r = method.getReturnType();
                            if (r == boolean.class) return false;
                            if (r == int.class) return 0;
                            if (r == long.class) return 0L;
                            return null;
                    }
                });
        ShadowServiceManager.addBinderService(ThanosManagerNative.SERVICE_NAME, IThanos.class, thanos);
        ShadowServiceManager.setServiceAvailability(ThanosManagerNative.SERVICE_NAME, true);
    }

    @After
    public void unpublishService() {
        host.Services.unpublish();
    }

    private static AppInfo app(String pkgName, String label) {
        AppInfo info = new AppInfo();
        info.setPkgName(pkgName);
        info.setAppLabel(label);
        return info;
    }

    private NotificationRecorderSettingsFragment openSettings() {
        ActivityController<NotificationRecordSettingsActivity> controller =
                Robolectric.buildActivity(NotificationRecordSettingsActivity.class);
        NotificationRecordSettingsActivity activity = controller.setup().get();
        assertEquals(activity.getString(R.string.module_notification_recorder_menu_settings), host.Screens.barTitle(activity));
        return (NotificationRecorderSettingsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void settingsShowTheRecorderStateAndWriteSwitchesBack() {
        recorder.setNREnabled(0, true);
        recorder.setNREnabled(1, false);
        recorder.setPersistAllPkgEnabled(true);
        NotificationRecorderSettingsFragment settings = openSettings();

        SwitchPreferenceCompat notifications = settings.findPreference(settings.getString(R.string.key_enable_nr_n));
        SwitchPreferenceCompat toasts = settings.findPreference(settings.getString(R.string.key_enable_nr_t));
        SwitchPreferenceCompat persistAll = settings.findPreference(settings.getString(R.string.key_persist_all_apps));
        Preference apps = settings.findPreference(settings.getString(R.string.key_nr_apps));
        assertTrue(notifications.isChecked());
        assertFalse(toasts.isChecked());
        assertTrue(persistAll.isChecked());
        // Recording every app leaves nothing to pick.
        assertFalse(apps.isEnabled());

        // The toast switch writes type 1, not type 0.
        toasts.callChangeListener(true);
        assertTrue(recorder.isNREnabled(1));
        assertTrue(recorder.isNREnabled(0));

        persistAll.callChangeListener(false);
        assertFalse(recorder.isPersistAllPkgEnabled());
        assertTrue(apps.isEnabled());
    }

    @Test
    public void appsEntryOpensTheRecorderAppPicker() {
        recorder.setPersistAllPkgEnabled(false);
        NotificationRecorderSettingsFragment settings = openSettings();
        Preference apps = settings.findPreference(settings.getString(R.string.key_nr_apps));
        apps.performClick();
        Intent started = shadowOf(settings.requireActivity()).getNextStartedActivity();
        assertEquals(AppListActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void appPickerListsRecordingStateAndSwitchesItPerApp() throws Exception {
        Application context = ApplicationProvider.getApplicationContext();
        Pkg mail = Pkg.newPkg("com.example.mail", 0);
        Pkg game = Pkg.newPkg("com.example.game", 0);
        recorder.setPkgNREnabled(mail, true);
        recorder.setPkgNREnabled(game, false);
        Label2 set = new Label2();
        set.text = "set-1";

        List<?> items = new BindHandler(4, context, new AppTextHelper(context, 1)).loadItems(set);
        assertEquals(2, items.size());
        assertEquals("Mail", ((AppItem2) items.get(0)).label);
        assertTrue(((AppItem2) items.get(0)).appInfo.isSelected());
        assertFalse(((AppItem2) items.get(1)).appInfo.isSelected());

        new ClickHandler(context, 4).onAppItemSwitchStateChange(app("com.example.game", "Game"), true);
        assertTrue(recorder.isPkgNREnabled(game));
        new ClickHandler(context, 4).onAppItemSwitchStateChange(app("com.example.mail", "Mail"), false);
        assertFalse(recorder.isPkgNREnabled(mail));
    }

    @Test
    public void withoutTheServiceThePickerListsNothing() throws Exception {
        ShadowServiceManager.setServiceAvailability(ThanosManagerNative.SERVICE_NAME, false);
        host.Services.unpublish();
        Application context = ApplicationProvider.getApplicationContext();
        Label2 set = new Label2();
        set.text = "set-1";
        assertTrue(new BindHandler(4, context, new AppTextHelper(context, 1)).loadItems(set).isEmpty());
    }
}
