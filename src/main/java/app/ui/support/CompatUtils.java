/*
 * Wraps EdgeEffect and JobParameters calls so each one gets a usable result across platform
 * versions. Each EdgeEffect helper first tries the newer API and falls back to an older one if any
 * Throwable escapes. Stop reasons outside the range the code accepts are normalized.
 */
package app.ui.support;

import android.app.job.JobParameters;
import android.content.Context;
import android.widget.EdgeEffect;

import androidx.work.Logger;

public abstract class CompatUtils {
    public static EdgeEffect createEdgeEffect(Context context) {
        try {
            // The constructor with an AttributeSet is tried first; if it throws, the context-only
            // constructor is used.
            return new EdgeEffect(context, null);
        } catch (Throwable unused) {
            return new EdgeEffect(context);
        }
    }

    public static float getEdgeDistance(EdgeEffect edgeEffect) {
        try {
            return edgeEffect.getDistance();
        } catch (Throwable unused) {
            // If reading the distance fails, the effect is treated as having no stretch.
            return 0.0f;
        }
    }

    public static int getStopReason(JobParameters jobParameters) {
        // Values 0 through 15 pass through unchanged.
        int stopReason = jobParameters.getStopReason();
        String tag = Logger.tagWithPrefix("SystemJobService");
        // Stop reasons outside the known range are reported as -512.
        switch (stopReason) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                break;
            default:
                stopReason = -512;
                break;
        }
        return stopReason;
    }

    public static float onEdgePull(EdgeEffect edgeEffect, float f, float f2) {
        try {
            return edgeEffect.onPullDistance(f, f2);
        } catch (Throwable unused) {
            // The fallback still applies the pull, but it cannot report how much was consumed, so
            // it returns 0.
            edgeEffect.onPull(f, f2);
            return 0.0f;
        }
    }
}
