/*
 * Carries out a chosen action for one fields profile, whose id is the String held in the AppInfo's
 * obj. Index 0 opens the profile editor for a result, index 1 deletes the profile and flags the
 * list activity for refresh, and any other value does nothing.
 */
package app.ui.support;

import android.os.Bundle;

import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.pm.AppInfo;

import now.fortuitous.thanos.privacy.CheatFieldSettingsActivity;
import now.fortuitous.thanos.privacy.FieldsTemplateListActivity;

import util.Consumer;

public final class FieldsProfileConsumer implements Consumer {
    public final DelegatingAdapter holder;
    public final AppInfo info;

    public FieldsProfileConsumer(DelegatingAdapter delegatingAdapter, AppInfo appInfo) {
        this.holder = delegatingAdapter;
        this.info = appInfo;
    }

    @Override
    public final void accept(Object obj) {
        int intValue = ((Integer) obj).intValue();
        AppInfo appInfo = this.info;
        DelegatingAdapter delegatingAdapter = this.holder;
        if (intValue == 0) {
            FieldsTemplateListActivity fieldsTemplateListActivity = (FieldsTemplateListActivity) delegatingAdapter.target;
            // getClass() here only forces a NullPointerException if the adapter's target is null.
            fieldsTemplateListActivity.getClass();
            String fieldsProfileName = (String) appInfo.getObj();
            int i = CheatFieldSettingsActivity.STABILITY;
            Bundle bundle = new Bundle();
            bundle.putString("id", fieldsProfileName);
            // The profile id is passed under the key id, and the editor is started with request
            // code 10086.
            ActivityNavigator.startActivityForResult(fieldsTemplateListActivity, CheatFieldSettingsActivity.class, 10086, bundle);
            return;
        }
        if (intValue == 1) {
            FieldsTemplateListActivity fieldsTemplateListActivity2 = (FieldsTemplateListActivity) delegatingAdapter.target;
            fieldsTemplateListActivity2.getClass();
            ThanosManager.from(fieldsTemplateListActivity2).getPrivacyManager().deleteFieldsProfileById((String) appInfo.getObj());
            FieldsTemplateListActivity fieldsTemplateListActivity3 = (FieldsTemplateListActivity) delegatingAdapter.target;
            // After the delete, loading is switched off and needsRefresh is set on the same
            // activity instance.
            fieldsTemplateListActivity3.loader.setLoading(false);
            fieldsTemplateListActivity3.needsRefresh = true;
        }
    }
}
