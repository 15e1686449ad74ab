/*
 * Binds the smart-freeze settings screen to the package manager of ThanosManager.
 * onCreatePreferences inflates smart_freeze_pref, and onBindPreferences then reads each setting
 * from getPkgManager into its preference and attaches a listener object built with a numeric kind
 * and the manager. If the service is not installed, the whole screen is disabled and binding
 * stops. The order of steps matters: the hide-package switch is found before the freeze-method
 * listener is built, because that listener receives it.
 */
package app.ui.support;

import androidx.preference.DropDownPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.SwitchPreferenceCompat;

import github.daldetor.android.thanos.R$string;
import github.daldetor.android.thanos.R$xml;
import github.tornaco.android.thanos.core.app.ThanosManager;

import java.util.Objects;

public class SmartFreezePrefFragment extends PreferenceFragmentBase {
    @Override
    public final void onCreatePreferences(String rootKey) {
        setPreferencesFromResource(R$xml.smart_freeze_pref, rootKey);
    }

    @Override
    public final void onBindPreferences() {
        // The manager is obtained once and shared by every listener built below.
        ThanosManager thanosManager = ThanosManager.from(getContext());
        // Without the service installed, only the settingsHolder call runs, and no preference
        // below gets a value or a listener.
        if (!thanosManager.isServiceInstalled()) {
            getPreferenceManager().getPreferenceScreen().setEnabled(false);
            return;
        }
        Preference createShortcutPref = requirePreference(R$string.key_smart_freeze_create_freeze_all_shortcut);
        createShortcutPref.toString();
        // Clicks on the shortcut entry are handled by SwitchDispatcher with kind 8 and this
        // fragment.
        createShortcutPref.setOnPreferenceClickListener(new SwitchDispatcher(this, 8));
        SwitchPreferenceCompat screenOffCleanUpPref =
            (SwitchPreferenceCompat) findPreference(getString(R$string.key_smart_freeze_screen_off_clean_up));
        // The setting is read before the null check, so this service call runs even when the
        // preference is missing.
        boolean smartFreezeScreenOffCheckEnabled = thanosManager.getPkgManager().isSmartFreezeScreenOffCheckEnabled();
        // requireNonNull fails fast with NullPointerException if the key is absent from
        // smart_freeze_pref.
        Objects.requireNonNull(screenOffCleanUpPref);
        screenOffCleanUpPref.setChecked(smartFreezeScreenOffCheckEnabled);
        // The ToggleHandlers here differ only in their kind, 18 to 22, and each one pairs with one
        // preference.
        screenOffCleanUpPref.setOnPreferenceChangeListener(new ToggleHandler(18, thanosManager));
        DropDownPreference cleanUpDelayPref = (DropDownPreference) findPreference(
            getString(R$string.key_smart_freeze_screen_off_clean_up_delay));
        // The delay is stored in milliseconds and shown in whole minutes: 300000 gives "5", and
        // 90000 truncates to "1".
        int delayMinutes = (int) (thanosManager.getPkgManager().getSmartFreezeScreenOffCheckDelay() / 60000L);
        Objects.requireNonNull(cleanUpDelayPref);
        cleanUpDelayPref.setValue(String.valueOf(delayMinutes));
        // SimpleSummaryProvider shows the selected entry as the summary, so the summary follows
        // the value set above.
        cleanUpDelayPref.setSummaryProvider(ListPreference.SimpleSummaryProvider.getInstance());
        cleanUpDelayPref.setOnPreferenceChangeListener(new ToggleHandler(19, thanosManager));
        SwitchPreferenceCompat hidePackageEventPref =
            (SwitchPreferenceCompat) findPreference(
                getString(R$string.key_smart_freeze_hide_package_change_event));
        Objects.requireNonNull(hidePackageEventPref);
        hidePackageEventPref.setChecked(thanosManager.getPkgManager().isSmartFreezeHidePackageEventEnabled());
        // Receives the inverse of the suspend-freeze setting, tying this switch to the freeze
        // method.
        hidePackageEventPref.setEnabled(!thanosManager.getPkgManager().isFreezePkgWithSuspendEnabled());
        // BindHandler kind 23 gets this fragment as well as the manager.
        hidePackageEventPref.setOnPreferenceChangeListener(new BindHandler(23, this, thanosManager));
        Preference freezeMethodPref = findPreference(getString(R$string.key_smart_freeze_method));
        // Action kind 28 holds the freeze-method preference and the manager.
        Action runnablePrefUpdater = new Action(28, freezeMethodPref, thanosManager);
        // Run once now to set the initial state, then handed to the method listener so a later
        // change can run it again.
        runnablePrefUpdater.run();
        Objects.requireNonNull(freezeMethodPref);
        // The listener receives both the updater and the hide-package switch, which is why that
        // switch is bound first.
        freezeMethodPref.setOnPreferenceClickListener(
            new MethodChangeListener(this, runnablePrefUpdater, hidePackageEventPref, thanosManager));
        SwitchPreferenceCompat enableOnLaunchPref =
            (SwitchPreferenceCompat) findPreference(
                getString(R$string.key_smart_freeze_enable_on_launch_by_default));
        Objects.requireNonNull(enableOnLaunchPref);
        enableOnLaunchPref.setChecked(thanosManager.getPkgManager().isEnablePkgOnLaunchByDefault());
        // Each switch is set from the manager before its listener is attached.
        enableOnLaunchPref.setOnPreferenceChangeListener(new ToggleHandler(20, thanosManager));
        SwitchPreferenceCompat dolTipsPref =
            (SwitchPreferenceCompat) findPreference(getString(R$string.key_smart_freeze_dol_tips));
        Objects.requireNonNull(dolTipsPref);
        dolTipsPref.setChecked(thanosManager.getPkgManager().isDOLTipsEnabled());
        dolTipsPref.setOnPreferenceChangeListener(new ToggleHandler(21, thanosManager));
        SwitchPreferenceCompat freezeTipsPref =
            (SwitchPreferenceCompat) findPreference(getString(R$string.key_smart_freeze_tips));
        Objects.requireNonNull(freezeTipsPref);
        freezeTipsPref.setChecked(thanosManager.getPkgManager().isFreezeTipEnabled());
        // The last of the five ToggleHandlers; kind 22 pairs with the freeze tips switch.
        freezeTipsPref.setOnPreferenceChangeListener(new ToggleHandler(22, thanosManager));
    }
}
