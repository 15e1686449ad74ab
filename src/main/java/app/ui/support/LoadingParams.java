/*
 * An immutable holder for a modifier, two long values, a float scale, window insets and a
 * composable lambda. All six are set once in the constructor and read through public final fields.
 */
package app.ui.support;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

public final class LoadingParams {
    public final Modifier source;
    public final long startTime;
    public final long endTime;
    public final float scale;
    public final WindowInsets curve;
    public final ComposableLambda interpolator;

    /**
     * Stores each argument exactly as given, with no checks on range, order or null.
     */
    public LoadingParams(Modifier source, long startTime, long endTime, float scale, WindowInsets curve, ComposableLambda interpolator) {
        this.source = source;
        this.startTime = startTime;
        this.endTime = endTime;
        this.scale = scale;
        this.curve = curve;
        this.interpolator = interpolator;
    }
}
