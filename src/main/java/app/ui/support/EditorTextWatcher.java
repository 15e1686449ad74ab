/*
 * Each instance serves one field of the global variable editor and acts only after the text has
 * changed. Its mode is fixed at construction, and the before and during callbacks do nothing.
 */
package app.ui.support;

import android.text.Editable;
import android.text.TextWatcher;

import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.core.profile.GlobalVar;
import github.tornaco.thanos.android.module.profile.GlobalVarEditorActivity;

/**
 * Text watchers of the global variable editor, chosen by mode: 0 the value editor (the check icon
 * turns green when the text parses as a JSON string list, red when not), 1 the name field (the
 * variable takes the typed name; GlobalVar keeps its name final, so a renamed copy replaces it).
 */
public final class EditorTextWatcher implements TextWatcher {
    public final GlobalVarEditorActivity activity;
    public final int mode;

    public EditorTextWatcher(GlobalVarEditorActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        switch (mode) {
            // The check reads the whole editor text through the activity rather than the Editable
            // it was given, and treats any non-null parse result as valid.
            case 0:
                // The same test onCreate applies to the stored value.
                if (GlobalVar.listFromJson(activity.getEditorText()) != null) {
                    activity.binding.iconView.setImageResource(R.drawable.module_profile_ic_rule_valid_green_fill);
                } else {
                    activity.binding.iconView.setImageResource(R.drawable.module_profile_ic_rule_invalid_red_fill);
                }
                return;
            case 1:
                // Surrounding spaces are dropped, and a null Editable counts as an empty name.
                String name = s == null ? "" : s.toString().trim();
                // A copy is made only when the trimmed name differs: with the name foo, typing
                // "foo " makes no new GlobalVar.
                if (!name.equals(activity.globalVar.getName())) {
                    // The new GlobalVar keeps the old string list and changes only the name, and
                    // the activity's field now points at the copy.
                    activity.globalVar = new GlobalVar(name, activity.globalVar.getStringList());
                }
                return;
            default:
                // A mode other than 0 or 1 fails on the first edit, not at construction.
                throw new IllegalStateException("EditorTextWatcher mode " + mode);
        }
    }
}
