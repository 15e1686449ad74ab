package app.ui.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowServiceManager;

import java.lang.reflect.Array;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import github.tornaco.android.thanos.core.app.IThanos;
import github.tornaco.android.thanos.core.app.ThanosManagerNative;
import github.tornaco.android.thanos.core.pm.AppInfo;

import static org.robolectric.Shadows.shadowOf;

/**
 * InfiniteZ apps (issue 7, job 5): the view model lists the apps the service reports as installed
 * in the InfiniteZ profile, one row per app, and a reload shows the list anew instead of adding to it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InfiniteZViewModelTest {
    private List<AppInfo> installed = new ArrayList<>();

    @After
    public void unpublishService() {
        host.Services.unpublish();
    }

    private Object service(Class<?> type) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getName().equals("getInstalledPackages")) return installed;
            Class<?> r = method.getReturnType();
            if (r == boolean.class) return false;
            if (r == int.class) return 0;
            if (r == long.class) return 0L;
            if (r == List.class) return new ArrayList<>();
            if (r.isArray()) return Array.newInstance(r.getComponentType(), 0);
            if (r.isInterface() && r.getName().startsWith("github.tornaco")) return service(r);
            return null;
        });
    }

    private static AppInfo app(String pkg) {
        AppInfo info = new AppInfo();
        info.setPkgName(pkg);
        info.setAppLabel(pkg);
        return info;
    }

    private static void awaitLoaded(InfiniteZViewModel model) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5000;
        while (model.loading.get() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void listsTheAppsOfTheProfileAndReloadsAnew() throws Exception {
        ShadowServiceManager.addBinderService(ThanosManagerNative.SERVICE_NAME, IThanos.class, (IThanos) service(IThanos.class));
        ShadowServiceManager.setServiceAvailability(ThanosManagerNative.SERVICE_NAME, true);
        installed = Arrays.asList(app("com.example.chat"), app("com.example.bank"));
        InfiniteZViewModel model = new InfiniteZViewModel(ApplicationProvider.<Application>getApplicationContext()) {
        };
        model.loadApps();
        awaitLoaded(model);
        assertFalse(model.loading.get());
        assertEquals(2, model.items.size());
        assertEquals("com.example.chat", ((AppItem2) model.items.get(0)).appInfo.getPkgName());
        assertEquals("com.example.bank", ((AppItem2) model.items.get(1)).appInfo.getPkgName());

        installed = Arrays.asList(app("com.example.bank"));
        model.loadApps();
        awaitLoaded(model);
        assertEquals(1, model.items.size());
        assertEquals("com.example.bank", ((AppItem2) model.items.get(0)).appInfo.getPkgName());
    }

    @Test
    public void aSecondLoadWhileLoadingIsIgnored() {
        ShadowServiceManager.addBinderService(ThanosManagerNative.SERVICE_NAME, IThanos.class, (IThanos) service(IThanos.class));
        ShadowServiceManager.setServiceAvailability(ThanosManagerNative.SERVICE_NAME, true);
        InfiniteZViewModel model = new InfiniteZViewModel(ApplicationProvider.<Application>getApplicationContext()) {
        };
        model.loading.set(true);
        model.loadApps();
        assertTrue(model.disposables.isEmpty());
    }
}
