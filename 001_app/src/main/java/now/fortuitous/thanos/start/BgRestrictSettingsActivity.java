package now.fortuitous.thanos.start;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreferenceCompat;

import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.theme.ThemeActivity;

/**
 * Settings of background restriction (res/xml/bg_restrict_pref): whether the service shows the
 * restricted apps in a notification, written through the core API.
 */
public class BgRestrictSettingsActivity extends ThemeActivity {
    public static final int $stable = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.activity_title_bg_restrict);
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, new SettingsFragment())
                .commitNow();
    }

    public static class SettingsFragment extends PreferenceFragmentCompat {
        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.bg_restrict_pref, rootKey);
            SwitchPreferenceCompat notification = findPreference(getString(R.string.key_bg_restrict_show_notification));
            notification.setChecked(ThanosManager.from(requireContext()).getActivityManager().isBgRestrictNotificationEnabled());
            notification.setOnPreferenceChangeListener((preference, newValue) -> {
                ThanosManager.from(requireContext()).getActivityManager().setBgRestrictNotificationEnabled((Boolean) newValue);
                return true;
            });
        }
    }
}
