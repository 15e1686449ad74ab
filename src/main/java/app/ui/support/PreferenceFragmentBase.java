/*
 * Looks up a preference by the key held in a string resource. A missing preference throws
 * NullPointerException with a message naming that key.
 */
package app.ui.support;

import androidx.preference.Preference;

import java.util.Objects;

public abstract class PreferenceFragmentBase extends PreferenceScreenFragment {
    public final Preference requirePreference(int res) {
        String key = getString(res);
        return Objects.requireNonNull(findPreference(key), "Pref is null: " + key);
    }
}
