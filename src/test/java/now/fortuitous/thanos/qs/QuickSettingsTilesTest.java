/*
 * Builds each tile service with Robolectric, clicks it, and compares both the service setting
 * behind the tile and the tile's shown state against the value read before the click, so the tests
 * hold whichever way a setting starts. The current-activity test also flips the setting through
 * the service directly and idles until the tile catches up. The last test never starts the service
 * and expects both tiles to stay inactive after a click; @After unpublishes whatever a test
 * started.
 */
package now.fortuitous.thanos.qs;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.service.quicksettings.Tile;

import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import github.tornaco.android.thanos.core.app.ThanosManager;
import host.Device;
import host.ShadowSystemPackageManager;
import host.ShadowUserPackageManager;

/**
 * The quick-settings tiles turn the service's "show current activity" view and its network
 * statistics tracker on and off and show the state; without the service a click changes nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = {ShadowUserPackageManager.class, ShadowSystemPackageManager.class})
public class QuickSettingsTilesTest {
    @After
    public void unpublishService() {
        host.Services.unpublish();
    }

    // Maps a setting to the tile state that should display it: on gives STATE_ACTIVE and off gives
    // STATE_INACTIVE.
    private static int state(boolean on) {
        return on ? Tile.STATE_ACTIVE : Tile.STATE_INACTIVE;
    }

    @Test
    public void currentActivityTileTurnsTheViewOnAndOff() {
        ThanosManager thanos = Device.start(ApplicationProvider.getApplicationContext());
        boolean before = thanos.getActivityStackSupervisor().isShowCurrentComponentViewEnabled();
        // create() runs the service's onCreate before the tile is clicked and its state is read
        // through getQsTile.
        ShowCurrentActivityTile tile = Robolectric.buildService(ShowCurrentActivityTile.class).create().get();
        tile.onClick();
        assertEquals(!before, thanos.getActivityStackSupervisor().isShowCurrentComponentViewEnabled());
        assertEquals(state(!before), tile.getQsTile().getState());
        // A second click must switch the setting back to the starting value and the tile along
        // with it.
        tile.onClick();
        assertEquals(before, thanos.getActivityStackSupervisor().isShowCurrentComponentViewEnabled());
        assertEquals(state(before), tile.getQsTile().getState());
        // Turned on or off elsewhere: the tile follows once the service's change notice reaches the main thread.
        thanos.getActivityStackSupervisor().setShowCurrentComponentViewEnabled(!before);
        // Idles at most 100 rounds and stops early once the tile shows the new state.
        for (int i = 0; i < 100 && tile.getQsTile().getState() != state(!before); i++) host.Screens.idle();
        assertEquals(state(!before), tile.getQsTile().getState());
    }

    @Test
    public void netStatsTileTurnsTheTrackerOnAndOff() {
        ThanosManager thanos = Device.start(ApplicationProvider.getApplicationContext());
        boolean before = thanos.getActivityManager().isNetStatTrackerEnabled();
        ShowNetStatsTile tile = Robolectric.buildService(ShowNetStatsTile.class).create().get();
        tile.onClick();
        assertEquals(!before, thanos.getActivityManager().isNetStatTrackerEnabled());
        assertEquals(state(!before), tile.getQsTile().getState());
        tile.onClick();
        assertEquals(before, thanos.getActivityManager().isNetStatTrackerEnabled());
        assertEquals(state(before), tile.getQsTile().getState());
    }

    @Test
    public void withoutTheServiceAClickLeavesTheTilesOff() {
        ShowCurrentActivityTile tile = Robolectric.buildService(ShowCurrentActivityTile.class).create().get();
        tile.onClick();
        // onStartListening also runs without the service and must still leave the tile inactive.
        tile.onStartListening();
        ShowNetStatsTile netStats = Robolectric.buildService(ShowNetStatsTile.class).create().get();
        netStats.onClick();
        assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());
        assertEquals(Tile.STATE_INACTIVE, netStats.getQsTile().getState());
    }
}
