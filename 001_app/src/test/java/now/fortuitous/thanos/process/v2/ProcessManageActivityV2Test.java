package now.fortuitous.thanos.process.v2;

import static host.Screens.composeRoot;
import static host.Screens.find;
import static host.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.lifecycle.ViewModelProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowServiceManager;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.core.app.IThanos;
import github.tornaco.android.thanos.core.app.ThanosManagerNative;
import github.tornaco.android.thanos.core.pm.IPkgManager;
import github.tornaco.android.thanos.core.pm.PackageSet;
import github.tornaco.android.thanos.core.pm.Pkg;
import kotlin.jvm.functions.Function0;

/**
 * The process manager screen (issue 6, job 1): it opens with its title and the service's package
 * sets as the app-set filter, opens without the service too (no filters), and a tap on a filter
 * makes it the selected one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProcessManageActivityV2Test {
    private static final String DEFAULT_SET = "D878029F-1D75-42EF-9DEA-48B552172C3D";

    @After
    public void unpublishService() {
        host.Services.unpublish();
    }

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

    private static List<PackageSet> sets() {
        List<PackageSet> sets = new ArrayList<>();
        sets.add(new PackageSet("user-1", "Games", null, 0L, false, Collections.<Pkg>emptyList()));
        sets.add(new PackageSet(DEFAULT_SET, "Third party", null, 0L, true, Collections.<Pkg>emptyList()));
        return sets;
    }

    @Test
    public void screenOpensWithItsTitleAndTheServicesAppSetsAsFilters() throws Exception {
        publishPackageSets(sets());
        ProcessManageActivityV2 a = Robolectric.buildActivity(ProcessManageActivityV2.class).setup().get();

        assertNotNull("no title", waitFor(a, a.getString(R.string.feature_title_process_manage)));
        assertNotNull("no Games filter", waitFor(a, "Games"));
        assertNotNull("no Third party filter", waitFor(a, "Third party"));
        ProcessManageViewModel vm = new ViewModelProvider(a).get(ProcessManageViewModel.class);
        assertEquals(DEFAULT_SET, vm.getUiState().getValue().selectedAppSetFilter.appId);
    }

    @Test
    public void withoutTheServiceTheScreenOpensWithNoFilters() throws Exception {
        ProcessManageActivityV2 a = Robolectric.buildActivity(ProcessManageActivityV2.class).setup().get();

        assertNotNull("no title", waitFor(a, a.getString(R.string.feature_title_process_manage)));
        ProcessManageViewModel vm = new ViewModelProvider(a).get(ProcessManageViewModel.class);
        assertTrue(vm.getUiState().getValue().appFilterItems.isEmpty());
        assertNull(vm.getUiState().getValue().selectedAppSetFilter);
    }

    @Test
    public void tappingAFilterSelectsIt() throws Exception {
        publishPackageSets(sets());
        ProcessManageActivityV2 a = Robolectric.buildActivity(ProcessManageActivityV2.class).setup().get();
        SemanticsNode games = waitFor(a, "Games");
        assertNotNull(games);
        // The chip's click action sits on the chip, the parent of its label text.
        SemanticsNode chip = games;
        AccessibilityAction<Function0<Boolean>> click = null;
        while (chip != null && (click = SemanticsConfigurationKt.getOrNull(chip.getConfig(), SemanticsActions.INSTANCE.getOnClick())) == null) {
            chip = chip.getParent();
        }
        assertNotNull("filter is not clickable", click);
        click.getAction().invoke();
        shadowOf(Looper.getMainLooper()).idle();

        ProcessManageViewModel vm = new ViewModelProvider(a).get(ProcessManageViewModel.class);
        assertEquals("user-1", vm.getUiState().getValue().selectedAppSetFilter.appId);
    }
}
