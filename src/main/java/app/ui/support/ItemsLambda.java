/*
 * Restart lambda that renders owner and items again whenever it is invoked; mode picks which of
 * the two FloatFormatter renderers is called.
 */
package app.ui.support;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import java.util.ArrayList;

/**
 * mode 0 renders through renderItems and any other mode through renderItemsAlt, each with the same
 * owner and items.
 */
public final class ItemsLambda implements Function2 {
    public final int mode;
    public final ItemOwner owner;
    public final ArrayList items;

    public ItemsLambda(ItemOwner owner, ArrayList items, int flags, int mode) {
        super();
        this.mode = mode;
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = mode;
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        switch (i) {
            case 0:
                // The incoming changedArg is dropped, and updateChangedFlags(1) builds a mask with
                // only bit 0 set, so the renderer is told to run rather than reuse earlier output.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ArrayList list = items;
                FloatFormatter.renderItems(owner, list, composer, changed);
                return Unit.INSTANCE;
            // Every mode other than 0, not only 1, lands in this branch.
            default:
                i = RecomposeScopeImplKt.updateChangedFlags(1);
                list = items;
                FloatFormatter.renderItemsAlt(owner, list, composer, i);
                return Unit.INSTANCE;
        }
    }
}
