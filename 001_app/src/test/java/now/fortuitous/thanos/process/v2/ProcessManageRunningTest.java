package now.fortuitous.thanos.process.v2;

import static host.Screens.composeRoot;
import static host.Screens.find;
import static host.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowServiceManager;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ui.support.ActivityManagerBinder;
import app.ui.support.ProcessManageState;
import app.ui.support.StartGuard;
import app.ui.support.StartGuardService;
import github.tornaco.android.thanos.core.app.IThanos;
import github.tornaco.android.thanos.core.app.ThanosManagerNative;
import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.android.thanos.core.pm.IPkgManager;
import github.tornaco.android.thanos.core.pm.PackageSet;
import github.tornaco.android.thanos.core.pm.Pkg;

/**
 * The process manager lists what runs (issue 6, job 1): the system's processes and services reach
 * the screen through the activity manager service (StartGuardService via ActivityManagerBinder);
 * an app with a foreground process is under running, one whose processes are all cached under
 * cached, an app of the set with no process under not running; a force stop through the screen's
 * activity manager reaches the system.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProcessManageRunningTest {
    private static final String DEFAULT_SET = "D878029F-1D75-42EF-9DEA-48B552172C3D";

    @Before
    public void publishService() {
        Context context = ApplicationProvider.getApplicationContext();
        ActivityManager system = context.getSystemService(ActivityManager.class);
        List<ActivityManager.RunningAppProcessInfo> processes = new ArrayList<>();
        processes.add(process("com.example.music", 4321, 10123, ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND));
        processes.add(process("com.example.old", 4322, 10124, ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED));
        shadowOf(system).setProcesses(processes);
        ActivityManager.RunningServiceInfo service = new ActivityManager.RunningServiceInfo();
        service.service = new ComponentName("com.example.music", "com.example.music.PlayerService");
        service.pid = 4321;
        service.uid = 10123;
        service.process = "com.example.music";
        service.lastActivityTime = SystemClock.elapsedRealtime();
        shadowOf(system).setServices(Collections.singletonList(service));

        StartGuardService am = new StartGuardService(new StartGuard());
        am.onStart(context);
        ActivityManagerBinder amBinder = new ActivityManagerBinder(am);
        Map<String, AppInfo> apps = new HashMap<>();
        for (String[] a : new String[][]{{"com.example.music", "Music"}, {"com.example.old", "Old"}, {"com.example.idle", "Idle"}}) {
            AppInfo info = new AppInfo();
            info.setPkgName(a[0]);
            info.setAppLabel(a[1]);
            info.setUserId(0);
            apps.put(a[0], info);
        }
        List<PackageSet> sets = Collections.singletonList(
                new PackageSet(DEFAULT_SET, "All", null, 0L, true, Collections.<Pkg>emptyList()));
        IPkgManager pm = (IPkgManager) Proxy.newProxyInstance(IPkgManager.class.getClassLoader(),
                new Class<?>[]{IPkgManager.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getAllPackageSets":
                            return sets;
                        case "getInstalledPkgsByPackageSetId":
                            return DEFAULT_SET.equals(args[0]) ? new ArrayList<>(apps.values()) : Collections.emptyList();
                        case "getAppInfoForUser":
                            return apps.get((String) args[0]);
                        default:
                            return defaultValue(method.getReturnType());
                    }
                });
        IThanos thanos = (IThanos) Proxy.newProxyInstance(IThanos.class.getClassLoader(),
                new Class<?>[]{IThanos.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getPkgManager":
                            return pm;
                        case "getActivityManager":
                            return amBinder;
                        case "asBinder":
                            return (IBinder) null;
                        default:
                            return defaultValue(method.getReturnType());
                    }
                });
        ShadowServiceManager.addBinderService(ThanosManagerNative.SERVICE_NAME, IThanos.class, thanos);
        ShadowServiceManager.setServiceAvailability(ThanosManagerNative.SERVICE_NAME, true);
    }

    @After
    public void unpublishService() {
        shadowOf(Looper.getMainLooper()).idle();
        host.Services.unpublish();
    }

    private static ActivityManager.RunningAppProcessInfo process(String pkg, int pid, int uid, int importance) {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo(pkg, pid, new String[]{pkg});
        info.uid = uid;
        info.importance = importance;
        return info;
    }

    private static Object defaultValue(Class<?> r) {
        if (r == boolean.class) return false;
        if (r == int.class) return 0;
        if (r == long.class) return 0L;
        return null;
    }

    @Test
    public void theScreenListsTheRunningCachedAndNotRunningAppsAndForceStopReachesTheSystem() throws Exception {
        ProcessManageActivityV2 a = Robolectric.buildActivity(ProcessManageActivityV2.class).setup().get();

        assertNotNull("the running app is not listed", waitFor(a, "Music"));
        assertNotNull("the cached app is not listed", waitFor(a, "Old"));
        assertNotNull("the app with no process is not listed", waitFor(a, "Idle"));
        ProcessManageViewModel vm = new ViewModelProvider(a).get(ProcessManageViewModel.class);
        ProcessManageState state = vm.getUiState().getValue();
        assertEquals(1, state.runningAppStates.size());
        RunningAppState music = (RunningAppState) state.runningAppStates.get(0);
        assertEquals("com.example.music", music.appInfo.getPkgName());
        assertEquals(4321, music.processes.get(0).process.pid);
        assertEquals("com.example.music.PlayerService",
                music.processes.get(0).services.get(0).info.service.getClassName());
        assertEquals(1, state.runningAppStatesBg.size());
        assertEquals("com.example.old", ((RunningAppState) state.runningAppStatesBg.get(0)).appInfo.getPkgName());
        assertEquals(1, state.appsNotRunning.size());
        assertEquals("com.example.idle", ((AppInfo) state.appsNotRunning.get(0)).getPkgName());
        assertTrue("no CPU use for the running app", state.cpuUsageRatioStates.containsKey(music.appInfo));

        vm.getActivityManagerLazy().getValue().forceStopPackage(Pkg.fromAppInfo(music.appInfo), "test");
        ActivityManager system = ApplicationProvider.getApplicationContext().getSystemService(ActivityManager.class);
        assertTrue(shadowOf(system).isPackageForceStoppedAsUser("com.example.music", 0));
    }
}
