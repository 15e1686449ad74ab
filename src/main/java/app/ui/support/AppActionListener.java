/*
 * Has a single method, so Java or Kotlin lambdas can implement it for each list.
 */
package app.ui.support;

import android.view.View;

import github.tornaco.android.thanos.core.pm.AppInfo;

/**
 * Told when the user acts on one row of an app list (a tap); view is the row that was tapped, for
 * anchoring a popup.
 */
public interface AppActionListener {
    void onAppAction(AppInfo app, View view);
}
