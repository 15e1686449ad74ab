/*
 * Checks the CPU polling of RunningAppDetailViewModel in two ways. End to end, it opens the
 * process list, taps an app whose process uses this JVM's pid, and waits for a percent figure in
 * the details screen. Directly, it runs startQueryCpuUsage under a timeout and reads the stats map
 * from the UI state. The direct tests cover the two cases where the map must stay empty: a view
 * model never set resumed, and a resumed one with no service published. Every opened screen is
 * recorded so that @After can destroy it, idle the main looper and unpublish the service.
 */
package now.fortuitous.thanos.process.v2;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import github.tornaco.android.thanos.core.app.RunningAppProcessInfoCompat;
import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.android.thanos.core.pm.Pkg;
import host.Device;
import host.Screens;
import host.ShadowSystemPackageManager;
import host.ShadowUserPackageManager;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.TimeoutKt;

/**
 * Running-app details: while the screen is resumed it asks the activity service
 * once a second for the CPU use of the app's processes and shows it by process. The host's own
 * process stands in for the app's, so that the service reads a real /proc entry.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class, shadows = {ShadowUserPackageManager.class, ShadowSystemPackageManager.class})
public class RunningAppDetailViewModelTest {
    // The running JVM's own pid, so the process entries point at a /proc entry that exists for the
    // whole test. ProcessHandle gives a long, which is narrowed to the int the process-info
    // constructors take.
    private static final int PID = (int) ProcessHandle.current().pid();

    // Controllers of the screens a test opened, destroyed in @After.
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void unpublishService() {
        // Destroys the screens first, then idles the main looper so anything their destruction
        // posted runs before the service is unpublished.
        opened.forEach(ActivityController::destroy);
        shadowOf(Looper.getMainLooper()).idle();
        host.Services.unpublish();
    }

    // Builds a RunningAppState for com.example.mail with a single process for user 0 whose pid is
    // PID, so any CPU query made during the poll targets this JVM.
    private static RunningAppState mailRunning() {
        AppInfo info = new AppInfo();
        info.setPkgName("com.example.mail");
        info.setAppLabel("Mail");
        RunningProcessState process = new RunningProcessState(Pkg.newPkg("com.example.mail", 0),
                new RunningAppProcessInfoCompat("com.example.mail", PID, 10100, new String[]{"com.example.mail"}, 100),
                Collections.<RunningService>emptyList(), "2 MB", 2048L);
        return new RunningAppState(info, Collections.singletonList(process), false, 2048L, "2 MB", null, false);
    }

    /** Runs the polling loop for a little over one round, then cancels it. */
    private static Map<?, ?> pollBriefly(RunningAppDetailViewModel vm) throws Exception {
        // withTimeoutOrNull cancels startQueryCpuUsage once 1500 ms have passed and yields null
        // instead of throwing. runBlocking therefore returns normally, and the state can be read
        // afterwards.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> TimeoutKt.withTimeoutOrNull(1500L, (inner, c) -> vm.startQueryCpuUsage(mailRunning(), c), cont));
        // Reads cpuState.statsMap after the loop has been cancelled; the raw Map cast is only
        // there so the tests can call isEmpty.
        return (Map<?, ?>) vm.getUiState().getValue().cpuState.statsMap;
    }

    @Test
    public void theDetailsShowTheCpuUseOfTheAppsProcess() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Installing gives the package a uid, which is read back below for the fake process.
        Pkg music = Device.install(app, "com.example.music", "Music");
        Device.start(app);
        // A process named after Music but carrying this JVM's pid, so the service reads a real
        // /proc entry for it.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                music.getPkgName(), PID, new String[]{music.getPkgName()});
        // The uid comes from the platform package manager, which ties the process to the installed
        // app.
        process.uid = app.getPackageManager().getApplicationInfo(music.getPkgName(), 0).uid;
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        // The shadow ActivityManager now reports only this one process.
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(Collections.singletonList(process));

        ActivityController<ProcessManageActivityV2> list = Screens.open(ProcessManageActivityV2.class, null);
        opened.add(list);
        assertNotNull(Screens.waitFor(list.get(), "Music"));
        Screens.click(list.get(), "Music");
        // The row tap starts the details screen for a result. Robolectric does not launch started
        // activities, so the recorded intent is taken from the shadow and the details screen is
        // opened by hand.
        ActivityController<RunningAppStateDetailsActivity> details = Screens.open(RunningAppStateDetailsActivity.class,
                shadowOf(list.get()).getNextStartedActivityForResult().intent);
        opened.add(details);

        // The process's row: its name, its memory and, once polled, its CPU use in percent.
        boolean shown = false;
        // Up to 50 rounds of idling. Each round scans every visible text for a row that starts
        // with the package name and a space and ends with a space, digits and a percent sign; a
        // row ending in " 0%" would count.
        for (int i = 0; i < 50 && !shown; i++) {
            shown = Screens.texts(Screens.root(details.get())).stream()
                    .anyMatch(t -> t.startsWith(music.getPkgName() + " ") && t.matches(".* \\d+%"));
            Screens.idle();
        }
        assertTrue("no CPU use shown", shown);
    }

    @Test
    public void pausedScreenDoesNotAsk() throws Exception {
        // The service is published, but setResumed is never called, so nothing may be asked during
        // the 1.5 s window.
        Device.start(ApplicationProvider.getApplicationContext());
        RunningAppDetailViewModel vm = new RunningAppDetailViewModel(ApplicationProvider.getApplicationContext());

        assertTrue(pollBriefly(vm).isEmpty());
    }

    @Test
    public void withoutTheServiceTheUseStaysEmpty() throws Exception {
        // Device.start is not called, and @After unpublished any earlier service, so there is
        // nothing to query even though the view model is resumed.
        RunningAppDetailViewModel vm = new RunningAppDetailViewModel(ApplicationProvider.getApplicationContext());
        vm.setResumed(true);

        assertTrue(pollBriefly(vm).isEmpty());
    }
}
