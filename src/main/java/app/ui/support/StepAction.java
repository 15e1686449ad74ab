/*
 * Maps caseId to one SetupViewModel action when invoked, then returns Unit; caseIds 4 to 6 repeat
 * 0 to 2, and any other value runs the same as 3.
 */
package app.ui.support;

import androidx.preference.PreferenceManager;

@SuppressWarnings({"unused", "FieldCanBeLocal", "ConstantConditions"})
public final class StepAction implements Provider2 {
    public final SetupViewModel target;
    public final int caseId;

    public StepAction(SetupViewModel target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    final public Object invoke() {
        // Example: caseId 5 calls acceptPrivacyStatement exactly as 1 does, while 7 or -1 fall to
        // default and dismiss the Android version warning.
        switch (caseId) {
            case 0: target.maybeRefresh(true); break;
            case 1: target.acceptPrivacyStatement(); break;
            case 2: {
                SetupViewModel vm = target;
                // Clears the first-run flag before refreshAsync so the refresh sees it unset.
                PreferenceManager.getDefaultSharedPreferences(vm.context).edit()
                        .putBoolean("PREF_KEY_FIRST_RUN", false)
                        .apply();
                vm.refreshAsync();
                break;
            }
            case 3: target.dismissAndroidVersionWarning(); break;
            case 4: target.maybeRefresh(true); break;
            case 5: target.acceptPrivacyStatement(); break;
            case 6: {
                SetupViewModel vm = target;
                // Mirrors case 2 step for step, so a change to one of these branches needs the
                // same change in the other.
                PreferenceManager.getDefaultSharedPreferences(vm.context).edit()
                        .putBoolean("PREF_KEY_FIRST_RUN", false)
                        .apply();
                vm.refreshAsync();
                break;
            }
            default: target.dismissAndroidVersionWarning();
        }
        // Always returns Unit, whichever case ran.
        return Unit.INSTANCE;
    }
}
