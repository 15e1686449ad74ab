/*
 * Ties each lock preference to the ActivityStackSupervisor: it shows the supervisor's current
 * value first, then installs a listener that writes changes back or opens another screen. All
 * binding happens once in onCreatePreferences, after setPreferencesFromResource, because
 * findPreference only finds keys that are already inflated. verifySwitch and openOnClick cover the
 * two repeated shapes.
 */
package app.ui.support;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.SwitchPreferenceCompat;

import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.app.activity.ActivityStackSupervisor;

import java.util.Objects;

/**
 * The app-lock settings screen shown by LockSettingsActivity: the preferences of
 * module_locker_settings_fragment. The verify method (ToggleHandler 17) and the pattern line
 * switch (ToggleHandler 16) write to the supervisor, as do the three re-verify switches
 * (VerifySwitchListener 0 screen off, 1 app switch, 2 task removed); the other entries open the
 * white-list viewer and the pattern, PIN and time settings (LockSettingsClickListener 0 to 3).
 */
public class LockSettingsFragment extends PreferenceScreenFragment {
    @Override
    public final void onCreatePreferences(String rootKey) {
        setPreferencesFromResource(R.xml.module_locker_settings_fragment, rootKey);
        // requireContext throws IllegalStateException if the fragment is not attached.
        ThanosManager thanos = ThanosManager.from(requireContext());
        ActivityStackSupervisor supervisor = thanos.getActivityStackSupervisor();

        // requireNonNull makes a key missing from the XML fail here with a NullPointerException
        // rather than later.
        ListPreference method = Objects.requireNonNull(findPreference(getString(R.string.module_locker_key_verify_method)));
        // The list holds string values, so the supervisor's int method is selected by its decimal
        // text, e.g. 1 selects the entry valued "1".
        method.setValue(String.valueOf(supervisor.getLockMethod()));
        method.setOnPreferenceChangeListener(new ToggleHandler(17, thanos));

        SwitchPreferenceCompat hideLine = Objects.requireNonNull(findPreference(getString(R.string.module_locker_key_verify_method_custom_pattern_hide_line)));
        hideLine.setChecked(supervisor.isLockPatternLineHidden());
        hideLine.setOnPreferenceChangeListener(new ToggleHandler(16, thanos));

        verifySwitch(supervisor, R.string.module_locker_key_re_verify_on_screen_off, supervisor.isVerifyOnScreenOffEnabled(), 0);
        verifySwitch(supervisor, R.string.module_locker_key_re_verify_on_app_switch, supervisor.isVerifyOnAppSwitchEnabled(), 1);
        verifySwitch(supervisor, R.string.module_locker_key_re_verify_on_task_removed, supervisor.isVerifyOnTaskRemovedEnabled(), 2);

        openOnClick(R.string.module_locker_key_white_list_components, 0);
        openOnClick(R.string.module_locker_key_verify_method_custom_pattern, 1);
        openOnClick(R.string.module_locker_key_verify_method_custom_pin, 2);
        openOnClick(R.string.module_locker_key_verify_method_custom_time, 3);
    }

    /**
     * The click listener runs after the switch has toggled itself, because Preference.performClick
     * calls onClick before the listener. The kind must match the getter passed as checked, since
     * both describe the same switch.
     */
    private void verifySwitch(ActivityStackSupervisor supervisor, int keyRes, boolean checked, int kind) {
        SwitchPreferenceCompat preference = Objects.requireNonNull(findPreference(getString(keyRes)));
        preference.setChecked(checked);
        preference.setOnPreferenceClickListener(new VerifySwitchListener(supervisor, preference, kind).asClickListener());
    }

    /**
     * Only a click listener is set; it receives this fragment and the action number.
     */
    private void openOnClick(int keyRes, int action) {
        Preference preference = Objects.requireNonNull(findPreference(getString(keyRes)));
        preference.setOnPreferenceClickListener(new LockSettingsClickListener(this, action).asClickListener());
    }
}
