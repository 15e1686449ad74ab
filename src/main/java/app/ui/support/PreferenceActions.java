/*
 * Sends preference changes and clicks on an app details screen to package-manager calls through
 * ThanosManager, with the fixed kind choosing the branch. onPreferenceChange either builds a
 * PackageToggleFunction for the fragment and runs it with the current license activation flag, or
 * writes one per-package Boolean setting for the package made from the fragment's appInfo.
 * onPreferenceClick sets that package's enable state, then shows the fragment's temporary dialog.
 * The only state is the three fields set at construction, so each instance serves a single
 * preference kind.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.preference.Preference;

import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.pm.Pkg;

import java.io.Serializable;

/**
 * One listener for many preferences on an app details screen. kind, fixed at construction, selects
 * the action.
 */
public final class PreferenceActions implements SerializablePredicate, PreferenceClickListener {

    /**
     * Chooses the branch in both callbacks. Values outside 0 to 8 fall to the default branch of
     * onPreferenceChange and to the disable branch of onPreferenceClick.
     */
    public final int kind;
    /**
     * Supplies the activity or context, the appInfo that names the target package, and the
     * temporary dialog.
     */
    public final Owner2 fragment;

    /**
     * Every direct setter and both click branches write through this manager's package manager,
     * and each PackageToggleFunction is given it.
     */
    public final ThanosManager thanos;

    public PreferenceActions(Owner2 fragment, ThanosManager thanos, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.thanos = thanos;
    }

    /**
     * Every branch returns true, accepting the new value.
     */
    @Override
    public boolean onPreferenceChange(
            Serializable serializable) {
        int i = this.kind;
        Owner2 appDetailsPrefFragment = this.fragment;
        // Cases 2 and 3 share the default branch, so any unknown kind runs the same toggle as they
        // do.
        switch (i) {
            // Case 0 builds the toggle with the new value before thanos and trailing number 3. The
            // context fetched here is used only for the non-null check before the toggle runs.
            case 0: {
                Context context = appDetailsPrefFragment.requireActivity();
                ThanosManager manager =
                        this.thanos;
                PackageToggleFunction toggle =
                        new PackageToggleFunction(
                                appDetailsPrefFragment, serializable, manager, 3
                        );
                Intrinsics.checkNotNullParameter(
                        context, "context");
                // The toggle is given whether the license state currently reports activated. The
                // cast expects the state's value to be a LicenseState.Status.
                toggle.invoke(
                        ((LicenseState.Status) LicenseState.INSTANCE.getState().getValue()).activated
                );
                return true;
            }
            case 1: {
                // Throws NullPointerException if fragment is null, before the package manager is
                // touched.
                appDetailsPrefFragment.getClass();
                // The new value must be a non-null Boolean. The cast or the unboxing throws
                // otherwise.
                boolean enabled = (Boolean) serializable;
                // Pkg.fromAppInfo builds the package from the fragment's appInfo, so the setting
                // applies to the app shown on the screen.
                this.thanos.getPkgManager()
                        .setPkgShortcutsBlockerEnabled(Pkg.fromAppInfo(appDetailsPrefFragment.appInfo), enabled);
                return true;
            }
            case 2:
            case 3:
            default: {
                // Same shape as case 0, except thanos comes before the value and the trailing
                // number is 0.
                Context callbackContext = appDetailsPrefFragment.requireActivity();
                ThanosManager thanosManager = this.thanos;
                PackageToggleFunction toggle =
                        new PackageToggleFunction(
                                appDetailsPrefFragment, thanosManager, serializable, 0
                        );
                Intrinsics.checkNotNullParameter(
                        callbackContext, "context");
                toggle.invoke(
                        ((LicenseState.Status) LicenseState.INSTANCE.getState().getValue()).activated
                );
                return true;
            }
            case 4: {
                appDetailsPrefFragment.getClass();
                boolean enabled = (Boolean) serializable;
                // The setting is written at once, before the delayed task is posted, so that task
                // runs after the new value is stored.
                this.thanos.getPkgManager()
                        .setPkgSmartFreezeEnabled(Pkg.fromAppInfo(appDetailsPrefFragment.appInfo), enabled);
                // Runs TaskDispatcher kind 26 (re-binds the enable/disable and smart-freeze group,
                // AppDetailPrefBinder kind 3) 500 ms later on the main thread, after the smart-freeze
                // setting has been written.
                new Handler(Looper.getMainLooper()).postDelayed(new TaskDispatcher(appDetailsPrefFragment, 26), 500L);
                return true;
            }
            case 5: {
                appDetailsPrefFragment.getClass();
                boolean enabled = (Boolean) serializable;
                // Like case 1: the value is cast to Boolean, the launch-request flag is written
                // for this package, and the change is accepted.
                this.thanos.getPkgManager()
                        .setEnablePackageOnLaunchRequestEnabled(Pkg.fromAppInfo(appDetailsPrefFragment.appInfo), enabled);
                return true;
            }
            case 6: {
                // Each toggle case passes a different trailing number (3, 0, 1, 4, 2) to
                // PackageToggleFunction, and the order of thanos and the value varies between
                // cases.
                Context context2 = appDetailsPrefFragment.requireActivity();
                ThanosManager thanos = this.thanos;
                // Passes the value before thanos, as case 0 does, but with trailing number 1.
                PackageToggleFunction toggle =
                        new PackageToggleFunction(
                                appDetailsPrefFragment, serializable, thanos, 1
                        );
                Intrinsics.checkNotNullParameter(
                        context2, "context");
                toggle.invoke(
                        ((LicenseState.Status) LicenseState.INSTANCE.getState().getValue()).activated
                );
                return true;
            }
            case 7: {
                // Unlike the other toggle cases, this one uses requireContext instead of
                // requireActivity.
                Context cx = appDetailsPrefFragment.requireContext();
                ThanosManager manager3 = this.thanos;
                PackageToggleFunction toggle =
                        new PackageToggleFunction(
                                appDetailsPrefFragment, manager3, serializable, 4
                        );
                Intrinsics.checkNotNullParameter(
                        cx, "context");
                toggle.invoke(
                        ((LicenseState.Status) LicenseState.INSTANCE.getState().getValue()).activated
                );
                return true;
            }
            case 8: {
                Context context4 = appDetailsPrefFragment.requireActivity();
                ThanosManager pm = this.thanos;
                PackageToggleFunction toggle =
                        new PackageToggleFunction(
                                appDetailsPrefFragment, pm, serializable, 2
                        );
                Intrinsics.checkNotNullParameter(
                        context4, "context");
                // Passes thanos before the value with trailing number 2, the same argument order
                // as cases 7 and the default branch.
                toggle.invoke(
                        ((LicenseState.Status) LicenseState.INSTANCE.getState().getValue()).activated
                );
                return true;
            }
        }
    }

    @Override
    public void onPreferenceClick(Preference preference) {
        // Only kind 2 enables the package. Every other kind disables it. Both then show the
        // temporary dialog.
        switch (kind) {
            case 2: {
                Owner2 res = this.fragment;
                res.getClass();
                ThanosManager thanos = this.thanos;
                // Both Boolean arguments follow the target state: true and true here, false and
                // false in the default branch.
                thanos.getPkgManager().setApplicationEnableState(Pkg.fromAppInfo(res.appInfo), true, true);

                // The dialog is shown only after setApplicationEnableState returns, in both
                // branches, so an exception from that call skips it.
                res.showTemporaryDialog();
                return;
            }
            default: {
                Owner2 res = this.fragment;
                // Throws NullPointerException if fragment is null, before the package manager
                // call.
                res.getClass();
                ThanosManager thanos = this.thanos;
                thanos.getPkgManager().setApplicationEnableState(Pkg.fromAppInfo(res.appInfo), false, false);

                res.showTemporaryDialog();
                return;
            }
        }
    }
}
