/*
 * A two-argument function that renders one menu item with a Composer, drawing either its entry or
 * its icon.
 */
package app.ui.support;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ToggleActionFunction implements Function2 {
    public final int $r8$classId;
    public final MenuItemModel $item;

    public ToggleActionFunction(MenuItemModel menuItemModel, int ignored, int classId) {
        this.$r8$classId = classId;
        this.$item = menuItemModel;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The first argument must be a Composer or the cast fails.
        Composer $composer = (Composer) p0;
        ((Number) p1).intValue();
        // A classId of 0 draws MenuEntry and any other value draws MenuItemIcon, each with
        // updateChangedFlags(1) and returning Unit.INSTANCE.
        switch ($r8$classId) {
            case 0:
                int $changed$iv = RecomposeScopeImplKt.updateChangedFlags(1);
                MenuComposables.MenuEntry(this.$item, $composer, $changed$iv);
                return Unit.INSTANCE;
            default:
                int $changed$iv2 = RecomposeScopeImplKt.updateChangedFlags(1);
                MenuComposables.MenuItemIcon(this.$item, $composer, $changed$iv2);
                return Unit.INSTANCE;
        }
    }
}
