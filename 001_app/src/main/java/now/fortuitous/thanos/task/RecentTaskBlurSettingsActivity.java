package now.fortuitous.thanos.task;

import android.os.Bundle;

import app.ui.support.PreferenceFragmentBase;
import app.ui.support.ToggleHandler;

import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.theme.ThemeActivity;

/**
 * Settings of the recent task blur: the blur mode switch keeps its state and writes the mode to the
 * activity manager service (ToggleHandler 12).
 */
public class RecentTaskBlurSettingsActivity extends ThemeActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.feature_title_recent_task_blur);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SettingsFragment()).commit();
        }
    }

    public static class SettingsFragment extends PreferenceFragmentBase {
        @Override
        public void onCreatePreferences(String rootKey) {
            setPreferencesFromResource(R.xml.recent_task_blur_pref, rootKey);
            requirePreference(R.string.key_recent_task_blur_mode)
                    .setOnPreferenceChangeListener(new ToggleHandler(12, ThanosManager.from(requireContext())));
        }
    }
}
