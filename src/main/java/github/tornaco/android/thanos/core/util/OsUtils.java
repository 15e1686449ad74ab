/*
 * Tells whether the device's API level, Build.VERSION.SDK_INT, reaches a given Android release, so
 * callers can choose a code path for each release.
 */
package github.tornaco.android.thanos.core.util;

import android.os.Build;

/**
 * Checks of the Android version the process runs on.
 */
public final class OsUtils {
    private OsUtils() {
    }

    public static boolean isMOrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean isNOrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    public static boolean isOOrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    /**
     * Unlike the other checks this one tests equality: it is true on Q alone and false on R and
     * later, where isQOrAbove is true.
     */
    public static boolean isQ() {
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.Q;
    }

    public static boolean isQOrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static boolean isROrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    public static boolean isSOrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }

    /**
     * Each check is one int comparison against SDK_INT, so a device on API 33 gets true from
     * isTOrAbove and false from isUOrAbove.
     */
    public static boolean isTOrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    public static boolean isUOrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE;
    }
}
