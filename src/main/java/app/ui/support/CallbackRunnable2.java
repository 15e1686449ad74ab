/*
 * Defers binding of one list item: when run, it hands the holder's OooOOO0 view and the item to
 * the adapter's secondSource callback, and does nothing if that callback is null.
 */
package app.ui.support;

import androidx.recyclerview.widget.o000oOoO;

public final class CallbackRunnable2 implements PendingTask {
    public final AppListAdapter2 adapter;
    public final AppViewHolder holder;
    public final AppItem2 item;

    public CallbackRunnable2(AppListAdapter2 appListAdapter2, AppViewHolder appViewHolder, AppItem2 appItem2) {
        this.adapter = appListAdapter2;
        this.holder = appViewHolder;
        this.item = appItem2;
    }

    @Override
    public final void run() {
        AppItem2 appItem;
        o000oOoO viewHolder;
        // The callback is read when the task runs, not when it is built, so one set or cleared
        // after scheduling is honoured.
        ViewCallback viewCallback = this.adapter.secondSource;
        if (viewCallback != null) {
            appItem = this.item;
            viewHolder = this.holder;
            viewCallback.bindView(viewHolder.OooOOO0, appItem);
        }
    }
}
