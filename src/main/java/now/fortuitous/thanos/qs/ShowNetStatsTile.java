/*
 * A quick-settings toggle for the service's network statistics tracker, built the same way as
 * ShowCurrentActivityTile. Clicks flip the tracker through ActivityManager, and every path ends in
 * update(), which reads the state back from the service.
 */
package now.fortuitous.thanos.qs;

import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import github.tornaco.android.thanos.core.app.ThanosManager;

import app.ui.support.ActionConsumer2;

/**
 * Quick-settings tile for the service's network statistics tracker: a click turns it on or off, and
 * the tile shows its state. ActionConsumer2 kind 3 registers a TilePrefListener (kind 2) that calls
 * update() when a setting changes.
 */
public class ShowNetStatsTile extends TileService {
    /** Read by TilePrefListener only to load this class; its value is not used. */
    public static final int TILE_ID = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        ActionConsumer2 registration = new ActionConsumer2(this, 3);
        // The registration consumer is handed to ifServiceInstalled, the same pattern the
        // current-activity tile uses.
        ThanosManager.from(this).ifServiceInstalled(registration::accept);
    }

    @Override
    public void onStartListening() {
        super.onStartListening();
        update();
    }

    @Override
    public void onClick() {
        super.onClick();
        ThanosManager thanos = ThanosManager.from(this);
        // Without the service nothing changes and the tile stays inactive.
        if (thanos.isServiceInstalled()) {
            // Reading the flag and writing its opposite flips the tracker; two quick clicks each
            // read the state the click before them wrote.
            boolean enabled = thanos.getActivityManager().isNetStatTrackerEnabled();
            thanos.getActivityManager().setNetStatTrackerEnabled(!enabled);
        }
        // Redraws in every case, so after a click the tile matches whatever the service reports.
        update();
    }

    /** Sets the tile's state from the service: active while the tracker runs. */
    public void update() {
        Tile tile = getQsTile();
        if (tile == null) {
            return;
        }
        ThanosManager thanos = ThanosManager.from(this);
        // Short-circuit evaluation means ActivityManager is never queried when the service is
        // missing, and the tile then shows inactive.
        boolean enabled = thanos.isServiceInstalled() && thanos.getActivityManager().isNetStatTrackerEnabled();
        tile.setState(enabled ? Tile.STATE_ACTIVE : Tile.STATE_INACTIVE);
        tile.updateTile();
    }
}
