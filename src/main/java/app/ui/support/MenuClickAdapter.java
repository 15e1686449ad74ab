/*
 * A menu item click listener with two fixed modes. In mode 0, target is a reflective Method that
 * is invoked on listener with the clicked item. In mode 1, the item is first wrapped by a
 * MenuItemWrapper and then passed to a delegate listener.
 */
package app.ui.support;

import android.view.MenuItem;

import java.lang.reflect.Method;

public final class MenuClickAdapter implements MenuItem.OnMenuItemClickListener {
    /**
     * Describes a method signature that takes a single MenuItem argument.
     */
    public static final Class[] ITEM_PARAM_TYPES = {MenuItem.class};
    public final int mode;
    public Object target;
    public Object listener;

    /**
     * Mode 0 leaves target and listener null; both must be assigned before a click arrives, or the
     * cast and invoke fail.
     */
    public MenuClickAdapter() {
        this.mode = 0;
    }

    public MenuClickAdapter(MenuItemWrapper wrapper, MenuItem.OnMenuItemClickListener listener) {
        this.mode = 1;
        this.target = wrapper;
        this.listener = listener;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (mode) {
            case 0:
                Method method = (Method) target;
                try {
                    // A method returning primitive boolean decides whether the click is consumed;
                    // any other return type counts as consumed.
                    if (method.getReturnType() == Boolean.TYPE) {
                        return ((Boolean) method.invoke(listener, item)).booleanValue();
                    }
                    method.invoke(listener, item);
                    return true;
                } catch (Exception e) {
                    // Any reflective failure, including an exception thrown by the invoked method,
                    // is rethrown unchecked.
                    throw new RuntimeException(e);
                }
            default:
                MenuItem wrappedItem = ((MenuItemWrapper) target).wrapItem(item);
                return ((MenuItem.OnMenuItemClickListener) listener).onMenuItemClick(wrappedItem);
        }
    }
}
