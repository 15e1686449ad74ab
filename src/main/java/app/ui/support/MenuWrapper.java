/*
 * Adapts a PopupMenuBuilder to the platform Menu interface by forwarding each call to the wrapped
 * builder. Item-returning calls pass their result through the inherited wrapMenuItem. Submenu
 * calls return the builder's submenus unwrapped. The inherited target field is treated as a
 * WeakMap keyed by MenuItemKey. clear, removeGroup and removeItem prune matching entries from that
 * map before forwarding, so it never keeps entries for items the builder has dropped.
 */
package app.ui.support;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

public class MenuWrapper extends FeatureBinding implements Menu {
    /**
     * The delegate that every Menu call is forwarded to; it is never null once construction
     * succeeds.
     */
    public final PopupMenuBuilder wrapped;

    public MenuWrapper(Context context, PopupMenuBuilder wrapped) {
        super(context);
        // A null delegate is rejected up front, so every later forward can dereference it without
        // a check.
        if (wrapped == null) {
            throw new IllegalArgumentException("Wrapped Object can not be null.");
        } else {
            this.wrapped = wrapped;
        }
    }

    @Override
    public final MenuItem add(CharSequence charSequence) {
        // The title-only form goes through addInternal with group, id and order all set to 0.
        return this.wrapMenuItem(this.wrapped.addInternal(0, 0, 0, charSequence));
    }

    @Override
    public final MenuItem add(int i) {
        return this.wrapMenuItem(this.wrapped.add(i));
    }

    @Override
    public final MenuItem add(int i, int i2, int i3, CharSequence charSequence) {
        return this.wrapMenuItem(this.wrapped.addInternal(i, i2, i3, charSequence));
    }

    @Override
    public final MenuItem add(int i, int i2, int i3, int i4) {
        return this.wrapMenuItem(this.wrapped.add(i, i2, i3, i4));
    }

    @Override
    public final int addIntentOptions(int i, int i2, int i3, ComponentName componentName, Intent[] intentArr, Intent intent, int i4, MenuItem[] menuItemArr) {
        // The delegate fills a parallel array of raw items, which is then copied into the caller's
        // array as wrapped items; a null caller array means no items are wanted back.
        MenuItem[] menuItemArr2 = null;
        if (menuItemArr != null) {
            menuItemArr2 = new MenuItem[menuItemArr.length];
        }
        int addIntentOptions = this.wrapped.addIntentOptions(i, i2, i3, componentName, intentArr, intent, i4, menuItemArr2);
        if (menuItemArr2 != null) {
            int length = menuItemArr2.length;
            // Each slot is copied across in index order, wrapped, whatever the delegate left
            // there.
            for (int i5 = 0; i5 < length; i5++) {
                menuItemArr[i5] = this.wrapMenuItem(menuItemArr2[i5]);
            }
        }
        return addIntentOptions;
    }

    @Override
    public final SubMenu addSubMenu(CharSequence charSequence) {
        // Submenus are returned exactly as the delegate produces them, without the wrapping
        // applied to items.
        return this.wrapped.addSubMenu(0, 0, 0, charSequence);
    }

    @Override
    public final SubMenu addSubMenu(int i) {
        return this.wrapped.addSubMenu(i);
    }

    @Override
    public final SubMenu addSubMenu(int i, int i2, int i3, CharSequence charSequence) {
        return this.wrapped.addSubMenu(i, i2, i3, charSequence);
    }

    @Override
    public final SubMenu addSubMenu(int i, int i2, int i3, int i4) {
        return this.wrapped.addSubMenu(i, i2, i3, i4);
    }

    @Override
    public final void clear() {
        // Entries in target are emptied before the delegate is cleared, so no wrapper entries
        // outlive their items.
        if (this.target != null) {
            ((WeakMap) this.target).clear();
        }
        this.wrapped.clear();
    }

    @Override
    public final void close() {
        this.wrapped.close();
    }

    @Override
    public final MenuItem findItem(int i) {
        return this.wrapMenuItem(this.wrapped.findItem(i));
    }

    @Override
    public final MenuItem getItem(int i) {
        return this.wrapMenuItem(this.wrapped.getItem(i));
    }

    @Override
    public final boolean hasVisibleItems() {
        return this.wrapped.hasVisibleItems();
    }

    @Override
    public final boolean isShortcutKey(int i, KeyEvent keyEvent) {
        return this.wrapped.isShortcutKey(i, keyEvent);
    }

    @Override
    public final boolean performIdentifierAction(int i, int i2) {
        return this.wrapped.performIdentifierAction(i, i2);
    }

    @Override
    public final boolean performShortcut(int i, KeyEvent keyEvent, int i2) {
        return this.wrapped.performShortcut(i, keyEvent, i2);
    }

    @Override
    public final void removeGroup(int i) {
        if (this.target != null) {
            int i2 = 0;
            // Removes every entry whose key has the given group id; after removeAt the index steps
            // back so the entry shifted into that slot is checked too. For example, groups [2,2,3]
            // with i=2 remove index 0 twice, leaving [3].
            while (i2 < ((WeakMap) this.target).size()) {
                if (((MenuItemKey) ((WeakMap) this.target).keyAt(i2)).getGroupId() == i) {
                    ((WeakMap) this.target).removeAt(i2);
                    i2--;
                }
                i2++;
            }
        }
        this.wrapped.removeGroup(i);
    }

    @Override
    public final void removeItem(int i) {
        if (this.target != null) {
            int i2 = 0;
            // Unlike removeGroup, this loop stops at the first entry whose key has the item id, so
            // at most one entry is dropped.
            while (true) {
                if (i2 >= ((WeakMap) this.target).size()) {
                    break;
                } else if (((MenuItemKey) ((WeakMap) this.target).keyAt(i2)).getItemId() == i) {
                    ((WeakMap) this.target).removeAt(i2);
                    break;
                } else {
                    i2++;
                }
            }
        }
        // The delegate removes the item only after the map has been pruned.
        this.wrapped.removeItem(i);
    }

    @Override
    public final void setGroupCheckable(int i, boolean z, boolean z2) {
        this.wrapped.setGroupCheckable(i, z, z2);
    }

    @Override
    public final void setGroupEnabled(int i, boolean z) {
        this.wrapped.setGroupEnabled(i, z);
    }

    @Override
    public final void setGroupVisible(int i, boolean z) {
        this.wrapped.setGroupVisible(i, z);
    }

    @Override
    public final void setQwertyMode(boolean z) {
        this.wrapped.setQwertyMode(z);
    }

    @Override
    public final int size() {
        return this.wrapped.size();
    }
}
