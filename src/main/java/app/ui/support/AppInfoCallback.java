/*
 * One-method callback, so it can be given as a lambda from Java or Kotlin.
 */
package app.ui.support;

import github.tornaco.android.thanos.core.pm.AppInfo;

/**
 * Told about one app of a list row (the presenter of the app item bindings, the first listener of
 * AppListAdapter2).
 */
public interface AppInfoCallback {
    void onAppInfo(AppInfo appInfo);
}
