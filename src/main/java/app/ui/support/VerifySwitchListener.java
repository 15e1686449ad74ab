/*
 * When the preference is clicked, sends a switch preference's checked state to one of three verify
 * settings on the ActivityStackSupervisor. The index fixed at construction picks which setting is
 * sent.
 */
package app.ui.support;

import androidx.preference.Preference;
import androidx.preference.SwitchPreferenceCompat;

import github.tornaco.android.thanos.core.app.activity.ActivityStackSupervisor;

public final class VerifySwitchListener implements PreferenceClickListener {
    public final ActivityStackSupervisor supervisor;
    public final SwitchPreferenceCompat preference;
    public final int index;

    public VerifySwitchListener(ActivityStackSupervisor supervisor, SwitchPreferenceCompat preference, int n) {
        this.index = n;
        this.supervisor = supervisor;
        this.preference = preference;
    }

    /**
     * index picks the setting: 0 is screen off, 1 is app switch, any other value is task removed.
     * The switch's current checked state is forwarded.
     */
    @Override
    public final void onPreferenceClick(Preference preference) {
        // The Preference passed in is never read. The checked state always comes from the switch
        // stored at construction, so each listener acts for that one switch only.
        switch (this.index) {
            case 0:
                // The state is read when the click is handled, not when the listener is built.
                boolean screenOffEnabled = this.preference.isChecked();
                this.supervisor.setVerifyOnScreenOffEnabled(screenOffEnabled);
                break;
            case 1:
                boolean appSwitchEnabled = this.preference.isChecked();
                this.supervisor.setVerifyOnAppSwitchEnabled(appSwitchEnabled);
                break;
            default:
                boolean taskRemovedEnabled = this.preference.isChecked();
                this.supervisor.setVerifyOnTaskRemovedEnabled(taskRemovedEnabled);
                break;
        }
    }
}
