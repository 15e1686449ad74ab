package app.ui.support;

import android.service.quicksettings.Tile;

import github.tornaco.android.thanos.core.pref.PrefChangeListener;

import now.fortuitous.thanos.qs.FeatureOnOffTile;
import now.fortuitous.thanos.qs.ShowCurrentActivityTile;
import now.fortuitous.thanos.qs.ShowNetStatsTile;

public final class TilePrefListener extends PrefChangeListener {

    public final int kind;
    public final Object target;

    /**
     * kind picks the tile. Kind 0 takes the tile itself, and the other kinds take an
     * ActionConsumer2 wrapping it.
     */
    public TilePrefListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onPrefChanged(String str) {
        Object obj = target;
        switch (kind) {
            case 0:
                super.onPrefChanged(str);
                int i = FeatureOnOffTile.TILE_ID;
                FeatureOnOffTile featureOnOffTile = (FeatureOnOffTile) obj;
                boolean enabled = featureOnOffTile.isEnabled();
                featureOnOffTile.getQsTile().setState(enabled ? Tile.STATE_ACTIVE : Tile.STATE_INACTIVE);
                featureOnOffTile.getQsTile().updateTile();
                return;
            case 1:
                super.onPrefChanged(str);
                ShowCurrentActivityTile showCurrentActivityTile = (ShowCurrentActivityTile) ((ActionConsumer2) obj).target;
                int i2 = ShowCurrentActivityTile.TILE_ID;
                showCurrentActivityTile.update();
                return;
            default:
                super.onPrefChanged(str);
                ShowNetStatsTile showNetStatsTile = (ShowNetStatsTile) ((ActionConsumer2) obj).target;
                int i3 = ShowNetStatsTile.TILE_ID;
                showNetStatsTile.update();
                return;
        }
    }
}
