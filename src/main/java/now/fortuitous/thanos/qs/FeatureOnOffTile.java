/*
 * Base class for quick-settings tiles that only display a feature's state. Subclasses answer
 * isEnabled, and onStartListening paints the tile from that answer. A settings listener refreshes
 * the tile while the service is installed. Clicks are not handled here.
 */
package now.fortuitous.thanos.qs;

import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import github.tornaco.android.thanos.core.app.ThanosManager;

import app.ui.support.TilePrefListener;

/**
 * Quick-settings tile that shows one feature as on or off. The feature is the subclass's
 * (isEnabled); when a setting of the service changes, TilePrefListener kind 0 sets the tile's state
 * from isEnabled again.
 */
public abstract class FeatureOnOffTile extends TileService {
    /** Read by TilePrefListener only to load this class; its value is not used. */
    public static final int TILE_ID = 0;

    /** Whether the tile's feature is on now. */
    public abstract boolean isEnabled();

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered once per tile service; the service keeps it while it lives.
        ThanosManager thanos = ThanosManager.from(this);
        // Without the service no listener is registered, and the tile is updated only when it
        // starts listening.
        if (thanos.isServiceInstalled()) {
            thanos.getPrefManager().registerSettingsChangeListener(new TilePrefListener(this, 0));
        }
    }

    @Override
    public void onStartListening() {
        super.onStartListening();
        Tile tile = getQsTile();
        // getQsTile may return null; in that case the tile is left as it is.
        if (tile == null) {
            return;
        }
        // 2 is the active and 1 the inactive state of a quick settings tile.
        tile.setState(isEnabled() ? Tile.STATE_ACTIVE : Tile.STATE_INACTIVE);
        tile.updateTile();
    }
}
