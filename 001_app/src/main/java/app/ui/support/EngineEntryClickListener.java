package app.ui.support;

import android.content.Context;
import android.content.Intent;

import androidx.preference.Preference;

import github.daldetor.thanos.android.module.profile.engine.DateTimeEngineActivity;
import github.tornaco.thanos.android.module.profile.engine.danmu.DanmuUISettingsActivity;

/**
 * Click listener of the three engine entries on the rule engine settings (FragmentHost), chosen
 * by index: 1 opens the date-time engine, 2 the on-screen message (danmu) settings; 0 ("from
 * shortcut") is not written (see there).
 */
public final class EngineEntryClickListener implements Preference.OnPreferenceClickListener {
    public final FragmentHost fragment;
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
                // The shortcut engine (ProfileShortcutEngineActivity) stands nowhere, and the
                // shortcut pinning it would start (DialogClickHandler kind 3) is out of the build
                // (notes/unbuilt-cases/DialogClickHandler.txt), so this entry is not written.
                throw new IllegalStateException("EngineEntryClickListener index 0: the shortcut engine stands nowhere");
            case 1:
                context.startActivity(new Intent(context, DateTimeEngineActivity.class));
                return true;
            case 2:
                context.startActivity(new Intent(context, DanmuUISettingsActivity.class));
                return true;
            default:
                throw new IllegalStateException("EngineEntryClickListener index " + index);
        }
    }
}
