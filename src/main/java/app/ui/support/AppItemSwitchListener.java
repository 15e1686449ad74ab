/*
 * One-method interface, so a subclass can return a lambda for it.
 */
package app.ui.support;

import github.tornaco.android.thanos.core.pm.AppInfo;

/**
 * Told when the switch of one app row of a CommonFuncToggleAppListFilterActivity is flipped
 * (the subclass supplies it through createClickHandler).
 */
public interface AppItemSwitchListener {
    void onAppItemSwitchStateChange(AppInfo appInfo, boolean checked);
}
