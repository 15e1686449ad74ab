package now.fortuitous.thanos.task;

import android.os.Bundle;

import app.ui.support.PreferenceFragmentBase;
import app.ui.support.ToggleHandler;

import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.theme.ThemeActivity;

/**
 * Settings of the clean-up on task removal: which apps it skips (those with a notification, those
 * playing audio, a VPN app). Each switch keeps its state and writes it to the activity manager
 * service (ToggleHandler 5 to 7).
 */
public class CleanTaskRemovalSettingsActivity extends ThemeActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.activity_title_clean_when_task_removed);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SettingsFragment()).commit();
        }
    }

    public static class SettingsFragment extends PreferenceFragmentBase {
        @Override
        public void onCreatePreferences(String rootKey) {
            setPreferencesFromResource(R.xml.clean_task_removal_pref, rootKey);
            ThanosManager thanos = ThanosManager.from(requireContext());
            requirePreference(R.string.key_clean_task_removal_skip_notification).setOnPreferenceChangeListener(new ToggleHandler(5, thanos));
            requirePreference(R.string.key_clean_task_removal_skip_audio).setOnPreferenceChangeListener(new ToggleHandler(6, thanos));
            requirePreference(R.string.key_clean_task_removal_skip_vpn).setOnPreferenceChangeListener(new ToggleHandler(7, thanos));
        }
    }
}
