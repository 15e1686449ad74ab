/*
 * Turns a launch event from the item list into a package launch, looking up the manager through
 * the activity's view model on each call.
 */
package app.ui.support;

import github.tornaco.android.thanos.core.pm.AppInfo;

import now.fortuitous.thanos.infinite.InfiniteZActivity;

/**
 * Launches the tapped app through the activity's manager. Selection changes are ignored.
 */
public final class AppLaunchCallback implements AppItemListener {
    public final InfiniteZActivity activity;

    public AppLaunchCallback(InfiniteZActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLaunch(AppInfo appInfo) {
        // Only the package name from appInfo is used, and the launch result goes to an
        // EmptyLaunchCallback.
        this.activity.viewModel.getInfiniteZManager().launchPackage(appInfo.getPkgName(), new EmptyLaunchCallback());
    }

    @Override
    public final void onSelectionChanged(AppInfo appInfo, boolean selected) {
    }
}
