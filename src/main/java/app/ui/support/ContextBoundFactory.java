/*
 * Builds WindowMetrics from either an Activity or a plain Context, each with a ScaleProvider
 * callback.
 */
package app.ui.support;

import android.app.Activity;
import android.content.Context;

import androidx.window.layout.WindowMetrics;

public interface ContextBoundFactory {
    WindowMetrics createForActivity(Activity context, ScaleProvider callback);

    WindowMetrics createForContext(Context context, ScaleProvider callback);
}
