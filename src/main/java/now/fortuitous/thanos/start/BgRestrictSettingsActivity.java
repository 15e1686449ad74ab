package now.fortuitous.thanos.start;

import android.os.Bundle;

import androidx.preference.SwitchPreferenceCompat;

import app.ui.support.PreferenceFragmentBase;
import app.ui.support.ToggleHandler;

import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.core.app.ActivityManager;
import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.theme.ThemeActivity;

/**
 * Settings of background restriction (res/xml/bg_restrict_pref): which restricted apps its clean-up
 * skips (those running in the foreground, playing audio, showing a notification, having a recent
 * task) and whether the service shows the restricted apps in a notification. Each switch shows the
 * state the activity manager service holds and writes a change to it (ToggleHandler 0 to 4).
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

    public static class SettingsFragment extends PreferenceFragmentBase {
        @Override
        public void onCreatePreferences(String rootKey) {
            setPreferencesFromResource(R.xml.bg_restrict_pref, rootKey);
            ThanosManager thanos = ThanosManager.from(requireContext());
            ActivityManager am = thanos.getActivityManager();
            bind(R.string.key_bg_screen_off_clean_up_skip_fg, am.isBgTaskCleanUpSkipForegroundEnabled(), new ToggleHandler(0, thanos));
            bind(R.string.key_bg_screen_off_clean_up_skip_audio, am.isBgTaskCleanUpSkipAudioFocusedAppEnabled(), new ToggleHandler(1, thanos));
            bind(R.string.key_bg_screen_off_clean_up_skip_notification, am.isBgTaskCleanUpSkipWhichHasNotificationEnabled(), new ToggleHandler(2, thanos));
            bind(R.string.key_bg_screen_off_clean_up_skip_recent_task, am.isBgTaskCleanUpSkipWhenHasRecentTaskEnabled(), new ToggleHandler(3, thanos));
            bind(R.string.key_bg_restrict_show_notification, am.isBgRestrictNotificationEnabled(), new ToggleHandler(4, thanos));
        }

        private void bind(int key, boolean value, ToggleHandler handler) {
            SwitchPreferenceCompat pref = (SwitchPreferenceCompat) requirePreference(key);
            pref.setChecked(value);
            pref.setOnPreferenceChangeListener(handler);
        }
    }
}
