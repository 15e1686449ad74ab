/*
 * Reads the system-wide animator duration scale from global settings, using 1.0 when the setting
 * is absent.
 */
package app.ui.support;

import android.content.ContentResolver;
import android.provider.Settings;

public final class AnimatorScale {

    public AnimatorScale() {
    }

    public static float getAnimatorDurationScale(ContentResolver contentResolver) {
        return Settings.Global.getFloat(contentResolver, "animator_duration_scale", 1.0f);
    }
}
