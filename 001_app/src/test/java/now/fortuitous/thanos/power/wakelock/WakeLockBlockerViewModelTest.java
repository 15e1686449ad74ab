package now.fortuitous.thanos.power.wakelock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import fortuitous.WakeLockBlockerState;
import fortuitous.WakeLockModel;
import github.tornaco.android.thanos.core.app.IThanos;
import github.tornaco.android.thanos.core.app.ThanosManagerNative;
import github.tornaco.android.thanos.core.pm.Pkg;
import github.tornaco.android.thanos.core.power.IPowerManager;
import github.tornaco.android.thanos.core.power.SeenWakeLock;
import github.tornaco.android.thanos.core.power.WakeLockStats;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * Wake-lock blocker view model (issue 6, job 3): the wake locks the power service has seen are
 * listed, blocking one is written to the service, and the blocker switch state is read from it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WakeLockBlockerViewModelTest {
    @org.junit.After
    public void unpublishService() {
        host.Services.unpublish();
    }

    private final List<WakeLockStats> seen = new ArrayList<>();
    private final Map<String, Object> written = new HashMap<>();

    private void publishPowerService(boolean blockerEnabled) {
        IPowerManager power = (IPowerManager) Proxy.newProxyInstance(IPowerManager.class.getClassLoader(),
                new Class<?>[]{IPowerManager.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getSeenWakeLocksStats":
                            return seen;
                        case "isWakeLockBlockerEnabled":
                            return blockerEnabled;
                        case "setBlockWakeLock":
                            written.put("lock", args[0]);
                            written.put("block", args[1]);
                            return null;
                        default:
                            throw new UnsupportedOperationException(method.getName());
                    }
                });
        IThanos thanos = (IThanos) Proxy.newProxyInstance(IThanos.class.getClassLoader(),
                new Class<?>[]{IThanos.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getPowerManager")) {
                        return power;
                    }
                    throw new UnsupportedOperationException(method.getName());
                });
        ShadowServiceManager.addBinderService(ThanosManagerNative.SERVICE_NAME, IThanos.class, thanos);
        ShadowServiceManager.setServiceAvailability(ThanosManagerNative.SERVICE_NAME, true);
    }

    @Test
    public void seenWakeLocksAreListedAndLoadingEnds() throws Exception {
        List<SeenWakeLock> locks = new ArrayList<>();
        locks.add(new SeenWakeLock("sync", 1, "com.example.mail", 0, 100L, true, false));
        locks.add(new SeenWakeLock("push", 1, "com.example.mail", 0, 200L, false, true));
        seen.add(new WakeLockStats(Pkg.newPkg("com.example.mail", 0), locks));
        publishPowerService(false);
        WakeLockBlockerViewModel vm = new WakeLockBlockerViewModel(ApplicationProvider.getApplicationContext());
        assertTrue(vm.getUiState().getValue().isLoading());

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> vm.refreshWakeLocks(cont));

        WakeLockBlockerState state = vm.getUiState().getValue();
        assertFalse(state.isLoading());
        assertEquals(2, state.getWakeLocks().size());
        WakeLockModel push = state.getWakeLocks().get(1);
        assertEquals("push", push.getTag());
        assertEquals("com.example.mail", push.getOwnerPackageName());
        assertTrue(push.isBlocked());
        assertFalse(push.isHeld());
    }

    @Test
    public void blockingAWakeLockIsWrittenToThePowerService() {
        publishPowerService(true);
        WakeLockBlockerViewModel vm = new WakeLockBlockerViewModel(ApplicationProvider.getApplicationContext());

        vm.setBlock(new WakeLockModel("sync", 1, "com.example.mail", 0, true, false), true, false);

        SeenWakeLock lock = (SeenWakeLock) written.get("lock");
        assertEquals("sync", lock.getTag());
        assertEquals("com.example.mail", lock.getOwnerPackageName());
        assertEquals(Boolean.TRUE, written.get("block"));
    }

    @Test
    public void blockerSwitchStateIsReadFromTheService() {
        publishPowerService(true);
        WakeLockBlockerViewModel vm = new WakeLockBlockerViewModel(ApplicationProvider.getApplicationContext());
        assertFalse(vm.getUiState().getValue().isAvailable());

        vm.updateBlockerEnabled();

        assertTrue(vm.getUiState().getValue().isAvailable());
    }

    @Test
    public void withoutTheServiceNoWakeLockIsListed() throws Exception {
        ShadowServiceManager.setServiceAvailability(ThanosManagerNative.SERVICE_NAME, false);
        WakeLockBlockerViewModel vm = new WakeLockBlockerViewModel(ApplicationProvider.getApplicationContext());

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> vm.refreshWakeLocks(cont));

        assertTrue(vm.getUiState().getValue().getWakeLocks().isEmpty());
        assertFalse(vm.getUiState().getValue().isLoading());
    }
}
