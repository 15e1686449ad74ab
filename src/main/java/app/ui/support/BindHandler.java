/*
 * Dispatches three listener interfaces on a kind number fixed at construction, casting first and
 * second to whatever that kind expects. A kind answers only the interface it was built for; any
 * other callback throws IllegalStateException, and a wrong cast throws ClassCastException. Change
 * kinds write the switch value to the Thanos service, the click kind opens a profile chooser, and
 * loader kinds list a package set's apps with the current state preselected.
 */
package app.ui.support;

import android.content.Context;

import androidx.preference.Preference;

import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.android.thanos.core.pm.Pkg;
import github.tornaco.android.thanos.core.secure.field.Fields;

import java.util.ArrayList;
import java.util.List;

/**
 * One class for several callbacks that capture two values, chosen by kind and fixed at
 * construction. Only the kinds that the settings screens call are written here so far:
 * 19: change listener of the notification recorder's "persist all apps" switch (first = the
 * ThanosManager, second = the app-list preference, which is only usable while the switch is off).
 * 23: change listener of smart freeze's "hide package change event" switch (first = the
 * SmartFreezePrefFragment, second = the ThanosManager).
 * 9: click listener of the per-app "privacy cheat" entry (first = the Owner2 settings screen,
 * second = the "not set" text): a single-choice list of the fields profiles, "not set" first;
 * ActionConsumer kind 0 stores the choice and updates the summary.
 * 4: app loader of the notification recorder's app list (first = the AppListActivity, second = its
 * AppTextHelper): the installed apps of the package set, selected when the recorder records them.
 * 21: app loader of the app lock's list (first = the LockerStartActivity, second = its
 * AppTextHelper): the installed apps of the package set, selected when locked.
 */
public final class BindHandler implements Preference.OnPreferenceChangeListener, PreferenceClickListener,
        PackageSetClickListener {
    /**
     * Selects the branch in every callback. Only 4, 9, 19, 21 and 23 are handled, so any other
     * kind throws from all three methods.
     */
    public final int kind;
    /**
     * first and second are untyped so one class can serve every kind; each branch casts them
     * according to kind.
     */
    public final Object first;
    public final Object second;

    public BindHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        switch (kind) {
            case 19: {
                // The cast assumes a Boolean newValue. Anything else throws before the service is
                // touched.
                boolean persistAll = (Boolean) newValue;
                ((ThanosManager) first).getNotificationManager().setPersistAllPkgEnabled(persistAll);
                ((Preference) second).setEnabled(!persistAll);
                // Returning true lets the preference store and show the new value; returning false
                // would reject the change.
                return true;
            }
            case 23:
                ((ThanosManager) second).getPkgManager().setSmartFreezeHidePackageEventEnabled((Boolean) newValue);
                return true;
            default:
                throw new IllegalStateException("BindHandler kind " + kind + " is not a change listener");
        }
    }

    @Override
    public final void onPreferenceClick(Preference preference) {
        switch (kind) {
            case 9: {
                Owner2 fragment = (Owner2) first;
                String notSet = (String) second;
                // The manager and the profiles are fetched again on each click, so the dialog
                // reflects the service at that moment.
                ThanosManager thanos = ThanosManager.from(fragment.requireContext());
                // A profile without an id stands for "no profile" (see ActionConsumer kind 0).
                List<Fields> profiles = new ArrayList<>();
                profiles.add(Fields.builder().label(notSet).build());
                profiles.addAll(thanos.getPrivacyManager().getAllFieldsProfiles());
                Fields selected = thanos.getPrivacyManager().getSelectedFieldsProfileForPackage(fragment.appInfo.getPkgName(), -1);
                String[] labels = new String[profiles.size()];
                // Stays 0, the not-set entry, when nothing is selected or no id matches. For
                // example, with profiles [not set, A id 1, B id 2] and a selected id of 2, checked
                // becomes 2.
                int checked = 0;
                for (int i = 0; i < labels.length; i++) {
                    Fields fields = profiles.get(i);
                    labels[i] = fields.getLabel();
                    // The not-set entry has no id, so the null check keeps it from ever matching.
                    // Ids are compared with equals, and if ids repeat the last match wins.
                    if (selected != null && fields.getId() != null && fields.getId().equals(selected.getId())) {
                        checked = i;
                    }
                }
                // profiles is passed in the same order as labels, so the index the dialog reports
                // picks the same Fields.
                ActionConsumer consumer = new ActionConsumer(fragment, profiles, preference, notSet, 0);
                AlertDialogBuilder builder = new AlertDialogBuilder(fragment.requireActivity());
                builder.setTitle(preference.getTitle());
                builder.setSingleChoiceItems(labels, checked, (dialog, which) -> {
                    // A single tap both closes the dialog and applies the choice; no confirm
                    // button is set.
                    dialog.dismiss();
                    consumer.accept(which);
                });
                builder.show();
                return;
            }
            default:
                throw new IllegalStateException("BindHandler kind " + kind + " is not a click listener");
        }
    }

    @Override
    public final List loadItems(Label2 label) {
        switch (kind) {
            case 4: {
                ThanosManager thanos = ThanosManager.from((Context) first);
                AppTextHelper textHelper = (AppTextHelper) second;
                List<AppItem2> items = new ArrayList<>();
                // Without the service there is nothing to list.
                if (!thanos.isServiceInstalled()) {
                    return items;
                }
                // label.text is the package set id.
                for (AppInfo appInfo : thanos.getPkgManager().getInstalledPkgsByPackageSetId(label.text)) {
                    // Preselects the apps the notification recorder is enabled for, so the list
                    // opens showing the current state.
                    appInfo.setSelected(thanos.getNotificationManager().isPkgNREnabled(Pkg.fromAppInfo(appInfo)));
                    AppItem2 item = new AppItem2(appInfo);
                    item.label = appInfo.getAppLabel();
                    item.subtitle = textHelper.buildSubtitle(appInfo);
                    items.add(item);
                }
                return items;
            }
            case 21: {
                ThanosManager thanos = ThanosManager.from((Context) first);
                AppTextHelper textHelper = (AppTextHelper) second;
                List<AppItem2> items = new ArrayList<>();
                if (!thanos.isServiceInstalled()) {
                    return items;
                }
                for (AppInfo appInfo : thanos.getPkgManager().getInstalledPkgsByPackageSetId(label.text)) {
                    // The same loop as kind 4, except that selection reflects whether the app lock
                    // holds the package.
                    appInfo.setSelected(thanos.getActivityStackSupervisor().isPackageLocked(appInfo.getPkgName()));
                    AppItem2 item = new AppItem2(appInfo);
                    item.label = appInfo.getAppLabel();
                    item.subtitle = textHelper.buildSubtitle(appInfo);
                    items.add(item);
                }
                return items;
            }
            default:
                throw new IllegalStateException("BindHandler kind " + kind + " is not an app loader");
        }
    }
}
