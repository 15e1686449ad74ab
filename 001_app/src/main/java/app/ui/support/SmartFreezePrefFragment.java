package app.ui.support;

import androidx.preference.DropDownPreference;
import androidx.preference.Preference;
import androidx.preference.SwitchPreferenceCompat;

import github.daldetor.android.thanos.R$string;
import github.daldetor.android.thanos.R$xml;
import github.tornaco.android.thanos.core.app.ThanosManager;

import java.util.Objects;

public class SmartFreezePrefFragment extends PreferenceFragmentBase {
    @Override
    public final void onCreatePreferences(String str) {
        setPreferencesFromResource(R$xml.smart_freeze_pref, str);
    }

    @Override
    public final void onBindPreferences() {
        ThanosManager n = ThanosManager.from(getContext());
        // Without the service installed, only the settingsHolder call runs, and no preference
        // below gets a value or a listener.
        if (!n.isServiceInstalled()) {
            settingsHolder.OooO0oO.OooOo0(false);
            return;
        }
        Preference createShortcutPref = requirePreference(R$string.key_smart_freeze_create_freeze_all_shortcut);
        createShortcutPref.toString();
        createShortcutPref.setOnPreferenceClickListener(new SwitchDispatcher(this, 8));
        SwitchPreferenceCompat screenOffCleanUpPref =
            (SwitchPreferenceCompat) findPreference(getString(R$string.key_smart_freeze_screen_off_clean_up));
        boolean smartFreezeScreenOffCheckEnabled = n.getPkgManager().isSmartFreezeScreenOffCheckEnabled();
        // requireNonNull fails fast with NullPointerException if the key is absent from
        // smart_freeze_pref.
        Objects.requireNonNull(screenOffCleanUpPref);
        screenOffCleanUpPref.OooOoo0(smartFreezeScreenOffCheckEnabled);
        screenOffCleanUpPref.OooOOo0 = new ToggleHandler(18, n);
        DropDownPreference cleanUpDelayPref = (DropDownPreference) findPreference(
            getString(R$string.key_smart_freeze_screen_off_clean_up_delay));
        // The delay is stored in milliseconds and shown in whole minutes: 300000 gives "5", and
        // 90000 truncates to "1".
        int delayMinutes = (int) (n.getPkgManager().getSmartFreezeScreenOffCheckDelay() / 60000L);
        Objects.requireNonNull(cleanUpDelayPref);
        cleanUpDelayPref.OooOoo(String.valueOf(delayMinutes));
        cleanUpDelayPref.OooOOo0 = new ToggleHandler(19, n);
        SwitchPreferenceCompat hidePackageEventPref =
            (SwitchPreferenceCompat) findPreference(
                getString(R$string.key_smart_freeze_hide_package_change_event));
        Objects.requireNonNull(hidePackageEventPref);
        hidePackageEventPref.OooOoo0(n.getPkgManager().isSmartFreezeHidePackageEventEnabled());
        // Receives the inverse of the suspend-freeze setting, tying this switch to the freeze
        // method.
        hidePackageEventPref.OooOo0(!n.getPkgManager().isFreezePkgWithSuspendEnabled());
        hidePackageEventPref.OooOOo0 = new BindHandler(23, this, n);
        Preference freezeMethodPref = findPreference(getString(R$string.key_smart_freeze_method));
        TimeoutHandler runnablePrefUpdater = new TimeoutHandler(28, freezeMethodPref, n);
        // Run once now to set the initial state, then handed to the method listener so a later
        // change can run it again.
        runnablePrefUpdater.run();
        Objects.requireNonNull(freezeMethodPref);
        freezeMethodPref.OooOOo =
            new MethodChangeListener(this, runnablePrefUpdater, hidePackageEventPref, n);
        SwitchPreferenceCompat enableOnLaunchPref =
            (SwitchPreferenceCompat) findPreference(
                getString(R$string.key_smart_freeze_enable_on_launch_by_default));
        Objects.requireNonNull(enableOnLaunchPref);
        enableOnLaunchPref.OooOoo0(n.getPkgManager().isEnablePkgOnLaunchByDefault());
        enableOnLaunchPref.OooOOo0 = new ToggleHandler(20, n);
        SwitchPreferenceCompat dolTipsPref =
            (SwitchPreferenceCompat) findPreference(getString(R$string.key_smart_freeze_dol_tips));
        Objects.requireNonNull(dolTipsPref);
        dolTipsPref.OooOoo0(n.getPkgManager().isDOLTipsEnabled());
        dolTipsPref.OooOOo0 = new ToggleHandler(21, n);
        SwitchPreferenceCompat freezeTipsPref =
            (SwitchPreferenceCompat) findPreference(getString(R$string.key_smart_freeze_tips));
        Objects.requireNonNull(freezeTipsPref);
        freezeTipsPref.OooOoo0(n.getPkgManager().isFreezeTipEnabled());
        freezeTipsPref.OooOOo0 = new ToggleHandler(22, n);
    }
}
