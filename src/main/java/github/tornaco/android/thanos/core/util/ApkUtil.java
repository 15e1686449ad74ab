/*
 * Static helper over PackageManager with a private constructor, so it is never instantiated.
 */
package github.tornaco.android.thanos.core.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

/**
 * Reads what an installed apk provides.
 */
public final class ApkUtil {
    private ApkUtil() {
    }

    /**
     * The package's launcher icon; null when it is not installed.
     */
    public static Drawable loadIconByPkgName(Context context, String packageName) {
        try {
            // Only NameNotFoundException becomes null; any other exception, such as the one from a
            // null context, reaches the caller.
            return context.getPackageManager().getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
