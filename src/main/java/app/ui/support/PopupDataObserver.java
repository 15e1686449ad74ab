/*
 * Forwards data set change events to one target chosen by type. Type 0 means a
 * LayoutCursorAdapter, whose dataValid flag is updated before it notifies its own observers; any
 * other type means a ListPopupWindow.
 */
package app.ui.support;

import android.database.DataSetObserver;

import androidx.appcompat.widget.ListPopupWindow;

public final class PopupDataObserver extends DataSetObserver {
    public final int type;
    public final Object target;

    public PopupDataObserver(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onChanged() {
        switch (this.type) {
            case 0:
                LayoutCursorAdapter adapter = (LayoutCursorAdapter) this.target;
                // dataValid is set before notifying so listeners already see the adapter as valid.
                adapter.dataValid = true;
                adapter.notifyDataSetChanged();
                break;
            default:
                ListPopupWindow popup = (ListPopupWindow) this.target;
                // The popup is refreshed through OooO0o only while Oooo0o0 reports showing; a
                // hidden popup ignores the change.
                if (popup.Oooo0o0.isShowing()) {
                    popup.OooO0o();
                    break;
                }
                break;
        }
    }

    @Override
    public final void onInvalidated() {
        switch (this.type) {
            case 0:
                LayoutCursorAdapter adapter = (LayoutCursorAdapter) this.target;
                adapter.dataValid = false;
                adapter.notifyDataSetInvalidated();
                return;
            default:
                ListPopupWindow popup = (ListPopupWindow) this.target;
                // Invalidated data closes the popup outright.
                popup.dismiss();
                return;
        }
    }
}
