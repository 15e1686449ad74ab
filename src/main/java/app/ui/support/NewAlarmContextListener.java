package app.ui.support;

import androidx.activity.ComponentActivity;

import github.tornaco.thanos.android.module.profile.engine.Hilt_NewAlarmActivity;

/**
 * The injecting context listener of the new-alarm screen's Hilt base (Hilt_NewAlarmActivity), in
 * the same form as the ActivityInjectionDispatcher kinds: on the first context it marks the
 * activity injected and builds its component. No member is injected into that screen.
 */
public final class NewAlarmContextListener implements ActivityBinder {
    public final Hilt_NewAlarmActivity activity;

    public NewAlarmContextListener(Hilt_NewAlarmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(ComponentActivity context) {
        if (!activity.injected) {
            activity.injected = true;
            activity.generatedComponent();
        }
    }
}
