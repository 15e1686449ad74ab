/*
 * Each listener is bound to one index at construction and reads the fragment's context only at
 * click time. Index 0 builds a dialog from an inflated layout and hands its two text fields to
 * DialogClickHandler together with the fragment, which reads them later; indexes 1 and 2 start an
 * activity directly. Every handled click returns true.
 */
package app.ui.support;

import android.content.Context;
import android.content.Intent;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.Preference;

import github.tornaco.android.thanos.R;
import github.daldetor.thanos.android.module.profile.engine.DateTimeEngineActivity;
import github.tornaco.thanos.android.module.profile.engine.danmu.DanmuUISettingsActivity;

/**
 * Click listener of the three engine entries on the rule engine settings (FragmentHost), chosen
 * by index: 0 ("from shortcut") asks for a value and a label and pins a shortcut of the shortcut
 * engine, 1 opens the date-time engine, 2 the on-screen message (danmu) settings.
 */
public final class EngineEntryClickListener implements Preference.OnPreferenceClickListener {
    public final FragmentHost fragment;
    /**
     * The constructor does not check it, so an index outside 0 to 2 fails only when the entry is
     * clicked.
     */
    public final int index;

    public EngineEntryClickListener(FragmentHost fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        Context context = fragment.requireContext();
        switch (index) {
            case 0:
                // The value the shortcut engine publishes and the shortcut's label; OK pins the
                // shortcut (DialogClickHandler kind 3).
                View fields = LayoutInflater.from(context).inflate(R.layout.module_profile_dialog_create_shortcut, null, false);
                // Both fields are found in the dialog's own inflated view, not in the fragment's
                // layout.
                EditText value = fields.findViewById(R.id.fact_value);
                EditText label = fields.findViewById(R.id.label);
                // Only an OK button is set, so closing the dialog any other way pins no shortcut.
                new AlertDialog.Builder(context)
                        .setTitle(preference.getTitle())
                        .setView(fields)
                        .setPositiveButton(android.R.string.ok, new DialogClickHandler(fragment, value, 3, label))
                        .show();
                return true;
            case 1:
                context.startActivity(new Intent(context, DateTimeEngineActivity.class));
                return true;
            case 2:
                context.startActivity(new Intent(context, DanmuUISettingsActivity.class));
                return true;
            default:
                // The message carries the index so the failing entry can be identified.
                throw new IllegalStateException("EngineEntryClickListener index " + index);
        }
    }
}
