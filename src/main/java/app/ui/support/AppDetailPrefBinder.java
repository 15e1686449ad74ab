/*
 * Binds the per-app settings screen to the current package state, one preference group per kind
 * value. Most kinds read the package's current state from the ThanosManager passed in, then set
 * visibility, checked state, value or summary on preferences looked up by string-resource key, and
 * attach listeners built with the same fragment and manager. Kinds 6 to 9 instead take a Boolean
 * and either open a component list or show a dialog. Each preference must already be on the
 * fragment's screen before invoke runs, because the result of findPreference is used without a
 * null check.
 */
package app.ui.support;

import android.content.Context;
import android.widget.ArrayAdapter;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.DropDownPreference;
import androidx.preference.Preference;
import androidx.preference.SwitchPreferenceCompat;

import github.daldetor.android.thanos.R$array;
import github.daldetor.android.thanos.R$string;
import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.android.thanos.core.pm.Pkg;
import github.tornaco.android.thanos.core.secure.field.Fields;
import github.tornaco.android.thanos.widget.pref.ViewAwarePreference;
import github.tornaco.thanos.module.component.manager.redesign.ComponentsActivity;

import kotlin.jvm.functions.Function1;

/**
 * One Function1 implementation whose behaviour is chosen by the kind field, so a single class
 * serves as many different callbacks.
 */
public final class AppDetailPrefBinder implements Function1 {
    /**
     * Selects the switch branch in invoke. The values 0 to 11 each have a case, and any other
     * value falls to the default branch, which binds the component-manager entries.
     */
    public final int kind;
    /**
     * Source of preferences, strings, context, activity and the appInfo whose package every branch
     * reads or changes.
     */
    public final Owner2 fragment;

    public AppDetailPrefBinder(Owner2 fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        Owner2 fragment = this.fragment;
        switch(this.kind) {
            // Binds three switches (block uninstall, block clear data, block update) with the same
            // pattern: visibility comes from a feature flag, the checked state from the package
            // manager, and each gets a PreferenceActions listener with its own kind (7, 8, 9).
            case 11: {
                ThanosManager manager = (ThanosManager)p0;
                SwitchPreferenceCompat blockUninstall = (SwitchPreferenceCompat)fragment.findPreference(fragment.getString(R$string.key_app_feature_config_block_uninstall));
                // Visibility is checked through a fresh ThanosManager.from on the fragment's
                // context rather than the manager argument, so the switch stays hidden when the
                // named feature string is not reported.
                blockUninstall.setVisible(ThanosManager.from(fragment.getContext()).hasFeature("thanox.feature.prevent.uninstall"));
                // Keyed by the plain package-name string, while several other branches pass a Pkg
                // built from the whole appInfo.
                blockUninstall.setChecked(manager.getPkgManager().isPackageBlockUninstallEnabled(fragment.appInfo.getPkgName()));
                blockUninstall.setOnPreferenceChangeListener(new PreferenceActions(fragment, manager, 7));
                SwitchPreferenceCompat blockClearData = (SwitchPreferenceCompat)fragment.findPreference(fragment.getString(R$string.key_app_feature_config_block_clear_data));
                blockClearData.setVisible(ThanosManager.from(fragment.getContext()).hasFeature("thanox.feature.prevent.clear.data"));
                blockClearData.setChecked(manager.getPkgManager().isPackageBlockClearDataEnabled(fragment.appInfo.getPkgName()));
                blockClearData.setOnPreferenceChangeListener(new PreferenceActions(fragment, manager, 8));
                SwitchPreferenceCompat blockUpdate = (SwitchPreferenceCompat)fragment.findPreference(fragment.getString(R$string.key_app_feature_config_block_update));
                blockUpdate.setVisible(ThanosManager.from(fragment.getContext()).hasFeature("thanox.feature.prevent.update"));
                blockUpdate.setChecked(manager.getPkgManager().isPackageBlockUpdateEnabled(fragment.appInfo.getPkgName()));
                blockUpdate.setOnPreferenceChangeListener(new PreferenceActions(fragment, manager, 9));
                return null;
            }
            // Kind 10 binds the launch-other-app drop-down and the allow-list entry that goes with
            // it.
            case 10: {
                ThanosManager manager = (ThanosManager)p0;
                DropDownPreference launchOtherApp = (DropDownPreference)fragment.findPreference(fragment.getString(R$string.key_launch_other_app));
                Preference allowListSettings = fragment.findPreference(fragment.getString(R$string.key_launch_other_app_allow_list_settings));
                // The stored setting is read once and used both for the drop-down value and for
                // the allow-list visibility, so the two agree when the screen opens.
                int setting = manager.getActivityStackSupervisor().getLaunchOtherAppSetting(Pkg.fromAppInfo(fragment.appInfo));
                // The allow-list entry is shown only for setting 2. For example, a stored 2 makes
                // it visible and sets the drop-down value to "2", while a stored 0 hides it.
                allowListSettings.setVisible(setting == 2);
                // The drop-down can be changed only when the global launch-other-app blocker is
                // on. Its value is still set below, so a disabled drop-down shows the stored
                // choice.
                launchOtherApp.setEnabled(manager.getActivityStackSupervisor().isLaunchOtherAppBlockerEnabled());
                // The drop-down value is the setting's decimal string, so the entry-value array
                // must contain strings such as "0" or "2" for a match.
                launchOtherApp.setValue(String.valueOf(setting));
                // The listener also gets the allow-list preference, so a change of choice can act
                // on that entry too.
                launchOtherApp.setOnPreferenceChangeListener(new RedactionPreferenceHandler(fragment, manager, allowListSettings, 2));
                allowListSettings.setOnPreferenceClickListener(new AppInfoMenuHandler(fragment, 0).asClickListener());
                return null;
            }
            // Kinds 6 to 9 share one shape and differ only in the component type opened: 9
            // service, 8 activity, 7 receiver, 6 provider.
            case 9:
                // A true argument opens the component screen for this app's services, after both
                // the activity and appInfo pass the non-null checks.
                if(((Boolean)p0).booleanValue()) {
                    FragmentActivity activity = fragment.requireActivity();
                    AppInfo appInfo = fragment.appInfo;
                    int stable = ComponentsActivity.$stable;
                    NullChecks.checkParameterNotNull(activity, "context");
                    NullChecks.checkParameterNotNull(appInfo, "appInfo");
                    AppActions.startComponents(activity, appInfo, ComponentType.SERVICE);
                }
                else {
                    // A false argument opens nothing and instead shows a dialog with a cancel
                    // button and a positive button that runs ActivityClickAction kind 2 on the
                    // activity.
                    FragmentActivity activity = fragment.requireActivity();
                    NullChecks.checkParameterNotNull(activity, "activity");
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(activity);
                    alertDialogBuilder.setTitle(github.tornaco.android.thanos.res.R$string.module_donate_donated_available);
                    alertDialogBuilder.setMessage(github.tornaco.android.thanos.res.R$string.module_donate_donated_available_message);
                    alertDialogBuilder.setNegativeButton(android.R.string.cancel, null);
                    alertDialogBuilder.setPositiveButton(github.tornaco.android.thanos.res.R$string.module_donate_title, new ActivityClickAction(activity, 2));
                    alertDialogBuilder.create().show();
                }
                return null;
            // Same as kind 9 but opens the activity list.
            case 8:
                if(((Boolean)p0).booleanValue()) {
                    FragmentActivity activity = fragment.requireActivity();
                    AppInfo appInfo = fragment.appInfo;
                    int stable = ComponentsActivity.$stable;
                    NullChecks.checkParameterNotNull(activity, "context");
                    NullChecks.checkParameterNotNull(appInfo, "appInfo");
                    AppActions.startComponents(activity, appInfo, ComponentType.ACTIVITY);
                }
                else {
                    FragmentActivity activity = fragment.requireActivity();
                    NullChecks.checkParameterNotNull(activity, "activity");
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(activity);
                    alertDialogBuilder.setTitle(github.tornaco.android.thanos.res.R$string.module_donate_donated_available);
                    alertDialogBuilder.setMessage(github.tornaco.android.thanos.res.R$string.module_donate_donated_available_message);
                    alertDialogBuilder.setNegativeButton(android.R.string.cancel, null);
                    alertDialogBuilder.setPositiveButton(github.tornaco.android.thanos.res.R$string.module_donate_title, new ActivityClickAction(activity, 2));
                    alertDialogBuilder.create().show();
                }
                return null;
            // Same as kind 9 but opens the receiver list.
            case 7:
                if(((Boolean)p0).booleanValue()) {
                    FragmentActivity activity = fragment.requireActivity();
                    AppInfo appInfo = fragment.appInfo;
                    int stable = ComponentsActivity.$stable;
                    NullChecks.checkParameterNotNull(activity, "context");
                    NullChecks.checkParameterNotNull(appInfo, "appInfo");
                    AppActions.startComponents(activity, appInfo, ComponentType.RECEIVER);
                }
                else {
                    FragmentActivity activity = fragment.requireActivity();
                    NullChecks.checkParameterNotNull(activity, "activity");
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(activity);
                    alertDialogBuilder.setTitle(github.tornaco.android.thanos.res.R$string.module_donate_donated_available);
                    alertDialogBuilder.setMessage(github.tornaco.android.thanos.res.R$string.module_donate_donated_available_message);
                    alertDialogBuilder.setNegativeButton(android.R.string.cancel, null);
                    alertDialogBuilder.setPositiveButton(github.tornaco.android.thanos.res.R$string.module_donate_title, new ActivityClickAction(activity, 2));
                    alertDialogBuilder.create().show();
                }
                return null;
            // Same as kind 9 but opens the provider list.
            case 6:
                if(((Boolean)p0).booleanValue()) {
                    FragmentActivity activity = fragment.requireActivity();
                    AppInfo appInfo = fragment.appInfo;
                    int stable = ComponentsActivity.$stable;
                    NullChecks.checkParameterNotNull(activity, "context");
                    NullChecks.checkParameterNotNull(appInfo, "appInfo");
                    AppActions.startComponents(activity, appInfo, ComponentType.PROVIDER);
                }
                else {
                    FragmentActivity activity = fragment.requireActivity();
                    NullChecks.checkParameterNotNull(activity, "activity");
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(activity);
                    alertDialogBuilder.setTitle(github.tornaco.android.thanos.res.R$string.module_donate_donated_available);
                    alertDialogBuilder.setMessage(github.tornaco.android.thanos.res.R$string.module_donate_donated_available_message);
                    alertDialogBuilder.setNegativeButton(android.R.string.cancel, null);
                    alertDialogBuilder.setPositiveButton(github.tornaco.android.thanos.res.R$string.module_donate_title, new ActivityClickAction(activity, 2));
                    alertDialogBuilder.create().show();
                }
                return null;
            // Kind 5 binds the shortcut-blocker switch to the package's stored state and attaches
            // the PreferenceActions kind 1 listener.
            case 5: {
                ThanosManager manager = (ThanosManager)p0;
                SwitchPreferenceCompat shortcutBlock = (SwitchPreferenceCompat)fragment.findPreference(fragment.getString(R$string.key_shortcut_block));
                boolean blockerEnabled = manager.getPkgManager().isPkgShortcutsBlockerEnabled(Pkg.fromAppInfo(fragment.appInfo));
                shortcutBlock.setChecked(blockerEnabled);
                shortcutBlock.setOnPreferenceChangeListener(new PreferenceActions(fragment, manager, 1));
                return null;
            }
            // Kind 4 binds the recent-task drop-down. Its entries, values and allowed current
            // value all depend on whether the force-include feature exists.
            case 4: {
                ThanosManager manager = (ThanosManager)p0;
                DropDownPreference excludeSettings = (DropDownPreference)fragment.findPreference(fragment.getString(R$string.key_recent_task_exclude_settings));
                // Unlike kind 11, this feature check goes through the manager argument.
                boolean hasFeature = manager.hasFeature("thanox.feature.recent.force.include");
                // The entries array and values array are chosen by the same flag, so their
                // positions stay paired.
                int entriesRes = hasFeature ? R$array.recent_task_exclude_entry_default_include_exclude : R$array.recent_task_exclude_entry_default_exclude;
                Context context = excludeSettings.getContext();
                // setEntries on the drop-down also empties and refills its adapter, so it lists the
                // new items.
                excludeSettings.setEntries(context.getResources().getTextArray(entriesRes));
                int valuesRes = hasFeature ? R$array.recent_task_exclude_value_default_include_exclude : R$array.recent_task_exclude_value_default_exclude;
                excludeSettings.setEntryValues(context.getResources().getTextArray(valuesRes));
                // Read after the arrays are installed, so the value set below is checked against
                // the matching value list.
                int setting = manager.getActivityManager().getRecentTaskExcludeSettingForPackage(Pkg.fromAppInfo(fragment.appInfo));
                // Without the force-include feature, fall back from "include" to the default setting.
                if(!hasFeature && setting == 1) {
                    // Writes 0 back to the service as well, so the stored setting and the
                    // displayed one match; without this the service would keep the setting 1 that
                    // the drop-down no longer offers.
                    manager.getActivityManager().setRecentTaskExcludeSettingForPackage(Pkg.fromAppInfo(fragment.appInfo), 0);
                    setting = 0;
                }
                excludeSettings.setValue(String.valueOf(setting));
                excludeSettings.setOnPreferenceChangeListener(new PreferenceActions(fragment, manager, 0));
                // A dummy app still has its value and listener set, but the drop-down is hidden.
                if(fragment.appInfo.isDummy()) {
                    excludeSettings.setVisible(false);
                }
                return null;
            }
            // Kind 3 binds the enable/disable actions, smart freeze and enable-on-launch for the
            // package.
            case 3: {
                ThanosManager manager = (ThanosManager)p0;
                Preference appToEnable = fragment.findPreference(fragment.getString(R$string.key_app_feature_config_app_to_enable));
                Preference appToDisable = fragment.findPreference(fragment.getString(R$string.key_app_feature_config_app_to_disable));
                SwitchPreferenceCompat smartFreeze = (SwitchPreferenceCompat)fragment.findPreference(fragment.getString(R$string.key_app_feature_config_smart_freeze));
                SwitchPreferenceCompat enableOnLaunch = (SwitchPreferenceCompat)fragment.findPreference(fragment.getString(R$string.key_app_feature_config_enable_package_on_launch));
                // True means the package is currently enabled, which decides which of the two
                // action entries is shown.
                boolean enableState = manager.getPkgManager().getApplicationEnableState(Pkg.fromAppInfo(fragment.appInfo));
                // Shows "enable" only for a real, currently disabled package. For example, a
                // non-dummy package with state false shows the enable entry and hides the disable
                // entry.
                appToEnable.setVisible(!fragment.appInfo.isDummy() && !enableState);
                appToEnable.setOnPreferenceClickListener(new PreferenceActions(fragment, manager, 2).asClickListener());
                // The mirror case: the disable entry appears only for a real, currently enabled
                // package, so at most one of the two is visible.
                appToDisable.setVisible(!fragment.appInfo.isDummy() && enableState);
                appToDisable.setOnPreferenceClickListener(new PreferenceActions(fragment, manager, 3).asClickListener());
                smartFreeze.setChecked(manager.getPkgManager().isPkgSmartFreezeEnabled(Pkg.fromAppInfo(fragment.appInfo)));
                smartFreeze.setOnPreferenceChangeListener(new PreferenceActions(fragment, manager, 4));
                // Hidden for dummy apps, but its checked state and listener are still set.
                enableOnLaunch.setVisible(!fragment.appInfo.isDummy());
                enableOnLaunch.setChecked(manager.getPkgManager().isEnablePackageOnLaunchRequestEnabled(Pkg.fromAppInfo(fragment.appInfo)));
                enableOnLaunch.setOnPreferenceChangeListener(new PreferenceActions(fragment, manager, 5));
                return null;
            }
            // Kind 2 binds the sensor-off drop-down. It is editable only when sensor-off is
            // enabled globally, and its value is the package setting as a decimal string.
            case 2: {
                ThanosManager manager = (ThanosManager)p0;
                DropDownPreference sensorOff = (DropDownPreference)fragment.findPreference(fragment.getString(R$string.key_sensor_off));
                int setting = manager.getPrivacyManager().getSensorOffSettingsForPackage(Pkg.fromAppInfo(fragment.appInfo));
                sensorOff.setEnabled(manager.getPrivacyManager().isSensorOffEnabled());
                sensorOff.setValue(String.valueOf(setting));
                sensorOff.setOnPreferenceChangeListener(new PreferenceActions(fragment, manager, 6));
                return null;
            }
            // Kind 1 binds the notification-redaction switch and the text and title entries under
            // it.
            case 1: {
                ThanosManager manager = (ThanosManager)p0;
                SwitchPreferenceCompat redaction = (SwitchPreferenceCompat)fragment.findPreference(fragment.getString(R$string.key_app_feature_config_redaction_notification));
                Preference redactionText = fragment.findPreference(fragment.getString(R$string.key_app_feature_config_redaction_notification_text));
                Preference redactionTitle = fragment.findPreference(fragment.getString(R$string.key_app_feature_config_redaction_notification_title));
                // A single reading sets both the switch and whether the text and title entries can
                // be edited, so they start in step.
                boolean redactionEnabled = manager.getNotificationManager().isPackageRedactionNotificationEnabled(Pkg.fromAppInfo(fragment.appInfo));
                redaction.setChecked(redactionEnabled);
                // The change listener is given both child preferences, so it can update them when
                // the switch is flipped.
                redaction.setOnPreferenceChangeListener(new ClassContext(fragment, manager, redactionTitle, redactionText));
                redactionText.setEnabled(redactionEnabled);
                // The summaries show the stored redaction text and title. Both click handlers
                // receive their own preference, and kinds 0 and 1 tell text and title apart.
                redactionText.setSummary(manager.getNotificationManager().getPackageRedactionNotificationText(Pkg.fromAppInfo(fragment.appInfo)));
                redactionText.setOnPreferenceClickListener(new RedactionPreferenceHandler(fragment, manager, redactionText, 0).asClickListener());
                redactionTitle.setEnabled(redactionEnabled);
                redactionTitle.setSummary(manager.getNotificationManager().getPackageRedactionNotificationTitle(Pkg.fromAppInfo(fragment.appInfo)));
                redactionTitle.setOnPreferenceClickListener(new RedactionPreferenceHandler(fragment, manager, redactionTitle, 1).asClickListener());
                return null;
            }
            // Kind 0 shows the name of the privacy profile selected for this package, or a not-set
            // label.
            case 0: {
                ThanosManager manager = (ThanosManager)p0;
                Preference privacyCheat = (ViewAwarePreference)fragment.findPreference(fragment.getString(R$string.key_app_feature_config_privacy_cheat));
                // Looked up by package-name string with a second argument of -1; a null result
                // means no profile is selected.
                Fields profile = manager.getPrivacyManager().getSelectedFieldsProfileForPackage(fragment.appInfo.getPkgName(), -1);
                String notSet = fragment.getString(github.tornaco.android.thanos.res.R$string.common_text_value_not_set);
                privacyCheat.setSummary(profile == null ? notSet : profile.getLabel());
                // The same not-set string is passed to the click handler, so it can show that
                // label again.
                privacyCheat.setOnPreferenceClickListener(new BindHandler(9, fragment, notSet).asClickListener());
                return null;
            }
            // Binds the activity, receiver, provider and service manage entries to
            // AppInfoMenuHandler kinds 2 to 5, with counts in the summaries.
            default: {
                ThanosManager manager = (ThanosManager)p0;
                Preference activities = fragment.findPreference(fragment.getString(R$string.key_app_feature_config_a_manage));
                activities.setOnPreferenceClickListener(new AppInfoMenuHandler(fragment, 2).asClickListener());
                int activitiesCount = manager.getPkgManager().getActivitiesCount(fragment.appInfo.getPkgName());
                // A count of zero clears the summary instead of showing "0". For example, 12
                // activities show "12", and none shows no summary.
                activities.setSummary((activitiesCount == 0 ? null : String.valueOf(activitiesCount)));
                Preference receivers = fragment.findPreference(fragment.getString(R$string.key_app_feature_config_r_manage));
                receivers.setOnPreferenceClickListener(new AppInfoMenuHandler(fragment, 3).asClickListener());
                // Providers get a click handler but no count summary.
                Preference providers = fragment.findPreference(fragment.getString(R$string.key_app_feature_config_p_manage));
                providers.setOnPreferenceClickListener(new AppInfoMenuHandler(fragment, 4).asClickListener());
                int receiverCount = manager.getPkgManager().getReceiverCount(fragment.appInfo.getPkgName());
                receivers.setSummary((receiverCount == 0 ? null : String.valueOf(receiverCount)));
                Preference services = fragment.findPreference(fragment.getString(R$string.key_app_feature_config_s_manage));
                services.setOnPreferenceClickListener(new AppInfoMenuHandler(fragment, 5).asClickListener());
                int serviceCount = manager.getPkgManager().getServiceCount(fragment.appInfo.getPkgName());
                services.setSummary((serviceCount == 0 ? null : String.valueOf(serviceCount)));
                // For a dummy app, the services entry and its parent group are hidden. Hiding the
                // parent also hides any other entries it contains.
                if(fragment.appInfo.isDummy()) {
                    services.setVisible(false);
                    Preference parent = services.getParent();
                    parent.setVisible(false);
                }
                return null;
            }
        }
    }
}
