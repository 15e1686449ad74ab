/*
 * Records which per-app switch changed, the screen that owns it and the switch's new position,
 * then writes that position through the system service once apply learns whether the licence is
 * active. All three fields are fixed at construction, so one instance serves exactly one change.
 * apply reads the app from the owner's appInfo at call time, not when the instance is built.
 */
package app.ui.support;

import androidx.fragment.app.FragmentActivity;

import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.pm.Pkg;
import github.tornaco.android.thanos.res.R$string;

import kotlin.jvm.internal.Intrinsics;

/**
 * Applies a per-app switch of the app detail screen once the licence state is known (kind 0: the
 * resident switch, AppInfoMenuHandler's default change branch; kind 1: the app-lock switch,
 * FooterBinding). Activated: the new value is
 * written; not activated: nothing is written and the donate dialog is shown, as in
 * PackageToggleFunction.
 */
public final class ToggleUpdater {
    public final int kind;
    public final Owner2 fragment;
    public final boolean checked;

    public ToggleUpdater(int kind, Owner2 fragment, boolean checked) {
        this.kind = kind;
        this.fragment = fragment;
        this.checked = checked;
    }

    public final void apply(boolean activated) {
        Owner2 owner = this.fragment;
        // Fails at once with a NullPointerException when no owner was given, before any service is
        // reached.
        owner.getClass();
        if (activated) {
            switch (this.kind) {
                case 0:
                    // Kind 0 sets the resident flag for the package built from appInfo. Every kind
                    // other than 0 falls to the app-lock branch below.
                    ThanosManager.from(owner.requireContext()).getActivityManager().setPkgResident(Pkg.fromAppInfo(owner.appInfo), this.checked);
                    return;
                default:
                    // Kind 1 (FooterBinding): the app-lock switch, read back by isPackageLocked.
                    ThanosManager.from(owner.requireContext()).getActivityStackSupervisor().setPackageLocked(owner.appInfo.getPkgName(), this.checked);
                    return;
            }
        } else {
            FragmentActivity activity = owner.requireActivity();
            Intrinsics.checkNotNullParameter(activity, "activity");
            AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(activity);
            alertDialogBuilder.setTitle(R$string.module_donate_donated_available);
            alertDialogBuilder.setMessage(R$string.module_donate_donated_available_message);
            alertDialogBuilder.setNegativeButton(android.R.string.cancel, null);
            // The positive button starts the donate flow through ActivityClickAction kind 2, and
            // cancel only closes the dialog. In both cases the switch's new value is never
            // written.
            alertDialogBuilder.setPositiveButton(R$string.module_donate_title, new ActivityClickAction(activity, 2));
            alertDialogBuilder.create().show();
        }
    }
}
