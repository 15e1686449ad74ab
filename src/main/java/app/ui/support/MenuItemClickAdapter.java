/*
 * Forwards a popup menu click to the consumer as the boxed item id and always reports the click as
 * handled by returning true.
 */
package app.ui.support;

import android.view.MenuItem;
import android.widget.PopupMenu;

import util.Consumer;

public final class MenuItemClickAdapter implements PopupMenu.OnMenuItemClickListener {
    public final Consumer consumer;

    public MenuItemClickAdapter(Consumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Integer i = menuItem.getItemId();
        this.consumer.accept(i);
        return true;
    }
}
