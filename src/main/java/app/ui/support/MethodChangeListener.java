/*
 * Shows a single-choice dialog seeded from the package manager's current freeze setting. On a pick
 * it writes the choice back and refreshes the dependent preferences. Nothing is kept between
 * clicks; each click reads the setting afresh.
 */
package app.ui.support;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.preference.Preference;

import github.tornaco.android.thanos.res.R$string;
import github.tornaco.android.thanos.core.app.ThanosManager;

/**
 * Click listener of the smart-freeze "freeze method" preference: offers the two methods (disable
 * the package, or suspend it), stores the choice, reruns the title updater and enables the
 * "hide package change event" switch only for the disable method (suspending sends no package
 * change event to hide).
 */
public final class MethodChangeListener implements Preference.OnPreferenceClickListener {
    public final Fragment fragment;
    public final Runnable titleUpdater;
    public final Preference hidePackageEventPref;
    public final ThanosManager manager;

    public MethodChangeListener(Fragment fragment, Runnable titleUpdater, Preference hidePackageEventPref, ThanosManager manager) {
        this.fragment = fragment;
        this.titleUpdater = titleUpdater;
        this.hidePackageEventPref = hidePackageEventPref;
        this.manager = manager;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // requireContext throws IllegalStateException when the fragment is not attached.
        Context context = this.fragment.requireContext();
        // Item 0 is the disable method, item 1 the suspend method.
        String[] items = {
                context.getString(R$string.pre_title_smart_freeze_freeze_method_disable),
                context.getString(R$string.pre_title_smart_freeze_freeze_method_suspend)};
        // Preselects the stored method: item 1 when suspend is enabled, otherwise item 0.
        int checked = this.manager.getPkgManager().isFreezePkgWithSuspendEnabled() ? 1 : 0;
        new AlertDialog.Builder(context)
                .setTitle(preference.getTitle())
                .setSingleChoiceItems(items, checked, (dialog, which) -> {
                    // Any index other than 1 counts as the disable method.
                    boolean suspend = which == 1;
                    this.manager.getPkgManager().setFreezePkgWithSuspendEnabled(suspend);
                    // Runs only after the new setting has been written.
                    this.titleUpdater.run();
                    this.hidePackageEventPref.setEnabled(!suspend);
                    // The dialog has no buttons, so it is closed here right after a pick.
                    dialog.dismiss();
                })
                .show();
        // Returning true marks the click as handled.
        return true;
    }
}
