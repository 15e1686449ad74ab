package now.fortuitous.thanos.task;

import android.os.Bundle;

import androidx.preference.SwitchPreferenceCompat;

import app.ui.support.PreferenceFragmentBase;
import app.ui.support.ToggleHandler;

import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.core.app.ActivityManager;
import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.theme.ThemeActivity;

/**
 * Settings of the clean-up on task removal: which apps it skips (those with a notification, those
 * playing audio, a VPN app). Each switch shows the state the activity manager service holds and
 * writes a change to it (ToggleHandler 5 to 7).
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
            ActivityManager am = thanos.getActivityManager();
            bind(R.string.key_clean_task_removal_skip_notification, am.isCleanUpOnTaskRemovalSkipNotificationEnabled(), new ToggleHandler(5, thanos));
            bind(R.string.key_clean_task_removal_skip_audio, am.isCleanUpOnTaskRemovalSkipAudioFocusedEnabled(), new ToggleHandler(6, thanos));
            bind(R.string.key_clean_task_removal_skip_vpn, am.isCleanUpOnTaskRemovalSkipVpnEnabled(), new ToggleHandler(7, thanos));
        }

        private void bind(int key, boolean value, ToggleHandler handler) {
            SwitchPreferenceCompat pref = (SwitchPreferenceCompat) requirePreference(key);
            pref.setChecked(value);
            pref.setOnPreferenceChangeListener(handler);
        }
    }
}
