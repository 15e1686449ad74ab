/*
 * Two methods, so a lambda cannot implement it; implementers supply both.
 */
package app.ui.support;

import github.tornaco.android.thanos.core.pm.AppInfo;

/**
 * Told about one app row: it was tapped to launch the app, or its selection changed.
 */
public interface AppItemListener {
    void onLaunch(AppInfo appInfo);

    void onSelectionChanged(AppInfo appInfo, boolean selected);
}
