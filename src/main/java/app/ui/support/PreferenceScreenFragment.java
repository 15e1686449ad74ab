/*
 * Narrows the library's preference-creation callback to a form that takes only the root key. The
 * final override forwards every call, so subclasses implement only the one-argument method.
 */
package app.ui.support;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

/**
 * Preference screen whose subclasses build their preferences from the root key alone; the saved
 * state the library passes along is not used by any of them.
 */
public abstract class PreferenceScreenFragment extends PreferenceFragmentCompat {
    @Override
    public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        onCreatePreferences(rootKey);
    }

    public abstract void onCreatePreferences(String rootKey);
}
