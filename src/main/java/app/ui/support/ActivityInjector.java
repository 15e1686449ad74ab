/*
 * Runs one-time dependency injection for an activity once its context is available, with the kind
 * passed at construction choosing the branch. Kind 1 treats the activity as a time-settings
 * activity, and every other kind takes the white-list component viewer branch. Each branch checks
 * the activity's isInjected flag first, so repeated callbacks inject at most once.
 */
package app.ui.support;

import androidx.activity.ComponentActivity;

import github.tornaco.android.thanos.module.compose.common.ComposeThemeActivity;
import github.tornaco.practice.honeycomb.locker.ui.setup.Hilt_WhiteListComponentViewerActivity;
import github.tornaco.practice.honeycomb.locker.ui.setup.WhiteListComponentViewerActivity;
import github.tornaco.practice.honeycomb.locker.ui.verify.Hilt_TimeSettingsActivity;
import github.tornaco.practice.honeycomb.locker.ui.verify.TimeSettingsActivity;

/**
 * Runs one-time injection for one of four activity types, chosen by kind. Kinds 0 and 2 (their
 * screens stand nowhere) are out of the build (notes/unbuilt-cases/ActivityInjector.txt).
 */
public final class ActivityInjector implements ActivityBinder {
    public final int kind;
    public final ComposeThemeActivity activity;

    /**
     * The activity must be an instance of the class its kind's branch casts to, or
     * onContextAvailable throws ClassCastException.
     */
    public ActivityInjector(ComposeThemeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(ComponentActivity componentActivity) {
        switch (this.kind) {
            // kind 0: built nowhere, out of the build (notes/unbuilt-cases)
            case 1: {
                Hilt_TimeSettingsActivity hiltActivity = (Hilt_TimeSettingsActivity) this.activity;
                // The flag is set before the component is fetched, so any later call for the same
                // activity returns at once.
                if (!hiltActivity.isInjected) {
                    hiltActivity.isInjected = true;
                    TimeSettingsComponent component = (TimeSettingsComponent) hiltActivity.generatedComponent();
                    TimeSettingsActivity concreteActivity = (TimeSettingsActivity) hiltActivity;
                    // getClass() here only forces a NullPointerException if the generated
                    // component is null.
                    component.getClass();
                    return;
                }
                return;
            }
            // kind 2: built nowhere, out of the build (notes/unbuilt-cases)
            default: {
                Hilt_WhiteListComponentViewerActivity hiltActivity = (Hilt_WhiteListComponentViewerActivity) this.activity;
                // Same guard as the kind 1 branch: setting isInjected first keeps later callbacks
                // from repeating the work.
                if (!hiltActivity.isInjected) {
                    hiltActivity.isInjected = true;
                    WhiteListComponent component = (WhiteListComponent) hiltActivity.generatedComponent();
                    WhiteListComponentViewerActivity concreteActivity = (WhiteListComponentViewerActivity) hiltActivity;
                    component.getClass();
                    return;
                }
                return;
            }
        }
    }
}
