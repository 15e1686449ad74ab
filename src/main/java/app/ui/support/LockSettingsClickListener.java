/*
 * A preference click listener for a lock settings fragment, where an action code fixed at
 * construction picks the screen to open. Code 0 opens the white-list component viewer from the
 * fragment's activity; codes 1 and 2 open the pattern and PIN settings, and any other code opens
 * the time settings, each from the fragment's context.
 */
package app.ui.support;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;

import github.tornaco.practice.honeycomb.locker.ui.setup.WhiteListComponentViewerActivity;
import github.tornaco.practice.honeycomb.locker.ui.verify.PatternSettingsActivity;
import github.tornaco.practice.honeycomb.locker.ui.verify.PinSettingsActivity;
import github.tornaco.practice.honeycomb.locker.ui.verify.TimeSettingsActivity;

public final class LockSettingsClickListener implements PreferenceClickListener {
    /**
     * Action code for the screen to open; any value other than 0, 1 or 2 falls through to the time
     * settings screen.
     */
    public final int action;
    public final LockSettingsFragment fragment;

    public LockSettingsClickListener(LockSettingsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onPreferenceClick(Preference preference) {
        Fragment host = this.fragment;
        switch (this.action) {
            case 0: {
                // requireActivity and requireContext throw IllegalStateException when the fragment
                // is not attached, so a click after detach fails here.
                FragmentActivity activity = host.requireActivity();
                activity.startActivity(new Intent(activity, WhiteListComponentViewerActivity.class));
                return;
            }
            case 1: {
                Context context = host.requireContext();
                int i = PatternSettingsActivity.FLAG;
                context.startActivity(new Intent(context, PatternSettingsActivity.class));
                return;
            }
            case 2: {
                Context context2 = host.requireContext();
                int i2 = PinSettingsActivity.FLAG;
                context2.startActivity(new Intent(context2, PinSettingsActivity.class));
                return;
            }
            // The default branch covers 3 and every other value, negative ones included.
            default: {
                Context context3 = host.requireContext();
                int i3 = TimeSettingsActivity.FLAG;
                context3.startActivity(new Intent(context3, TimeSettingsActivity.class));
                return;
            }
        }
    }
}
