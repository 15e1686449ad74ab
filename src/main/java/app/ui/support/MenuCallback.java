package app.ui.support;

import androidx.appcompat.view.menu.MenuBuilder;

import android.view.MenuItem;

/**
 * Both methods receive the MenuBuilder, so one callback instance can serve several menus.
 */
public interface MenuCallback {
    void onMenuUpdate(MenuBuilder popupMenuBuilder);

    boolean onMenuItemClick(MenuBuilder popupMenuBuilder, MenuItem menuItem);
}
