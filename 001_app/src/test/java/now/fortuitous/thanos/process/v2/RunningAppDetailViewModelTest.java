package now.fortuitous.thanos.process.v2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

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
import java.util.Map;

import github.tornaco.android.thanos.core.app.IActivityManager;
import github.tornaco.android.thanos.core.app.IThanos;
import github.tornaco.android.thanos.core.app.RunningAppProcessInfoCompat;
import github.tornaco.android.thanos.core.app.ThanosManagerNative;
import github.tornaco.android.thanos.core.app.usage.ProcessCpuUsageStats;
import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.android.thanos.core.pm.Pkg;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.TimeoutKt;

/**
 * Running-app detail view model (issue 6, job 1): while the screen is resumed it asks the activity
 * service once a second for the CPU use of the app's processes and keeps it by pid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RunningAppDetailViewModelTest {
    @org.junit.After
    public void unpublishService() {
        host.Services.unpublish();
    }

    private final List<long[]> queried = new ArrayList<>();

    private void publishActivityService() {
        IActivityManager am = (IActivityManager) Proxy.newProxyInstance(IActivityManager.class.getClassLoader(),
                new Class<?>[]{IActivityManager.class}, (proxy, method, args) -> {
                    if (method.getName().equals("queryProcessCpuUsageStats")) {
                        long[] pids = (long[]) args[0];
                        queried.add(pids);
                        List<ProcessCpuUsageStats> stats = new ArrayList<>();
                        for (long pid : pids) {
                            stats.add(new ProcessCpuUsageStats(pid, 0.25f));
                        }
                        return stats;
                    }
                    throw new UnsupportedOperationException(method.getName());
                });
        IThanos thanos = (IThanos) Proxy.newProxyInstance(IThanos.class.getClassLoader(),
                new Class<?>[]{IThanos.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getActivityManager")) {
                        return am;
                    }
                    throw new UnsupportedOperationException(method.getName());
                });
        ShadowServiceManager.addBinderService(ThanosManagerNative.SERVICE_NAME, IThanos.class, thanos);
        ShadowServiceManager.setServiceAvailability(ThanosManagerNative.SERVICE_NAME, true);
    }

    private static RunningAppState mailRunningIn(int pid) {
        AppInfo info = new AppInfo();
        info.setPkgName("com.example.mail");
        info.setAppLabel("Mail");
        RunningProcessState process = new RunningProcessState(Pkg.newPkg("com.example.mail", 0),
                new RunningAppProcessInfoCompat("com.example.mail", pid, 10100, new String[]{"com.example.mail"}, 100),
                Collections.<RunningService>emptyList(), "2 MB", 2048L);
        return new RunningAppState(info, Collections.singletonList(process), false, 2048L, "2 MB", null, false);
    }

    /** Runs the polling loop for a little over one round, then cancels it. */
    private static void pollBriefly(RunningAppDetailViewModel vm, RunningAppState state) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> TimeoutKt.withTimeoutOrNull(1500L, (inner, c) -> vm.startQueryCpuUsage(state, c), cont));
    }

    @Test
    public void resumedScreenGetsTheCpuUseOfTheAppsProcesses() throws Exception {
        publishActivityService();
        RunningAppDetailViewModel vm = new RunningAppDetailViewModel(ApplicationProvider.getApplicationContext());
        vm.setResumed(true);

        pollBriefly(vm, mailRunningIn(1234));

        assertTrue(queried.size() >= 1);
        assertArrayEquals(new long[]{1234L}, queried.get(0));
        Map<?, ?> byPid = (Map<?, ?>) vm.getUiState().getValue().cpuState.statsMap;
        assertEquals(0.25f, ((ProcessCpuUsageStats) byPid.get(1234L)).getCpuUsage(), 0.0f);
    }

    @Test
    public void pausedScreenDoesNotAsk() throws Exception {
        publishActivityService();
        RunningAppDetailViewModel vm = new RunningAppDetailViewModel(ApplicationProvider.getApplicationContext());

        pollBriefly(vm, mailRunningIn(1234));

        assertTrue(queried.isEmpty());
        assertTrue(((Map<?, ?>) vm.getUiState().getValue().cpuState.statsMap).isEmpty());
    }

    @Test
    public void withoutTheServiceTheUseStaysEmpty() throws Exception {
        ShadowServiceManager.setServiceAvailability(ThanosManagerNative.SERVICE_NAME, false);
        RunningAppDetailViewModel vm = new RunningAppDetailViewModel(ApplicationProvider.getApplicationContext());
        vm.setResumed(true);

        pollBriefly(vm, mailRunningIn(1234));

        assertTrue(((Map<?, ?>) vm.getUiState().getValue().cpuState.statsMap).isEmpty());
    }
}
