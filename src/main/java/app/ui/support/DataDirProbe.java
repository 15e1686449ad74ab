/*
 * Static only: matches takes the context and a label, and puts the label into its exception
 * message, so the failure names which value was being checked.
 */
package app.ui.support;

import android.content.Context;

/**
 * Part of the app's data check (see ThanosDataChecker): tells whether the app's data folder is one
 * the check looks for. The names it compares against are hidden values this build does not hold, so
 * matches() fails with IllegalStateException instead of answering.
 */
public final class DataDirProbe {
    private DataDirProbe() {
    }

    /** `what` names the value probed in the caller's messages (e.g. "getDataDir(...)"). */
    public static boolean matches(Context context, String what) {
        // The context is not read; only what reaches the message.
        throw new IllegalStateException("DataDirProbe: the data folder names for " + what + " are hidden values that this build does not hold");
    }
}
