/*
 * A single-method callback, so a lambda can serve. The app-list screen calls it with the tapped
 * row's AppInfo.
 */
package github.tornaco.android.thanos.common;

import github.tornaco.android.thanos.core.pm.AppInfo;

/**
 * Click on one app row (the item_*_app layouts): the row's binding forwards its AppInfo, which may
 * be null when the row has no app bound yet.
 */
public interface AppItemViewClickListener {
    void onAppItemClick(AppInfo appInfo);
}
