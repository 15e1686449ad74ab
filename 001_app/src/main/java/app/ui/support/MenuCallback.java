package app.ui.support;

import android.view.MenuItem;

/**
 * Both methods receive the PopupMenuBuilder, so one callback instance can serve several menus.
 */
public interface MenuCallback {
    void onMenuUpdate(PopupMenuBuilder popupMenuBuilder);

    boolean onMenuItemClick(PopupMenuBuilder popupMenuBuilder, MenuItem menuItem);
}
