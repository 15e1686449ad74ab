/*
 * One handler serves two redaction preferences, chosen by mode: 0 edits the per-package
 * notification text, and any other value edits the title. A click shows an edit-text dialog filled
 * with the notification manager's current value for the owner's package. The entry goes to
 * PackageRedactionConsumer with index 0 or 1 to match the mode. A change event instead runs
 * SwitchLambda2 with the current license activation flag and always accepts the change by
 * returning true.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;

import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.pm.Pkg;
import github.tornaco.android.thanos.res.R$string;

import java.io.Serializable;

public final class RedactionPreferenceHandler implements PreferenceClickListener, SerializablePredicate {
    /**
     * 0 selects the notification text; every other value falls to the title branch.
     */
    public final int mode;
    public final Owner2 fragment;
    public final ThanosManager manager;
    public final Preference preference;

    public RedactionPreferenceHandler(Owner2 fragment, ThanosManager manager, Preference preference, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.manager = manager;
        this.preference = preference;
    }

    @Override
    public boolean onPreferenceChange(Serializable serializable) {
        androidx.fragment.app.Fragment owner = fragment;
        FragmentActivity activity = owner.requireActivity();
        Preference pref = preference;
        ThanosManager mgr = manager;
        SwitchLambda2 lambda = new SwitchLambda2(owner, serializable, mgr, pref, 2);
        // Throws with the name "context" if the activity is null.
        Intrinsics.checkNotNull(activity, "context");
        // Passes the activated flag from the current LicenseState value, read at the moment of the
        // change.
        lambda.invoke(((LicenseState.Status) LicenseState.INSTANCE.getState().getValue()).activated);
        return true;
    }

    @Override
    public void onPreferenceClick(Preference preference) {
        // The clicked Preference parameter is ignored; the stored field is given to the consumer.
        switch (mode) {
            case 0:
                {
                    Owner2 owner = fragment;
                    FragmentActivity activity = owner.requireActivity();
                    String title = owner.getString(R$string.pre_title_redaction_notification_text);
                    ThanosManager mgr = manager;
                    // The dialog starts from the package's current redaction text, found via
                    // Pkg.fromAppInfo on the owner's appInfo.
                    ComponentUiHelper.showEditTextDialog(activity, title,
                            mgr.getNotificationManager()
                            .getPackageRedactionNotificationText(Pkg.fromAppInfo(owner.appInfo)),
                            new PackageRedactionConsumer(owner, mgr, this.preference, 0));
                    return;
                }
            default:
                {
                    Owner2 owner = fragment;
                    FragmentActivity activity = owner.requireActivity();
                    String title = owner.getString(R$string.pre_title_redaction_notification_title);
                    ThanosManager mgr = manager;
                    // Same flow as mode 0, but it reads the title and passes consumer index 1.
                    ComponentUiHelper.showEditTextDialog(activity, title,
                            mgr.getNotificationManager()
                            .getPackageRedactionNotificationTitle(Pkg.fromAppInfo(owner.appInfo)),
                            new PackageRedactionConsumer(owner, mgr, this.preference, 1));
                    return;
                }
        }
    }
}
