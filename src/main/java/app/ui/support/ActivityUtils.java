package app.ui.support;

import android.app.Activity;

import java.util.Objects;

/**
 * Steps around finishing an activity. The only call is ActionFunction2 kind 3 (the launch-other-app
 * ask dialog's allow button), right before it sets RESULT_OK and finishes the activity.
 */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    /**
     * Run before an activity's result is set and it finishes: the activity must be there, a null
     * one fails here instead of in setResult.
     */
    public static void prepareFinish(Activity activity) {
        Objects.requireNonNull(activity, "activity");
    }
}
