/*
 * Callback invoked with a clicked menu item, returning a boolean result.
 */
package app.ui.support;

import android.view.MenuItem;

public interface MenuItemClickListener2 {
    boolean onMenuItemClick(MenuItem i);
}
