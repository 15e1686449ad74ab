/*
 * Refreshes a quick-settings tile when a preference changes, and kind decides which of three tile
 * types the target holds. Each branch first runs the parent handler. The feature tile is then set
 * active or inactive from its enabled flag and pushed. The activity and net-stats tiles are asked
 * to update themselves.
 */
package app.ui.support;

import android.service.quicksettings.Tile;

import github.tornaco.android.thanos.core.pref.PrefChangeListener;

import now.fortuitous.thanos.qs.FeatureOnOffTile;
import now.fortuitous.thanos.qs.ShowCurrentActivityTile;
import now.fortuitous.thanos.qs.ShowNetStatsTile;

public final class TilePrefListener extends PrefChangeListener {

    /**
     * Values other than 0 and 1 all fall to the net-stats branch.
     */
    public final int kind;
    public final Object target;

    /**
     * kind picks the tile. Kind 0 takes the tile itself, and the other kinds take an
     * ActionConsumer2 wrapping it.
     */
    public TilePrefListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPrefChanged(String key) {
        Object obj = target;
        switch (kind) {
            case 0:
                super.onPrefChanged(key);
                int i = FeatureOnOffTile.TILE_ID;
                FeatureOnOffTile featureOnOffTile = (FeatureOnOffTile) obj;
                boolean enabled = featureOnOffTile.isEnabled();
                // Enabled maps to active and disabled to inactive. The new state only reaches the
                // system once updateTile is called.
                featureOnOffTile.getQsTile().setState(enabled ? Tile.STATE_ACTIVE : Tile.STATE_INACTIVE);
                featureOnOffTile.getQsTile().updateTile();
                return;
            case 1:
                super.onPrefChanged(key);
                // The tile sits in the wrapper's target field, so a kind-1 listener built on the
                // bare tile fails this cast.
                ShowCurrentActivityTile showCurrentActivityTile = (ShowCurrentActivityTile) ((ActionConsumer2) obj).target;
                int i2 = ShowCurrentActivityTile.TILE_ID;
                showCurrentActivityTile.update();
                return;
            default:
                super.onPrefChanged(key);
                ShowNetStatsTile showNetStatsTile = (ShowNetStatsTile) ((ActionConsumer2) obj).target;
                int i3 = ShowNetStatsTile.TILE_ID;
                showNetStatsTile.update();
                return;
        }
    }
}
