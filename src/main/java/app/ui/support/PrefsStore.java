/*
 * Every caller gets the same default SharedPreferences of the context's package through three
 * interchangeable static methods. A value written through one of them is read back through the
 * others.
 */
package app.ui.support;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

/**
 * The app's preference store: the default shared preferences (the privacy-statement flag written
 * through PrefsStore.of in DispatchTask3 is the one SetupViewModel writes to
 * PreferenceManager.getDefaultSharedPreferences). The three names are the ones the callers use.
 */
public final class PrefsStore {
    /**
     * The constructor is private, so the class is never instantiated and serves only as a holder
     * of static methods.
     */
    private PrefsStore() {
    }

    public static SharedPreferences get(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static SharedPreferences of(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static SharedPreferences getPrefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
