/*
 * Click listener that reports a fixed menu-item selection to the toolbar's Window.Callback. The
 * item is built once in the constructor from the toolbar's context and its OooO0oo text. The
 * report is sent only when the callback is present and the toolbar's OooOO0o flag is true.
 */
package app.ui.support;

import android.content.Context;
import android.view.View;
import android.view.Window;

public final class ToolbarOverflowClickListener implements View.OnClickListener {
    public final androidx.appcompat.widget.Oooo000 toolbar;
    public final ToolbarMenuItem menuItem;

    public ToolbarOverflowClickListener(androidx.appcompat.widget.Oooo000 toolbar) {
        this.toolbar = toolbar;
        Context context = toolbar.OooO00o.getContext();
        CharSequence title = toolbar.OooO0oo;
        // Icon tinting is explicitly cleared so the item carries no tint list or mode.
        ToolbarMenuItem item = new ToolbarMenuItem();
        item.numericModifiers = 4096;
        item.alphabeticModifiers = 4096;
        item.iconTintList = null;
        item.iconTintMode = null;
        item.hasIconTint = false;
        item.hasIconTintMode = false;
        item.flags = 16;
        item.context = context;
        item.title = title;
        this.menuItem = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        androidx.appcompat.widget.Oooo000 toolbar = this.toolbar;
        Window.Callback callback = toolbar.OooOO0O;
        // Without a callback, or with the flag off, the click does nothing.
        if (callback != null && toolbar.OooOO0o) {
            // Feature id 0 is Window.FEATURE_OPTIONS_PANEL, and the same item instance is sent on
            // every click.
            callback.onMenuItemSelected(0, this.menuItem);
        }
    }
}
