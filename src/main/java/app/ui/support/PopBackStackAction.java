/*
 * Answers areContentsEqual by delegating to the held fragment manager, passing flags through.
 */
package app.ui.support;

import java.util.ArrayList;

public final class PopBackStackAction implements ListItemComparator {
    public final androidx.fragment.app.oo000o manager;
    public final int flags;

    public PopBackStackAction(androidx.fragment.app.oo000o fragmentManager, int i) {
        this.manager = fragmentManager;
        this.flags = i;
    }

    @Override
    public final boolean areContentsEqual(ArrayList oldItems, ArrayList newItems) {
        androidx.fragment.app.oo000o fragmentManager = this.manager;
        androidx.fragment.app.Oooo0 primaryNav = fragmentManager.OooOoOO;
        int i = this.flags;
        // The result is false without calling OoooO only when OooOoOO is non-null, flags is
        // negative and its child manager returns true from OoooO0O(-1, 0). Otherwise the result is
        // OoooO(oldItems, newItems, flags, 1).
        return !(primaryNav != null && i < 0 && primaryNav.getChildFragmentManager().OoooO0O(-1, 0)) && fragmentManager.OoooO(oldItems, newItems, i, 1);
    }
}
