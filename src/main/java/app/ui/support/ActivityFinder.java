package app.ui.support;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.activity.ComponentActivity;

/**
 * Finds the activity behind a composition's Context (RunningProcessScreens.showProcessScreen
 * resolves its view model with that activity as owner).
 */
public final class ActivityFinder {
    private ActivityFinder() {
    }

    /**
     * Unwraps context wrappers until a ComponentActivity is reached. A context that leads to none
     * is a caller error, so it throws IllegalStateException rather than returning null.
     */
    public static ComponentActivity findActivity(Context context) {
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof ComponentActivity) {
                return (ComponentActivity) current;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        throw new IllegalStateException("No ComponentActivity behind " + context);
    }
}
