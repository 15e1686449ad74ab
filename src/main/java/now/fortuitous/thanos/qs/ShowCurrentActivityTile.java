/*
 * A quick-settings toggle for the service's current-activity view. Every entry point ends in
 * update(), which reads the state back from the service instead of relying on the last click. The
 * settings listener is registered from onCreate through ThanosManager.ifServiceInstalled.
 */
package now.fortuitous.thanos.qs;

import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import github.tornaco.android.thanos.core.app.ThanosManager;

import app.ui.support.ActionConsumer2;

/**
 * Quick-settings tile for the service's "show current activity" view (the component of the activity
 * in front, drawn by the system side): a click turns it on or off, and the tile shows its state.
 * ActionConsumer2 kind 2 registers a TilePrefListener (kind 1) that calls update() when a setting
 * changes.
 */
public class ShowCurrentActivityTile extends TileService {
    /** Read by TilePrefListener only to load this class; its value is not used. */
    public static final int TILE_ID = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        ActionConsumer2 registration = new ActionConsumer2(this, 2);
        // The registration consumer is handed to ifServiceInstalled, which passes it what it needs
        // to register.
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
            // Reading the flag and writing its opposite flips the view, from shown to hidden or
            // from hidden to shown.
            boolean enabled = thanos.getActivityStackSupervisor().isShowCurrentComponentViewEnabled();
            thanos.getActivityStackSupervisor().setShowCurrentComponentViewEnabled(!enabled);
        }
        // Runs with or without the service, so the tile is redrawn after every click.
        update();
    }

    /** Sets the tile's state from the service: active while the view is shown. */
    public void update() {
        Tile tile = getQsTile();
        if (tile == null) {
            return;
        }
        ThanosManager thanos = ThanosManager.from(this);
        // Short-circuit evaluation means the supervisor is never queried when the service is
        // missing, and the tile then shows inactive.
        boolean enabled = thanos.isServiceInstalled()
                && thanos.getActivityStackSupervisor().isShowCurrentComponentViewEnabled();
        tile.setState(enabled ? Tile.STATE_ACTIVE : Tile.STATE_INACTIVE);
        tile.updateTile();
    }
}
