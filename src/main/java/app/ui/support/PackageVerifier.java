/*
 * A static-only class; the private constructor keeps it from being instantiated.
 */
package app.ui.support;

import android.content.Context;

import com.tencent.mmkv.MMKV;

import github.tornaco.android.thanos.core.pm.PackageManager;

/**
 * Part of the app's data check (see ThanosDataChecker): verifies the installed package against the
 * entries of the check's encrypted store; callers stop when it returns null. The expected values are
 * hidden values this build does not hold, so verify() fails with IllegalStateException instead of
 * passing.
 */
public final class PackageVerifier {
    private PackageVerifier() {
    }

    /**
     * Every argument except packageName is ignored, and packageName only goes into the message. No
     * store read or package lookup happens before the throw.
     */
    public static Object verify(Context context, MMKV store, String packageName, PackageManager packageManager) {
        throw new IllegalStateException("PackageVerifier: the values " + packageName + " is verified against are hidden values that this build does not hold");
    }
}
