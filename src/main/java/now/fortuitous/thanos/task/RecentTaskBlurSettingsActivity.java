/*
 * Builds the recent task blur settings screen. The activity hosts one preference fragment. The
 * fragment loads its preferences from XML, reads the blur mode for the system "android" package
 * once and passes later switch changes to a ToggleHandler that holds the ThanosManager. The switch
 * is on only for mode 2; any other value leaves it off.
 */
package now.fortuitous.thanos.task;

import android.os.Bundle;

import androidx.preference.SwitchPreferenceCompat;

import app.ui.support.PreferenceFragmentBase;
import app.ui.support.ToggleHandler;

import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.pm.Pkg;
import github.tornaco.android.thanos.theme.ThemeActivity;

/**
 * Settings of the recent task blur: the blur mode switch shows whether the activity manager service
 * holds mode 2 for the system "android" package and writes the mode to it (ToggleHandler 12).
 */
public class RecentTaskBlurSettingsActivity extends ThemeActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.feature_title_recent_task_blur);
        // A recreated activity gets its fragment back from the saved state, so adding another here
        // would stack a second copy over android.R.id.content.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SettingsFragment()).commit();
        }
    }

    public static class SettingsFragment extends PreferenceFragmentBase {
        @Override
        public void onCreatePreferences(String rootKey) {
            setPreferencesFromResource(R.xml.recent_task_blur_pref, rootKey);
            ThanosManager thanos = ThanosManager.from(requireContext());
            SwitchPreferenceCompat mode = (SwitchPreferenceCompat) requirePreference(R.string.key_recent_task_blur_mode);
            mode.setChecked(thanos.getActivityManager().getPkgRecentTaskBlurMode(Pkg.systemUserPkg("android")) == 2);
            mode.setOnPreferenceChangeListener(new ToggleHandler(12, thanos));
        }
    }
}
