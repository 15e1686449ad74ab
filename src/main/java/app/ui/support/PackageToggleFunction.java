/*
 * Turns one switch change into a per-package setting write through ThanosManager: switchIndex
 * chooses the manager and setter, and the captured value supplies what is written. Nothing is read
 * or checked until invoke runs, so a bad value or a null fragment only fails then. The five
 * branches share one shape and differ only in the setter called and in how value is converted.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;

import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.pm.Pkg;
import github.tornaco.android.thanos.res.R$string;

import java.io.Serializable;

/**
 * Switch callback. switchIndex selects which per-package setting is written, and value holds what
 * to write.
 */
public final class PackageToggleFunction implements Function1 {
    /**
     * Source of the package, through appInfo, and of the activity that hosts the dialog.
     */
    public final Owner2 fragment;
    public final ThanosManager thanosManager;
    public final Serializable value;
    /**
     * 0 block update, 1 sensor off, 2 block clear data, 3 recent-task exclusion, and any other
     * number block uninstall.
     */
    public final int switchIndex;

    /**
     * Nothing is validated here. A value of the wrong type for switchIndex fails only when invoke
     * later gets a true arg.
     */
    public PackageToggleFunction(Owner2 fragment, ThanosManager thanosManager, Serializable value, int switchIndex) {
        this.switchIndex = switchIndex;
        this.fragment = fragment;
        this.thanosManager = thanosManager;
        this.value = value;
    }

    /**
     * Stores the same fields as the other constructor; only the parameter order differs.
     */
    public PackageToggleFunction(Owner2 fragment, Serializable value, ThanosManager thanosManager, int switchIndex) {
        this.switchIndex = switchIndex;
        this.fragment = fragment;
        this.value = value;
        this.thanosManager = thanosManager;
    }

    /**
     * Returns null from every branch; the effect is the setting write or the dialog.
     */
    @Override
    public final Object invoke(Object arg) {
        // Cases 0, 2 and default cast value to Boolean. Cases 1 and 3 parse String.valueOf(value)
        // as an int, so a non-numeric value throws NumberFormatException.
        int i = this.switchIndex;
        // arg must be a non-null Boolean, because the if below unboxes it.
        Boolean checked = (Boolean) arg;
        switch (i) {
            case 0:
                Owner2 owner = this.fragment;
                // Throws NullPointerException here when fragment is null, before any setting is
                // touched.
                owner.getClass();
                // Only a true arg writes the setting. False writes nothing and shows the
                // module_donate dialog instead.
                if (checked) {
                    // arg only decides whether to write, and value decides what is written. With
                    // value Boolean.FALSE, a true arg writes false.
                    boolean enabled = ((Boolean) this.value).booleanValue();
                    // Package-manager setters take the bare package name. Cases 1 and 3 pass a Pkg
                    // built from appInfo, which carries a user id.
                    this.thanosManager.getPkgManager().setPackageBlockUpdateEnabled(owner.appInfo.getPkgName(), enabled);
                } else {
                    // requireActivity throws IllegalStateException if the fragment is not
                    // attached, so the dialog needs a live activity.
                    FragmentActivity activity = owner.requireActivity();
                    Intrinsics.checkNotNullParameter(activity, "activity");
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(activity);
                    alertDialogBuilder.setTitle(R$string.module_donate_donated_available);
                    alertDialogBuilder.setMessage(R$string.module_donate_donated_available_message);
                    alertDialogBuilder.setNegativeButton(android.R.string.cancel, null);
                    // Cancel gets no listener. The positive button gets an ActivityClickAction
                    // bound to the same activity.
                    alertDialogBuilder.setPositiveButton(R$string.module_donate_title, new ActivityClickAction(activity, 2));
                    alertDialogBuilder.create().show();
                }
                return null;
            // Sensor-off setting, written as an int.
            case 1:
                Owner2 owner2 = this.fragment;
                owner2.getClass();
                if (checked) {
                    // Value Integer 2 gives "2" and then 2. Value "abc" throws
                    // NumberFormatException out of invoke before the privacy manager is called.
                    int setting = Integer.parseInt(String.valueOf(this.value));
                    // A fresh Pkg is built from appInfo on each call, so it reflects the current
                    // appInfo.
                    this.thanosManager.getPrivacyManager().setSensorOffSettingsForPackage(Pkg.fromAppInfo(owner2.appInfo), setting);
                } else {
                    FragmentActivity activity2 = owner2.requireActivity();
                    Intrinsics.checkNotNullParameter(activity2, "activity");
                    AlertDialogBuilder alertDialogBuilder2 = new AlertDialogBuilder(activity2);
                    alertDialogBuilder2.setTitle(R$string.module_donate_donated_available);
                    alertDialogBuilder2.setMessage(R$string.module_donate_donated_available_message);
                    alertDialogBuilder2.setNegativeButton(android.R.string.cancel, null);
                    alertDialogBuilder2.setPositiveButton(R$string.module_donate_title, new ActivityClickAction(activity2, 2));
                    alertDialogBuilder2.create().show();
                }
                return null;
            // Block-clear-data setting, written as a boolean like case 0.
            case 2:
                Owner2 owner3 = this.fragment;
                owner3.getClass();
                if (checked) {
                    boolean enabled2 = ((Boolean) this.value).booleanValue();
                    this.thanosManager.getPkgManager().setPackageBlockClearDataEnabled(owner3.appInfo.getPkgName(), enabled2);
                } else {
                    FragmentActivity activity3 = owner3.requireActivity();
                    Intrinsics.checkNotNullParameter(activity3, "activity");
                    AlertDialogBuilder alertDialogBuilder3 = new AlertDialogBuilder(activity3);
                    alertDialogBuilder3.setTitle(R$string.module_donate_donated_available);
                    alertDialogBuilder3.setMessage(R$string.module_donate_donated_available_message);
                    alertDialogBuilder3.setNegativeButton(android.R.string.cancel, null);
                    alertDialogBuilder3.setPositiveButton(R$string.module_donate_title, new ActivityClickAction(activity3, 2));
                    alertDialogBuilder3.create().show();
                }
                return null;
            // Recent-task exclusion setting, written as an int.
            case 3:
                Owner2 owner4 = this.fragment;
                owner4.getClass();
                if (checked) {
                    // Value Long 5L gives "5" and then 5. A Long outside the int range fails to
                    // parse and throws NumberFormatException.
                    int setting2 = Integer.parseInt(String.valueOf(this.value));
                    this.thanosManager.getActivityManager().setRecentTaskExcludeSettingForPackage(Pkg.fromAppInfo(owner4.appInfo), setting2);
                } else {
                    FragmentActivity activity4 = owner4.requireActivity();
                    Intrinsics.checkNotNullParameter(activity4, "activity");
                    AlertDialogBuilder alertDialogBuilder4 = new AlertDialogBuilder(activity4);
                    alertDialogBuilder4.setTitle(R$string.module_donate_donated_available);
                    alertDialogBuilder4.setMessage(R$string.module_donate_donated_available_message);
                    alertDialogBuilder4.setNegativeButton(android.R.string.cancel, null);
                    alertDialogBuilder4.setPositiveButton(R$string.module_donate_title, new ActivityClickAction(activity4, 2));
                    alertDialogBuilder4.create().show();
                }
                return null;
            // Every switchIndex other than 0 to 3 lands here and writes the block-uninstall flag.
            default:
                // For example, switchIndex -1 or 7 both reach this branch.
                Owner2 owner5 = this.fragment;
                owner5.getClass();
                if (checked) {
                    boolean enabled3 = ((Boolean) this.value).booleanValue();
                    // Like cases 0 and 2, the setter gets the bare package name, not a Pkg.
                    this.thanosManager.getPkgManager().setPackageBlockUninstallEnabled(owner5.appInfo.getPkgName(), enabled3);
                } else {
                    FragmentActivity activity5 = owner5.requireActivity();
                    Intrinsics.checkNotNullParameter(activity5, "activity");
                    AlertDialogBuilder alertDialogBuilder5 = new AlertDialogBuilder(activity5);
                    alertDialogBuilder5.setTitle(R$string.module_donate_donated_available);
                    alertDialogBuilder5.setMessage(R$string.module_donate_donated_available_message);
                    alertDialogBuilder5.setNegativeButton(android.R.string.cancel, null);
                    alertDialogBuilder5.setPositiveButton(R$string.module_donate_title, new ActivityClickAction(activity5, 2));
                    alertDialogBuilder5.create().show();
                }
                return null;
        }
    }
}
