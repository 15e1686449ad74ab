/*
 * Drives ProcessManageViewModel directly, without any screen. The first test publishes the service
 * with Device.start and calls the suspend function refreshAppSets through runBlocking. It then
 * checks that the filter items match the service's own package-set count and that the rest of the
 * state is left as it was. The search test feeds texts to matchesSearch, and the lifecycle test
 * steps a hand-made LifecycleRegistry through resume and pause. Only the first test starts the
 * service, and @After unpublishes it so the next test starts without one.
 */
package now.fortuitous.thanos.process.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import app.ui.support.ProcessManageState;
import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.pm.AppInfo;
import host.Device;
import host.ShadowSystemPackageManager;
import host.ShadowUserPackageManager;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * Process manager view model: the app-set filter comes from the package sets of the
 * service the start publishes, the search matches package names and labels, and polling follows the
 * screen's lifecycle.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = {ShadowUserPackageManager.class, ShadowSystemPackageManager.class})
public class ProcessManageViewModelTest {
    // Runs after every test, whether it passed or failed, so a service published by one test is
    // never seen by the next.
    @org.junit.After
    public void unpublishService() {
        host.Services.unpublish();
    }

    // The appId that refreshAppSets must leave selected; the test compares it exactly as written.
    private static final String DEFAULT_SET = "D878029F-1D75-42EF-9DEA-48B552172C3D";

    // Builds an AppInfo that carries only a package name and a label, the two fields the search
    // test matches against.
    private static AppInfo app(String pkgName, String label) {
        AppInfo info = new AppInfo();
        info.setPkgName(pkgName);
        info.setAppLabel(label);
        return info;
    }

    @Test
    public void theServicesAppSetsBecomeTheFilterWithTheDefaultSetSelectedAndNothingElseChanges() throws Exception {
        // Publishes the service first, so that refreshAppSets and the expected count below both
        // read the same service.
        Device.start(ApplicationProvider.getApplicationContext());
        ProcessManageViewModel vm = new ProcessManageViewModel(ApplicationProvider.getApplicationContext());
        // A new view model starts in the loading state; later assertions check that the app-set
        // refresh leaves that flag alone.
        assertTrue(vm.getUiState().getValue().isLoading);

        // refreshAppSets is a suspend function, so runBlocking with an empty context calls it from
        // Java. The lambda hands its continuation on as the last argument, and the call blocks
        // until the refresh returns.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> vm.refreshAppSets(cont));

        ProcessManageState state = vm.getUiState().getValue();
        // The expected size is read from the service through ThanosManager, so there must be one
        // filter item per package set the service reports.
        assertEquals(ThanosManager.from(ApplicationProvider.getApplicationContext()).getPkgManager().getAllPackageSets(false).size(),
                state.appFilterItems.size());
        assertEquals(DEFAULT_SET, state.selectedAppSetFilter.appId);
        // Only the filter changed: the state is still loading and the lists are untouched.
        assertTrue(state.isLoading);
        assertTrue(state.runningAppStates.isEmpty());
        assertTrue(state.isRunningExpand);
    }

    @Test
    public void searchMatchesPackageNamesOnlyForLongQueriesAndLabelsAlways() {
        // No service is started here; matchesSearch depends only on the search text set on the
        // view model.
        ProcessManageViewModel vm = new ProcessManageViewModel(ApplicationProvider.getApplicationContext());
        AppInfo mail = app("com.example.mail", "Post");
        // With no search text set yet, every app matches.
        assertTrue(vm.matchesSearch(mail));
        // "mail" is four characters long and appears in the package name but not in the label
        // "Post", so at this length package names are searched.
        vm.setSearchText("mail");
        assertTrue(vm.matchesSearch(mail));
        // "co" occurs in the package name, but two characters fall below the length at which
        // package names are searched, and "Post" does not contain it.
        vm.setSearchText("co");
        assertFalse(vm.matchesSearch(mail));
        // "po" matches the label "Post" regardless of case, so labels are matched at any query
        // length.
        vm.setSearchText("po");
        assertTrue(vm.matchesSearch(mail));
        // Found in neither the package name nor the label.
        vm.setSearchText("bank");
        assertFalse(vm.matchesSearch(mail));
    }

    @Test
    public void pollingFollowsTheScreenLifecycle() {
        ProcessManageViewModel vm = new ProcessManageViewModel(ApplicationProvider.getApplicationContext());
        // A minimal owner whose lifecycle is its own registry. createUnsafe skips
        // LifecycleRegistry's main-thread check, so the test thread can drive the events directly.
        LifecycleOwner owner = new LifecycleOwner() {
            final LifecycleRegistry registry = LifecycleRegistry.createUnsafe(this);

            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
        // The view model observes the registry itself, not the owner.
        LifecycleRegistry registry = (LifecycleRegistry) owner.getLifecycle();
        vm.observeLifecycle(registry);
        // Observing has begun, but the registry has not yet passed through create, start and
        // resume.
        assertFalse(vm.isResumed());
        // Events must arrive in order, because the registry moves one state per event: CREATED,
        // then STARTED, then RESUMED.
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        assertTrue(vm.isResumed());
        // ON_PAUSE drops the state back to STARTED, which the view model treats as not resumed.
        registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        assertFalse(vm.isResumed());
    }
}
