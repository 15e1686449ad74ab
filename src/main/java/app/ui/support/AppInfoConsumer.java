package app.ui.support;

import github.tornaco.android.thanos.core.pm.AppInfo;

import util.CollectionUtils;
import util.Consumer;

public final class AppInfoConsumer implements Consumer {
    public final AppListHost owner;
    public final AppInfo appInfo;
    public final int userId;


    /**
     * userId is stored as is; ActionConsumer2 kind 0 uses it as the op mode to set.
     */
    public AppInfoConsumer(AppListHost owner, AppInfo appInfo, int userId) {
        this.owner = owner;
        this.appInfo = appInfo;
        this.userId = userId;
    }

    @Override
    public final void accept(Object o) {
        // The argument must be a ViewModelState (one ops section). Its ops go to
        // CollectionUtils.consumeRemaining through an ActionConsumer2 bound to this with 0.
        CollectionUtils.consumeRemaining(((ViewModelState) o).ops, new ActionConsumer2(this, 0));
    }
}
