/*
 * Single-method callback invoked with the clicked MenuItem, returning a boolean.
 */
package app.ui.support;

import android.view.MenuItem;

public interface MenuItemClickListener {
    boolean onMenuItemClick(MenuItem menuItem);
}
