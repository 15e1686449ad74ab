/*
 * Builds a popup menu whose addSubMenu creates an ordinary menu item and attaches a submenu
 * wrapper to it, linked both ways, with the item's title copied as the submenu header.
 */
package app.ui.support;

import android.content.Context;
import android.view.SubMenu;

public final class SubMenuBuilder extends PopupMenuBuilder {
    @Override
    public final SubMenu addSubMenu(int i, int i2, int order, CharSequence charSequence) {
        ActionHost actionHost = createMenuItem(i, i2, order, charSequence);
        MobileSubMenuWrapperImpl mobileSubMenuWrapperImpl = new MobileSubMenuWrapperImpl(context, this, actionHost, 1);
        actionHost.subMenu = mobileSubMenuWrapperImpl;
        mobileSubMenuWrapperImpl.setHeaderTitle(actionHost.title);
        return mobileSubMenuWrapperImpl;
    }

    public SubMenuBuilder(Context context) {
        super(context);
    }
}
