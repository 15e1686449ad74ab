package app.ui.support;

import androidx.activity.ComponentActivity;

/**
 * Receives the activity once its context becomes available.
 */
public interface ActivityBinder {
    void onContextAvailable(ComponentActivity activity);
}
