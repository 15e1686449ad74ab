package app.ui.support;

import androidx.compose.ui.Modifier;

/**
 * An immutable group of values that are passed together. Every field is final and is set only by
 * the constructor.
 */
public final class LoadingParams {
    public final Modifier source;
    public final long startTime;
    public final long endTime;
    public final float scale;
    public final TransformSpec curve;
    public final ContentLambda interpolator;

    public LoadingParams(Modifier source, long startTime, long endTime, float scale, TransformSpec curve, ContentLambda interpolator) {
        this.source = source;
        this.startTime = startTime;
        this.endTime = endTime;
        this.scale = scale;
        this.curve = curve;
        this.interpolator = interpolator;
    }
}
