/*
 * Base for back-gesture animation helpers on a view: it resolves three motion durations from the
 * view's context, each with a default passed in, and holds the current back event until it is
 * cancelled.
 */
package app.ui.support;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.animation.PathInterpolator;

import com.google.android.material.R;

public abstract class BackHelper {
    public final PathInterpolator interpolator = new PathInterpolator(0.1f, 0.1f, 0.0f, 1.0f);
    public BackEvent2 backEvent;
    public final int durationMedium;
    public final int durationShort2;
    public final int durationShort3;
    public final View view;

    public BackHelper(View view) {
        this.view = view;
        Context context = view.getContext();
        this.durationMedium = AttrResolver.resolveDuration(context, R.attr.motionDurationMedium2, 300);
        this.durationShort3 = AttrResolver.resolveDuration(context, R.attr.motionDurationShort3, 150);
        this.durationShort2 = AttrResolver.resolveDuration(context, R.attr.motionDurationShort2, 100);
    }

    /**
     * Returns the stored event and clears it, so a second call yields null; a missing event only
     * logs a warning and does not throw.
     */
    public final BackEvent2 cancelBackProgress2() {
        if (this.backEvent == null) {
            Log.w("MaterialBackHelper", "Must call startBackProgress() and updateBackProgress() before cancelBackProgress()");
        }
        BackEvent2 backEvent = this.backEvent;
        this.backEvent = null;
        return backEvent;
    }
}
