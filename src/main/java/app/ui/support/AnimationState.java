/*
 * Holds the state of one animation: a fixed index, an optional interpolator and a duration, plus a
 * mutable progress that callers set and then read back through the interpolator. Subclasses may
 * override getScale, which returns 1.0 here.
 */
package app.ui.support;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

public abstract class AnimationState {

    public final int index;
    public final Interpolator interpolator;
    public final long duration;

    public float progress;

    public AnimationState(int index, Interpolator interpolator, long duration) {
        this.index = index;
        this.interpolator = interpolator;
        this.duration = duration;
    }

    public float getScale() {
        return 1.0f;
    }

    public long getDuration() {
        return duration;
    }

    public float getInterpolatedProgress() {
        TimeInterpolator timeInterpolator = interpolator;
        // With no interpolator the raw progress is returned as is, so a progress of 0.3 reads back
        // as 0.3.
        if (timeInterpolator != null) return timeInterpolator.getInterpolation(progress);
        return progress;
    }

    public int getIndex() {
        return index;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }
}
