/*
 * From one Context, builds a data reference and a StateHolder over DataProvider's data for that
 * context, calling getData separately for each.
 */
package app.ui.support;

import android.content.Context;

public final class DefaultFactory {
    public final Context context;
    public final SuspendFunction data;
    public final StateHolder store;

    public DefaultFactory(Context context) {
        this.context = context;
        this.data = DataProvider.getInstance(context).getData();
        this.store = new StateHolder(DataProvider.getInstance(context).getData(), 3);
    }
}
