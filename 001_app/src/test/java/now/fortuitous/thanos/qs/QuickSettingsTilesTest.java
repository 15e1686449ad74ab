package now.fortuitous.thanos.qs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowServiceManager;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import github.tornaco.android.thanos.core.app.IActivityManager;
import github.tornaco.android.thanos.core.app.IThanos;
import github.tornaco.android.thanos.core.app.ThanosManagerNative;
import github.tornaco.android.thanos.core.app.activity.IActivityStackSupervisor;

/**
 * The quick-settings tiles turn the service's "show current activity" view and its network
 * statistics tracker on and off, and do nothing without the service.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QuickSettingsTilesTest {
    @org.junit.After
    public void unpublishService() {
        host.Services.unpublish();
    }

    /** What the fake system side holds. */
    private final Map<String, Boolean> held = new HashMap<>();

    private Object answer(Object proxy, String name, Object[] args) {
        switch (name) {
            case "isShowCurrentComponentViewEnabled":
                return held.getOrDefault("showCurrent", false);
            case "setShowCurrentComponentViewEnabled":
                held.put("showCurrent", (Boolean) args[0]);
                return null;
            case "isNetStatTrackerEnabled":
                return held.getOrDefault("netStat", false);
            case "setNetStatTrackerEnabled":
                held.put("netStat", (Boolean) args[0]);
                return null;
            case "hashCode":
                return System.identityHashCode(proxy);
            case "equals":
                return proxy == args[0];
            case "toString":
                return "fake";
            default:
                return null;
        }
    }

    private <T> T fake(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> answer(proxy, method.getName(), args)));
    }

    /** Publishes a service whose supervisor and activity manager keep the two flags in `held`. */
    private void publishService() {
        IActivityStackSupervisor supervisor = fake(IActivityStackSupervisor.class);
        IActivityManager activityManager = fake(IActivityManager.class);
        IThanos thanos = (IThanos) Proxy.newProxyInstance(IThanos.class.getClassLoader(), new Class<?>[]{IThanos.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getActivityStackSupervisor":
                            return supervisor;
                        case "getActivityManager":
                            return activityManager;
                        default:
                            // getPrefManager: none, so the tiles' setting listeners are not registered.
                            return answer(proxy, method.getName(), args);
                    }
                });
        ShadowServiceManager.addBinderService(ThanosManagerNative.SERVICE_NAME, IThanos.class, thanos);
    }

    @Test
    public void currentActivityTileTurnsTheViewOnAndOff() {
        publishService();
        ShowCurrentActivityTile tile = Robolectric.buildService(ShowCurrentActivityTile.class).create().get();
        tile.onClick();
        assertEquals(Boolean.TRUE, held.get("showCurrent"));
        tile.onClick();
        assertEquals(Boolean.FALSE, held.get("showCurrent"));
    }

    @Test
    public void netStatsTileTurnsTheTrackerOnAndOff() {
        publishService();
        ShowNetStatsTile tile = Robolectric.buildService(ShowNetStatsTile.class).create().get();
        tile.onClick();
        assertEquals(Boolean.TRUE, held.get("netStat"));
        tile.onClick();
        assertEquals(Boolean.FALSE, held.get("netStat"));
    }

    @Test
    public void withoutTheServiceAClickChangesNothing() {
        ShowCurrentActivityTile tile = Robolectric.buildService(ShowCurrentActivityTile.class).create().get();
        tile.onClick();
        tile.onStartListening();
        ShowNetStatsTile netStats = Robolectric.buildService(ShowNetStatsTile.class).create().get();
        netStats.onClick();
        assertTrue(held.isEmpty());
        assertFalse(held.containsKey("showCurrent"));
    }
}
