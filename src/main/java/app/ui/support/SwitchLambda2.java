/*
 * A single Function1 that branches on kind at every call and casts its four captured Objects to
 * the types that branch expects. A wrong type therefore surfaces as ClassCastException only when
 * the function is invoked. Kind 2 takes the donate state as a Boolean argument. Every other kind
 * throws IllegalStateException from invoke, not from the constructor.
 */
package app.ui.support;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;

import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.pm.Pkg;
import github.tornaco.android.thanos.res.R$string;

import kotlin.jvm.functions.Function1;

/**
 * One class for several callbacks that capture four values, chosen by kind and fixed at
 * construction. Only the kinds the settings screens call are written here so far:
 * 2: applies the per-app "launch other app" choice once the donate state is known (first = the
 * Owner2 screen, second = the chosen value, third = the ThanosManager, fourth = the allow-list
 * entry, shown only for setting 2). Like PackageToggleFunction: invoked with true it writes the
 * setting, with false it shows the "donated users only" dialog.
 */
public final class SwitchLambda2 implements Function1 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public SwitchLambda2(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 2: {
                Owner2 owner = (Owner2) first;
                // The argument is unboxed directly, so a null argument throws NullPointerException
                // instead of reaching the dialog branch.
                if ((Boolean) arg) {
                    // The value is parsed from the string form of second, so an Integer 2 and the
                    // String "2" both give 2, which makes the allow-list preference visible. Any
                    // other number hides it. A non-numeric value throws NumberFormatException
                    // before the setting is written.
                    int setting = Integer.parseInt(String.valueOf(second));
                    ((ThanosManager) third).getActivityStackSupervisor().setLaunchOtherAppSetting(Pkg.fromAppInfo(owner.appInfo), setting);
                    ((Preference) fourth).setVisible(setting == 2);
                } else {
                    // The activity is used twice: as the dialog builder's context and as the
                    // target of the positive button's ActivityClickAction (kind 2).
                    FragmentActivity activity = owner.requireActivity();
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(activity);
                    alertDialogBuilder.setTitle(R$string.module_donate_donated_available);
                    alertDialogBuilder.setMessage(R$string.module_donate_donated_available_message);
                    alertDialogBuilder.setNegativeButton(android.R.string.cancel, null);
                    alertDialogBuilder.setPositiveButton(R$string.module_donate_title, new ActivityClickAction(activity, 2));
                    alertDialogBuilder.create().show();
                }
                // Both branches return null rather than kotlin.Unit.
                return null;
            }
            default:
                throw new IllegalStateException("SwitchLambda2 kind " + kind + " is not written yet");
        }
    }
}
