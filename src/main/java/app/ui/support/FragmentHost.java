/*
 * Preference screen for rule engines that loads its layout from XML and, on binding, shows the
 * service's current engine settings and wires handlers. When the service is not installed, the
 * whole screen is disabled and no handler is attached. Each of the three switches reads its
 * initial state from the profile manager and gets a ToggleHandler with its own code (13, 14 or
 * 15). A TaskRunner sets up the custom su entry at once and is also handed to that entry's click
 * handler. Three entry items get EngineEntryClickListener with indexes 0, 1 and 2.
 */
package app.ui.support;

import androidx.preference.Preference;
import androidx.preference.SwitchPreferenceCompat;

import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.core.app.ThanosManager;

import java.util.Objects;

public class FragmentHost extends PreferenceFragmentBase {
    @Override
    public final void onCreatePreferences(String rootKey) {
        setPreferencesFromResource(R.xml.module_profile_rule_engines, rootKey);
    }

    @Override
    public final void onBindPreferences() {
        ThanosManager thanos = ThanosManager.from(getContext());
        // Returning early skips every state read and listener below.
        if (!thanos.isServiceInstalled()) {
            getPreferenceManager().getPreferenceScreen().setEnabled(false);
            return;
        }
        // Rule engines.
        SwitchPreferenceCompat pefSt = (SwitchPreferenceCompat) findPreference(getString(R.string.module_profile_pref_key_rule_engine_su));
        // requireNonNull throws NullPointerException if the XML lacks this key, before any
        // listener is set.
        Objects.requireNonNull(pefSt).setChecked(thanos.getProfileManager().isShellSuSupportInstalled());
        pefSt.setOnPreferenceChangeListener(new ToggleHandler(13, thanos));

        Preference customSu = findPreference(getString(R.string.module_profile_pref_key_rule_engine_custom_su));
        TaskRunner setupCustomSuRunner = new TaskRunner(this, thanos, 16, customSu);
        // Runs once during binding; the same runner instance is then passed to the click handler
        // below.
        setupCustomSuRunner.run();

        customSu.setOnPreferenceClickListener(new NotificationMenuHandler(this, thanos, 6, setupCustomSuRunner).asClickListener());

        SwitchPreferenceCompat engineAuto = (SwitchPreferenceCompat) findPreference(getString(R.string.module_profile_pref_key_rule_engine_automation));
        Objects.requireNonNull(engineAuto).setChecked(thanos.getProfileManager().isProfileEngineUiAutomationEnabled());
        engineAuto.setOnPreferenceChangeListener(new ToggleHandler(14, thanos));

        SwitchPreferenceCompat enginePush = (SwitchPreferenceCompat) findPreference(getString(R.string.module_profile_pref_key_rule_engine_push));
        Objects.requireNonNull(enginePush).setChecked(thanos.getProfileManager().isProfileEnginePushEnabled());
        enginePush.setOnPreferenceChangeListener(new ToggleHandler(15, thanos));

        Preference engineFromShortcut = requirePreference(R.string.module_profile_pref_key_rule_engine_from_shortcut);
        engineFromShortcut.setOnPreferenceClickListener(new EngineEntryClickListener(this, 0));

        Preference engineFromDateTime = requirePreference(R.string.module_profile_pref_key_rule_engine_date_time);
        engineFromDateTime.setOnPreferenceClickListener(new EngineEntryClickListener(this, 1));

        Preference engineFromDanmu = requirePreference(R.string.module_profile_pref_key_rule_engine_danmu);
        engineFromDanmu.setOnPreferenceClickListener(new EngineEntryClickListener(this, 2));
    }
}
