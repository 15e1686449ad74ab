package app.ui.support;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Receives the activity once its context becomes available.
 */
public interface ActivityBinder extends OnContextAvailableListener {
    void onContextAvailable(ComponentActivity activity);

    /**
     * A ComponentActivity passes itself as the context to its context-available listeners, so
     * the context here is the activity.
     */
    @Override
    default void onContextAvailable(Context context) {
        onContextAvailable((ComponentActivity) context);
    }
}
