package now.fortuitous.thanos.process.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowServiceManager;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ui.support.AppSetFilterItem;
import app.ui.support.ProcessManageState;
import github.tornaco.android.thanos.core.app.IThanos;
import github.tornaco.android.thanos.core.app.ThanosManagerNative;
import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.android.thanos.core.pm.IPkgManager;
import github.tornaco.android.thanos.core.pm.PackageSet;
import github.tornaco.android.thanos.core.pm.Pkg;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * Process manager view model (issue 6, job 1): the app-set filter comes from the service's package
 * sets, the search matches package names and labels, and polling follows the screen's lifecycle.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProcessManageViewModelTest {
    @org.junit.After
    public void unpublishService() {
        host.Services.unpublish();
    }

    private static final String DEFAULT_SET = "D878029F-1D75-42EF-9DEA-48B552172C3D";

    private static void publishPackageSets(List<PackageSet> sets) {
        IPkgManager pm = (IPkgManager) Proxy.newProxyInstance(IPkgManager.class.getClassLoader(),
                new Class<?>[]{IPkgManager.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getAllPackageSets")) {
                        return sets;
                    }
                    throw new UnsupportedOperationException(method.getName());
                });
        IThanos thanos = (IThanos) Proxy.newProxyInstance(IThanos.class.getClassLoader(),
                new Class<?>[]{IThanos.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getPkgManager")) {
                        return pm;
                    }
                    throw new UnsupportedOperationException(method.getName());
                });
        ShadowServiceManager.addBinderService(ThanosManagerNative.SERVICE_NAME, IThanos.class, thanos);
        ShadowServiceManager.setServiceAvailability(ThanosManagerNative.SERVICE_NAME, true);
    }

    private static AppInfo app(String pkgName, String label) {
        AppInfo info = new AppInfo();
        info.setPkgName(pkgName);
        info.setAppLabel(label);
        return info;
    }

    @Test
    public void appSetsOfTheServiceBecomeTheFilterWithTheDefaultSetSelected() throws Exception {
        List<PackageSet> sets = new ArrayList<>();
        sets.add(new PackageSet("user-1", "Games", null, 0L, false, Collections.<Pkg>emptyList()));
        sets.add(new PackageSet(DEFAULT_SET, "Third party", null, 0L, true, Collections.<Pkg>emptyList()));
        publishPackageSets(sets);
        ProcessManageViewModel vm = new ProcessManageViewModel(ApplicationProvider.getApplicationContext());
        assertTrue(vm.getUiState().getValue().isLoading);

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> vm.refreshAppSets(cont));

        ProcessManageState state = vm.getUiState().getValue();
        assertEquals(2, state.appFilterItems.size());
        assertEquals(DEFAULT_SET, state.selectedAppSetFilter.appId);
        assertEquals("Games", ((AppSetFilterItem) state.appFilterItems.get(0)).label.invoke(null));
        // Only the filter changed: the state is still loading and the lists are untouched.
        assertTrue(state.isLoading);
        assertTrue(state.runningAppStates.isEmpty());
        assertTrue(state.isRunningExpand);
    }

    @Test
    public void withoutTheDefaultSetNothingIsSelected() throws Exception {
        List<PackageSet> sets = new ArrayList<>();
        sets.add(new PackageSet("user-1", "Games", null, 0L, false, Collections.<Pkg>emptyList()));
        publishPackageSets(sets);
        ProcessManageViewModel vm = new ProcessManageViewModel(ApplicationProvider.getApplicationContext());

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> vm.refreshAppSets(cont));

        assertNull(vm.getUiState().getValue().selectedAppSetFilter);
        assertEquals(1, vm.getUiState().getValue().appFilterItems.size());
    }

    @Test
    public void searchMatchesPackageNamesOnlyForLongQueriesAndLabelsAlways() {
        ProcessManageViewModel vm = new ProcessManageViewModel(ApplicationProvider.getApplicationContext());
        AppInfo mail = app("com.example.mail", "Post");
        assertTrue(vm.matchesSearch(mail));
        vm.setSearchText("mail");
        assertTrue(vm.matchesSearch(mail));
        vm.setSearchText("co");
        assertFalse(vm.matchesSearch(mail));
        vm.setSearchText("po");
        assertTrue(vm.matchesSearch(mail));
        vm.setSearchText("bank");
        assertFalse(vm.matchesSearch(mail));
    }

    @Test
    public void pollingFollowsTheScreenLifecycle() {
        ProcessManageViewModel vm = new ProcessManageViewModel(ApplicationProvider.getApplicationContext());
        LifecycleOwner owner = new LifecycleOwner() {
            final LifecycleRegistry registry = LifecycleRegistry.createUnsafe(this);

            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
        LifecycleRegistry registry = (LifecycleRegistry) owner.getLifecycle();
        vm.observeLifecycle(registry);
        assertFalse(vm.isResumed());
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        assertTrue(vm.isResumed());
        registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        assertFalse(vm.isResumed());
    }
}
