/*
 * Creates a privacy fields template from a received label string. It saves a Fields record with a
 * random id and the current time through the privacy manager. It then shows success and opens the
 * editor for it, or shows failure when the save returns false.
 */
package app.ui.support;

import android.os.Bundle;
import android.text.TextUtils;

import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.secure.field.Fields;

import java.util.UUID;

import now.fortuitous.thanos.privacy.CheatFieldSettingsActivity;
import now.fortuitous.thanos.privacy.FieldsTemplateListActivity;

import util.Consumer;

public final class FieldsTemplateCreator implements Consumer {
    public final FieldsTemplateListActivity $activity;

    public FieldsTemplateCreator(FieldsTemplateListActivity activity) {
        this.$activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        String label = (String) obj;
        // Null or empty labels are ignored with no feedback and nothing saved.
        if (TextUtils.isEmpty(label)) {
            return;
        }
        // A random UUID is the id, so two templates with the same label stay distinct.
        String uuid = UUID.randomUUID().toString();
        Fields build = Fields.builder().label(label).id(uuid).createAt(System.currentTimeMillis()).build();
        FieldsTemplateListActivity fieldsTemplateListActivity = this.$activity;
        if (ThanosManager.from(fieldsTemplateListActivity).getPrivacyManager().addOrUpdateFieldsProfile(build)) {
            EffectHelper2.showSuccess(fieldsTemplateListActivity);
            String id = build.getId();
            int marker = CheatFieldSettingsActivity.COMPANION_MARKER;
            // Open the new template for editing
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            // The editor opens only after a successful save. Its result comes back under request
            // code REQUEST_CODE_EDIT, as from the list's own edit action.
            ActivityNavigator.startActivityForResult(fieldsTemplateListActivity, CheatFieldSettingsActivity.class, FieldsTemplateListActivity.REQUEST_CODE_EDIT, bundle);
            return;
        }
        EffectHelper2.showFailure(fieldsTemplateListActivity);
    }
}
