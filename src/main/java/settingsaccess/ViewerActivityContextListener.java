/*
 * Runs the activity's one-time component setup when its context becomes available. The activity's
 * injected flag decides whether generatedComponent is called.
 */
package settingsaccess;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import github.tornaco.android.thanos.settings.access.Hilt_SettingsAccessRecordViewerActivity;

/**
 * Registered by Hilt_SettingsAccessRecordViewerActivity's constructor: once the context is
 * available, the activity is marked injected and its component is built, as
 * ActivityInjectionDispatcher does for the other Hilt_ screens. Nothing is injected into it.
 */
public final class ViewerActivityContextListener implements OnContextAvailableListener {
    public final Hilt_SettingsAccessRecordViewerActivity activity;

    public ViewerActivityContextListener(Hilt_SettingsAccessRecordViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before the component is built, so any later context callback on the same
        // activity skips the build.
        if (!activity.injected) {
            activity.injected = true;
            activity.generatedComponent();
        }
    }
}
