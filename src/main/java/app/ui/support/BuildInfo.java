/*
 * Records once, at class initialization, whether the device runs Android 9 (API level P) or later.
 */
package app.ui.support;

import android.os.Build;

public abstract class BuildInfo {
    public static final boolean isPieOrLater;

    static {
        isPieOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

}
