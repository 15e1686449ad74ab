/*
 * Routes clicks from many different views through one listener. The constructor stores an integer
 * kind and a target object, and onClick switches on kind and runs one action on the target. The
 * actions include returning picked apps as an activity result, clearing an edit field, toggling
 * password masking, formatting rule JSON, opening editors or dialogs, and forwarding the click to
 * another view. Both fields are final, so what a listener does is fixed when it is built.
 */
package app.ui.support;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.common.collect.Lists;

import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.picker.AppPickerActivity;
import github.tornaco.android.thanos.res.R$string;
import github.tornaco.android.thanos.services.xposed.hooks.view.DialogRegistry;
import github.tornaco.android.thanox.module.activity.trampoline.ActivityTrampolineActivity;
import github.tornaco.thanos.android.module.profile.GlobalVarEditorActivity;
import github.tornaco.thanos.android.module.profile.GlobalVarListActivity;
import github.tornaco.thanos.android.module.profile.RuleEditorActivity;

import java.util.Collection;

import now.fortuitous.thanos.apps.PackageSetEditorActivity;
import now.fortuitous.thanos.power.StandByRuleActivity;
import now.fortuitous.thanos.privacy.FieldsTemplateListActivity;
import now.fortuitous.thanos.start.StartRuleActivity;

import util.JsonFormatter;

/**
 * One listener handles many buttons. kind picks the action, and target must have the type that
 * action casts to, or onClick throws ClassCastException.
 */
public final class ClickAction2 implements View.OnClickListener {
    /**
     * Values 0 to 13 each select their own branch, and any other value, including negative ones,
     * runs the StartRuleActivity branch.
     */
    public final int kind;
    public final Object target;

    /**
     * Takes target before kind, which is the reverse of the field order. Neither argument is
     * checked, so a null target is only noticed when its branch first uses it.
     */
    public ClickAction2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                String str = ActivityTrampolineActivity.LOG_TAG;
                ActivityTrampolineActivity activityTrampolineActivity = (ActivityTrampolineActivity) obj;
                // The manager comes from the application context rather than the activity itself,
                // and the work is handed to ifServiceInstalled as an InstalledCallback built from
                // the activity and the number 1.
                ThanosManager.from(activityTrampolineActivity.getApplicationContext()).ifServiceInstalled(new InstalledCallback(activityTrampolineActivity, 1));
                break;
            case 1:
                int i2 = AppPickerActivity.REQUEST_CODE_PICK_APPS;
                AppPickerActivity appPickerActivity = (AppPickerActivity) obj;
                // Returns the selected apps under "apps" with result code -1 (RESULT_OK) before
                // finishing.
                appPickerActivity.setResult(-1, new Intent().putParcelableArrayListExtra("apps", Lists.newArrayList((Collection) appPickerActivity.selectedApps.values())));
                // setResult is called before finish so that the selection is already stored when
                // the activity closes.
                appPickerActivity.finish();
                break;
            case 2:
                AnimationHost animationHost = (AnimationHost) obj;
                EditText editText = animationHost.editText;
                // When editText is null nothing happens, and onTextCleared is not called either.
                if (editText != null) {
                    Editable editable = editText.getText();
                    if (editable != null) {
                        // A null Editable is skipped here, but onTextCleared below still runs as
                        // long as editText itself was non-null.
                        editable.clear();
                    }
                    animationHost.onTextCleared();
                }
                break;
            case 3:
                // Passes both the dialog and the clicked view to DialogRegistry.handleClick, so
                // one registry call can serve several views of the same dialog.
                DialogRegistry.handleClick((Dialog) obj, view);
                break;
            case 4:
                ((SheetController) obj).close();
                break;
            case 5:
                int i3 = FieldsTemplateListActivity.REQUEST_CODE_EDIT;
                FieldsTemplateListActivity fieldsTemplateListActivity = (FieldsTemplateListActivity) obj;
                // Opens a text-entry dialog titled with the create-template string and passes null
                // as the third argument. The FieldsTemplateCreator, built from the activity, is
                // the callback for the entered text.
                ComponentUiHelper.showEditTextDialog(fieldsTemplateListActivity, fieldsTemplateListActivity.getString(R$string.pref_action_create_new_config_template), null, new FieldsTemplateCreator(fieldsTemplateListActivity));
                break;
            case 6:
                int i4 = GlobalVarListActivity.REQUEST_CODE_EDIT_VAR;
                GlobalVarListActivity globalVarListActivity = (GlobalVarListActivity) obj;
                int i5 = GlobalVarEditorActivity.DEFAULT_INDEX;
                Bundle bundle = new Bundle();
                // A null "var" extra opens the editor with no existing variable.
                bundle.putParcelable("var", null);
                // The bundle holds only the "var" key, which ActivityNavigator passes along when
                // it starts GlobalVarEditorActivity from the list activity.
                ActivityNavigator.launch(globalVarListActivity, GlobalVarEditorActivity.class, bundle);
                break;
            case 7:
                ((DialogController) obj).cancel();
                break;
            case 8:
                PackageSetEditorActivity packageSetEditorActivity = (PackageSetEditorActivity) obj;
                // Gives pickApps the package set's current package list together with the editor
                // activity.
                AppPickerActivity.pickApps(packageSetEditorActivity, packageSetEditorActivity.packageSet.getPkgList());
                break;
            case 9:
                PasswordFieldController passwordFieldController = (PasswordFieldController) obj;
                TextView textView = passwordFieldController.textView;
                if (textView != null) {
                    // The cursor position is read before toggling and restored afterwards. A
                    // negative value means there is no selection, so it is not restored.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordFieldController.textView;
                    // Toggles between masked and plain text.
                    if (textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordFieldController.textView.setTransformationMethod(null);
                    } else {
                        passwordFieldController.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        // For example, a caret at position 5 stays at 5 after the masking changes,
                        // instead of depending on how setTransformationMethod leaves the
                        // selection.
                        passwordFieldController.textView.setSelection(selectionEnd);
                    }
                    // Runs only when textView is non-null.
                    passwordFieldController.onVisibilityToggled();
                }
                break;
            case 10:
                ((ListItemHolder) obj).binding.actionButton.performClick();
                break;
            case 11:
                RuleEditorActivity ruleEditorActivity = (RuleEditorActivity) obj;
                // Formats the JSON text only in editor mode 0, and a null text is left alone.
                if (ruleEditorActivity.editorMode == 0) {
                    Editable text = ruleEditorActivity.binding.editor.getText();
                    if (text != null) {
                        // The whole editor content is replaced with the formatted string, so in
                        // any mode other than 0 a click does nothing at all.
                        ruleEditorActivity.binding.editor.setText(JsonFormatter.format(text.toString()));
                    }
                }
                break;
            case 12:
                ((CardItemHolder) obj).binding.actionView.performClick();
                break;
            case 13:
                int i6 = StandByRuleActivity.REQUEST_CODE_ADD_RULE;
                ((StandByRuleActivity) obj).showRuleEditor(null);
                break;
            default:
                // Covers kind 14 and any unlisted kind, all cast to StartRuleActivity.
                int i7 = StartRuleActivity.REQUEST_CODE_ADD_RULE;
                ((StartRuleActivity) obj).showRuleEditor(null);
                break;
        }
    }
}
