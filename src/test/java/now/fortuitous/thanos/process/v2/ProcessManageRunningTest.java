/*
 * Feeds process and service entries into Robolectric's ActivityManager shadow, opens the process
 * manager screen, and reads the view model's state to check how apps are grouped. A foreground
 * process puts Music among the running apps with its pid and service, and a cached process puts
 * Old in the background group. Idle, with no process, appears among the apps not running, and the
 * running app gets a CPU usage entry. A second test advances the clocks so that an hour of deep
 * sleep separates uptime from elapsed realtime. It then checks that the reported time since the
 * service's last activity is measured on uptime.
 */
package now.fortuitous.thanos.process.v2;

import static host.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;
import android.os.SystemClock;

import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ui.support.ProcessManageState;
import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.android.thanos.core.pm.Pkg;
import host.Device;
import host.Screens;
import host.ShadowSystemPackageManager;
import host.ShadowUserPackageManager;

/**
 * The process manager lists what runs: the system's processes and services reach
 * the screen through the activity manager service the start publishes; an app with a foreground
 * process is under running, one whose processes are all cached under cached, an app of the set
 * with no process under not running.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class, shadows = {ShadowUserPackageManager.class, ShadowSystemPackageManager.class})
public class ProcessManageRunningTest {
    // Held in a field so the After hook can destroy the screen even when an assertion fails.
    private ActivityController<ProcessManageActivityV2> screen;

    @After
    public void unpublishService() {
        // screen is null when a test failed before opening it.
        if (screen != null) screen.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        host.Services.unpublish();
    }

    // Builds a process named after the package, with that package as its only member. The uid
    // comes from the installed app, so the process is tied to it.
    private static ActivityManager.RunningAppProcessInfo process(Application app, Pkg pkg, int pid, int importance) throws Exception {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo(pkg.getPkgName(), pid, new String[]{pkg.getPkgName()});
        info.uid = app.getPackageManager().getApplicationInfo(pkg.getPkgName(), 0).uid;
        info.importance = importance;
        return info;
    }

    @Test
    public void theScreenListsTheRunningCachedAndNotRunningApps() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Pkg music = Device.install(app, "com.example.music", "Music");
        Pkg old = Device.install(app, "com.example.old", "Old");
        Pkg idle = Device.install(app, "com.example.idle", "Idle");
        // Installs come first, so the started services see all three apps.
        Device.start(app);
        ActivityManager system = app.getSystemService(ActivityManager.class);
        List<ActivityManager.RunningAppProcessInfo> processes = new ArrayList<>();
        processes.add(process(app, music, 4321, ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND));
        processes.add(process(app, old, 4322, ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED));
        // setProcesses sets the list the shadowed ActivityManager returns for running app
        // processes.
        shadowOf(system).setProcesses(processes);
        ActivityManager.RunningServiceInfo service = new ActivityManager.RunningServiceInfo();
        service.service = new ComponentName(music.getPkgName(), "com.example.music.PlayerService");
        service.pid = 4321;
        // The service shares Music's pid 4321 and uid, so it is matched to Music's foreground
        // process.
        service.uid = processes.get(0).uid;
        service.process = music.getPkgName();
        // Marks the service as last active at the current instant.
        service.lastActivityTime = SystemClock.elapsedRealtime();
        shadowOf(system).setServices(Collections.singletonList(service));

        screen = Screens.open(ProcessManageActivityV2.class, null);
        ProcessManageActivityV2 a = screen.get();

        // Each label is awaited separately, since the groups fill in asynchronously.
        assertNotNull("the running app is not listed", waitFor(a, "Music"));
        assertNotNull("the cached app is not listed", waitFor(a, "Old"));
        assertNotNull("the app with no process is not listed", waitFor(a, "Idle"));
        ProcessManageState state = new ViewModelProvider(a).get(ProcessManageViewModel.class).getUiState().getValue();
        // Exactly one running app, Music. Old, whose only process is cached, is counted in
        // runningAppStatesBg instead.
        assertEquals(1, state.runningAppStates.size());
        RunningAppState running = (RunningAppState) state.runningAppStates.get(0);
        assertEquals(music.getPkgName(), running.appInfo.getPkgName());
        // The service is listed under the process with the same pid, 4321.
        assertEquals(4321, running.processes.get(0).process.pid);
        assertEquals("com.example.music.PlayerService", running.processes.get(0).services.get(0).info.service.getClassName());
        assertEquals(1, state.runningAppStatesBg.size());
        assertEquals(old.getPkgName(), ((RunningAppState) state.runningAppStatesBg.get(0)).appInfo.getPkgName());
        // appsNotRunning holds AppInfo objects. Idle must be among them, though other apps may be
        // too.
        assertTrue(state.appsNotRunning.stream().anyMatch(i -> ((AppInfo) i).getPkgName().equals(idle.getPkgName())));
        // The CPU usage map is keyed by the running app's AppInfo.
        assertTrue("no CPU use for the running app", state.cpuUsageRatioStates.containsKey(running.appInfo));
    }

    @Test
    public void theTimeSinceAServiceWasActiveLeavesOutTheTimeTheDeviceSlept() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Pkg music = Device.install(app, "com.example.music", "Music");
        Device.start(app);
        ActivityManager system = app.getSystemService(ActivityManager.class);
        shadowOf(system).setProcesses(Collections.singletonList(
                process(app, music, 4321, ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND)));
        // Five minutes of waking time, then an hour of deep sleep, so elapsed realtime moves an
        // hour ahead of uptime.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(5));
        ShadowSystemClock.simulateDeepSleep(Duration.ofHours(1));
        ActivityManager.RunningServiceInfo service = new ActivityManager.RunningServiceInfo();
        service.service = new ComponentName(music.getPkgName(), "com.example.music.PlayerService");
        // Only the component, pid and activity time are set; uid and process name are left at
        // their defaults.
        service.pid = 4321;
        // The system keeps a service's last activity on the uptime clock: a minute ago.
        service.lastActivityTime = SystemClock.uptimeMillis() - 60_000;
        shadowOf(system).setServices(Collections.singletonList(service));

        screen = Screens.open(ProcessManageActivityV2.class, null);
        assertNotNull("the running app is not listed", waitFor(screen.get(), "Music"));
        ProcessManageState state = new ViewModelProvider(screen.get()).get(ProcessManageViewModel.class).getUiState().getValue();
        // Suppose uptime is U. The last activity is U minus 60,000, while elapsed realtime is
        // about U plus 3,600,000. Subtracting the stamp from elapsed realtime would give about
        // 3,660,000 ms, or 61 minutes. Reading it on uptime gives about 60,000 ms.
        long since = ((RunningAppState) state.runningAppStates.get(0)).lastActivityTime;
        // The lower bound allows for time passing during the test. The upper bound of 1,800,000 ms
        // sits well below the 61 minutes that counting the sleep would give.
        assertTrue("time since the last activity: " + since, since >= 60_000 && since < 30 * 60_000);
    }
}
