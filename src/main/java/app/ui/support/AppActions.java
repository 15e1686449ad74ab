/*
 * Starts per-app screens from any caller through explicit intents; the target reads the app and
 * component kind back from the extras.
 */
package app.ui.support;

import android.content.Context;
import android.content.Intent;

import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.thanos.module.component.manager.redesign.ComponentsActivity;

/**
 * Static entry points of the app screens, as their callers name them.
 */
public abstract class AppActions {

    /**
     * Opens the components screen of the app on the given kind of component, the way the other
     * per-app screens are opened: the app under "app", here with the kind under "type".
     */
    public static void startComponents(Context context, AppInfo appInfo, ComponentType type) {
        Intent intent = new Intent(context, ComponentsActivity.class);
        intent.putExtra("app", appInfo);
        intent.putExtra("type", type);
        // No FLAG_ACTIVITY_NEW_TASK is set, so context has to be an activity; a non-activity
        // context makes startActivity throw.
        context.startActivity(intent);
    }
}
