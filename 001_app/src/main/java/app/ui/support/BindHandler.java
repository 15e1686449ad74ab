package app.ui.support;

import androidx.preference.Preference;

import github.tornaco.android.thanos.core.app.ThanosManager;

/**
 * One class for several callbacks that capture two values, chosen by kind and fixed at
 * construction. Only the kinds that the settings screens call are written here so far:
 * 19: change listener of the notification recorder's "persist all apps" switch (first = the
 * ThanosManager, second = the app-list preference, which is only usable while the switch is off).
 * 23: change listener of smart freeze's "hide package change event" switch (first = the
 * SmartFreezePrefFragment, second = the ThanosManager).
 */
public final class BindHandler implements Preference.OnPreferenceChangeListener {
    public final int kind;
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
                boolean persistAll = (Boolean) newValue;
                ((ThanosManager) first).getNotificationManager().setPersistAllPkgEnabled(persistAll);
                ((Preference) second).setEnabled(!persistAll);
                return true;
            }
            case 23:
                ((ThanosManager) second).getPkgManager().setSmartFreezeHidePackageEventEnabled((Boolean) newValue);
                return true;
            default:
                throw new IllegalStateException("BindHandler kind " + kind + " is not a change listener");
        }
    }
}
