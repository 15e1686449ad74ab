/*
 * Checks the wake lock blocker view model directly against the published services, with no screen
 * involved. Wake locks are recorded through the hooked power manager method, one tag is blocked
 * through the power manager, and a blocking run of the suspend refresh fills the UI state, which
 * is then read. A second test shows the blocker flag is read from the service only when
 * updateBlockerEnabled is called, not at construction. A third shows that with nothing published
 * the refresh still ends, with an empty list and loading cleared.
 */
package now.fortuitous.thanos.power.wakelock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.WorkSource;

import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import fortuitous.WakeLockBlockerState;
import fortuitous.WakeLockModel;
import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.pm.Pkg;
import github.tornaco.android.thanos.core.power.SeenWakeLock;
import host.Device;
import host.ShadowSystemPackageManager;
import host.ShadowUserPackageManager;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * Wake-lock blocker view model on the published services: the wake locks the system handed out
 * are listed with the block the power service holds for each, the blocker switch state is read
 * from the service, and without the service nothing is listed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = {ShadowUserPackageManager.class, ShadowSystemPackageManager.class})
public class WakeLockBlockerViewModelTest {
    private static final String PMS = "com.android.server.power.PowerManagerService";

    @After
    public void unpublishService() {
        // Runs queued main-looper work before the services are unpublished, so nothing posted by a
        // test reaches a missing service.
        shadowOf(Looper.getMainLooper()).idle();
        host.Services.unpublish();
    }

    /** The system hands pkg a wake lock of tag (PowerManagerService#notifyWakeLockAcquiredLocked, run as the framework runs the module's hook). */
    private static void acquire(Application app, Pkg pkg, String tag) throws Exception {
        // Uses the uid the package manager assigned at install, so the recorded lock belongs to
        // the installed package.
        int uid = app.getPackageManager().getApplicationInfo(pkg.getPkgName(), 0).uid;
        // Each call builds a new Binder token, so two acquires for one package are separate locks.
        Object wakeLock = ReflectionHelpers.callConstructor(Class.forName(PMS + "$WakeLock"),
                ClassParameter.from(Class.forName(PMS), null), ClassParameter.from(IBinder.class, new Binder()),
                ClassParameter.from(int.class, 0), ClassParameter.from(int.class, 1), ClassParameter.from(String.class, tag),
                ClassParameter.from(String.class, pkg.getPkgName()), ClassParameter.from(WorkSource.class, null),
                ClassParameter.from(String.class, null), ClassParameter.from(int.class, uid), ClassParameter.from(int.class, 4321),
                ClassParameter.from(Class.forName(PMS + "$UidState"), null), ClassParameter.from(android.os.IWakeLockCallback.class, null));
        // The original method's result is null; the hooked method records the lock as seen.
        Device.call(PMS, "notifyWakeLockAcquiredLocked", null, () -> null, wakeLock);
    }

    @Test
    public void seenWakeLocksAreListedWithTheBlockTheServiceHolds() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        ThanosManager thanos = Device.start(app);
        Pkg backup = Device.install(app, "com.example.backup", "Backup");
        acquire(app, backup, "sync");
        acquire(app, backup, "push");
        // Blocks only the push lock, so sync stays unblocked, which the loop below checks tag by
        // tag.
        thanos.getPowerManager().setBlockWakeLock(new SeenWakeLock("push", 1, backup.getPkgName(), 0, 0L, false, false), true);
        WakeLockBlockerViewModel vm = new WakeLockBlockerViewModel(app);
        // A new view model starts in the loading state before any refresh.
        assertTrue(vm.getUiState().getValue().isLoading());

        // refreshWakeLocks is a Kotlin suspend function. runBlocking supplies its continuation
        // from Java and returns only after the refresh completes, so the state read next is final.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> vm.refreshWakeLocks(cont));

        WakeLockBlockerState state = vm.getUiState().getValue();
        assertFalse(state.isLoading());
        // The list holds every package's wake locks that the service's history keeps, other tests' too.
        int listed = 0;
        for (WakeLockModel lock : state.getWakeLocks()) {
            if (lock.getOwnerPackageName().equals(backup.getPkgName())) {
                listed++;
                // The tag serves as the failure message. The expected value is true only for push,
                // so sync must read as unblocked.
                assertEquals(lock.getTag(), lock.getTag().equals("push"), lock.isBlocked());
            }
        }
        // Two rows for the backup package, sync and push, each counted once.
        assertEquals(2, listed);
    }

    @Test
    public void blockerSwitchStateIsReadFromTheService() {
        Application app = ApplicationProvider.getApplicationContext();
        // The flag is set in the service before the view model exists.
        Device.start(app).getPowerManager().setWakeLockBlockerEnabled(true);
        WakeLockBlockerViewModel vm = new WakeLockBlockerViewModel(app);
        // The constructor does not pick the flag up; isAvailable stays false until
        // updateBlockerEnabled is called.
        assertFalse(vm.getUiState().getValue().isAvailable());

        vm.updateBlockerEnabled();

        assertTrue(vm.getUiState().getValue().isAvailable());
    }

    @Test
    public void withoutTheServiceNoWakeLockIsListed() throws Exception {
        // Device.start is never called, so no service is published for the view model to query.
        WakeLockBlockerViewModel vm = new WakeLockBlockerViewModel(ApplicationProvider.getApplicationContext());

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> vm.refreshWakeLocks(cont));

        // The refresh finishes with an empty list and loading off, so the state does not stay in
        // loading.
        assertTrue(vm.getUiState().getValue().getWakeLocks().isEmpty());
        assertFalse(vm.getUiState().getValue().isLoading());
    }
}
