package now.fortuitous.thanos.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.IBinder;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowServiceManager;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.shared.support.DelegatingLoader;
import app.shared.support.LoaderConfig;
import app.shared.support.PackageListLoader;
import app.shared.support.ThanosManagerAction;
import app.ui.support.AppItem2;
import app.ui.support.Label2;
import github.tornaco.android.thanos.core.app.IActivityManager;
import github.tornaco.android.thanos.core.app.IThanos;
import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.app.ThanosManagerNative;
import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.android.thanos.core.pm.IPkgManager;
import github.tornaco.android.thanos.core.pm.Pkg;

/**
 * Recent-task blur list and clean-up on task removed (issue 6, job 4): the apps of an app set are
 * listed with the state the activity manager holds for them, and the switch bar writes it back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TaskAppListsTest {
    @org.junit.After
    public void unpublishService() {
        host.Services.unpublish();
    }

    /** What a fake system-side activity manager holds. */
    private final Set<Pkg> blurred = new HashSet<>();
    private final Set<Pkg> cleanedUp = new HashSet<>();
    private final Map<String, Object> flags = new HashMap<>();

    private static AppInfo app(String pkgName, String label) {
        AppInfo info = new AppInfo();
        info.setPkgName(pkgName);
        info.setAppLabel(label);
        return info;
    }

    /** Publishes a service whose package manager lists two apps for the set "set-1". */
    private void publishService() {
        IActivityManager am = (IActivityManager) Proxy.newProxyInstance(IActivityManager.class.getClassLoader(),
                new Class<?>[]{IActivityManager.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "isPkgRecentTaskBlurEnabled":
                            return blurred.contains((Pkg) args[0]);
                        case "isPkgCleanUpOnTaskRemovalEnabled":
                            return cleanedUp.contains((Pkg) args[0]);
                        case "setRecentTaskBlurEnabled":
                            flags.put("blur", args[0]);
                            return null;
                        default:
                            throw new UnsupportedOperationException(method.getName());
                    }
                });
        IPkgManager pm = (IPkgManager) Proxy.newProxyInstance(IPkgManager.class.getClassLoader(),
                new Class<?>[]{IPkgManager.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getInstalledPkgsByPackageSetId") && "set-1".equals(args[0])) {
                        List<AppInfo> apps = new ArrayList<>();
                        apps.add(app("com.example.mail", "Mail"));
                        apps.add(app("com.example.bank", "Bank"));
                        return apps;
                    }
                    throw new UnsupportedOperationException(method.getName());
                });
        IThanos thanos = (IThanos) Proxy.newProxyInstance(IThanos.class.getClassLoader(),
                new Class<?>[]{IThanos.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getActivityManager":
                            return am;
                        case "getPkgManager":
                            return pm;
                        case "asBinder":
                            return (IBinder) null;
                        default:
                            throw new UnsupportedOperationException(method.getName());
                    }
                });
        ShadowServiceManager.addBinderService(ThanosManagerNative.SERVICE_NAME, IThanos.class, thanos);
        ShadowServiceManager.setServiceAvailability(ThanosManagerNative.SERVICE_NAME, true);
    }

    private static Label2 set(String id) {
        Label2 label = new Label2();
        label.text = id;
        return label;
    }

    @Test
    public void blurListShowsTheAppsOfTheSetWithTheirBlurState() throws Exception {
        publishService();
        blurred.add(Pkg.newPkg("com.example.bank", 0));
        Application app = ApplicationProvider.getApplicationContext();

        List<?> items = new DelegatingLoader(24, app, new LoaderConfig(app, false)).loadItems(set("set-1"));

        assertEquals(2, items.size());
        AppItem2 mail = (AppItem2) items.get(0);
        AppItem2 bank = (AppItem2) items.get(1);
        assertEquals("Mail", mail.label);
        assertFalse(mail.appInfo.isSelected());
        assertEquals("Bank", bank.label);
        assertTrue(bank.appInfo.isSelected());
    }

    @Test
    public void cleanUpListShowsTheCleanUpState() throws Exception {
        publishService();
        cleanedUp.add(Pkg.newPkg("com.example.mail", 0));
        Application app = ApplicationProvider.getApplicationContext();

        List<?> items = new PackageListLoader(app, 0).loadItems(set("set-1"));

        assertTrue(((AppItem2) items.get(0)).appInfo.isSelected());
        assertFalse(((AppItem2) items.get(1)).appInfo.isSelected());
    }

    @Test
    public void switchBarTurnsTheBlurOnInTheService() {
        publishService();
        ThanosManager thanos = ThanosManager.from(ApplicationProvider.getApplicationContext());

        thanos.ifServiceInstalled(new ThanosManagerAction(true, 3));

        assertEquals(Boolean.TRUE, flags.get("blur"));
    }

    @Test
    public void withoutTheServiceTheListsAreEmptyAndNothingIsWritten() throws Exception {
        // Published services outlive a test here, so this one is taken away explicitly.
        ShadowServiceManager.setServiceAvailability(ThanosManagerNative.SERVICE_NAME, false);
        Application app = ApplicationProvider.getApplicationContext();
        assertTrue(new DelegatingLoader(24, app, new LoaderConfig(app, false)).loadItems(set("set-1")).isEmpty());
        assertTrue(new PackageListLoader(app, 0).loadItems(set("set-1")).isEmpty());
        ThanosManager.from(app).ifServiceInstalled(new ThanosManagerAction(true, 3));
        assertTrue(flags.isEmpty());
    }

    @Test
    public void kindsThatAreNotWrittenFail() {
        Application app = ApplicationProvider.getApplicationContext();
        assertThrows(IllegalStateException.class, () -> new DelegatingLoader(4, app, null).loadItems(set("set-1")));
        assertThrows(IllegalStateException.class, () -> new PackageListLoader(app, 1).loadItems(set("set-1")));
        assertThrows(IllegalStateException.class, () -> new ThanosManagerAction(true, 0).accept(ThanosManager.from(app)));
    }
}
