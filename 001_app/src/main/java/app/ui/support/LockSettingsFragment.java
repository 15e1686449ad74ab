package app.ui.support;

import github.tornaco.android.thanos.R;

/**
 * The app-lock settings screen shown by LockSettingsActivity: the preferences of
 * module_locker_settings_fragment.
 */
public class LockSettingsFragment extends PreferenceScreenFragment {
    @Override
    public final void onCreatePreferences(String rootKey) {
        setPreferencesFromResource(R.xml.module_locker_settings_fragment, rootKey);
    }
}
