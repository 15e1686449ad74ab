/*
 * Reads a per-flag boolean preference whose default is true, except for flag 30.
 */
package app.ui.support;

import android.content.Context;

public abstract class FeatureFlags3 {
    public static boolean isFeatureEnabled(Context context, int i) {
        return PrefsStore.getPrefs(context).getBoolean(HashCombiner.concat(i, "PREF_KEY_FEATURE_FLAG_"), true ^ (i == 30));
    }
}
