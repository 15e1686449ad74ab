/*
 * Handles callbacks for the app details screen, choosing its behaviour by kind. Kind 0 receives a
 * ThanosManager and offers the stored config templates in a pick list, or shows a toast when none
 * exist. Every other kind receives a Boolean: false opens a donate prompt, and true starts
 * creating a JSON document for an export.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import android.widget.Toast;

import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.profile.ConfigTemplate;
import github.tornaco.android.thanos.core.profile.ProfileManager;
import github.tornaco.android.thanos.core.util.DateUtils;
import github.tornaco.android.thanos.R;

import java.util.ArrayList;
import java.util.List;

import now.fortuitous.thanos.apps.AppDetailsActivity;

public final class AppDetailsAction implements Function1 {

    /**
     * Selects the branch in invoke: 0 for picking a template, and any other value for the export
     * or donate path.
     */
    public final int kind;

    public AppDetailsAction(AppDetailsActivity appDetailsActivity, int kind) {
        this.kind = kind;
        this.activity = appDetailsActivity;
    }
    public final AppDetailsActivity activity;

    @Override
    public final Object invoke(Object obj) {
        ThanosManager svc;
        AppDetailsActivity activity = this.activity;
        switch (kind) {
            case 0:
                // obj must be a ThanosManager in this branch; any other type throws
                // ClassCastException.
                svc = (ThanosManager) obj;
                int i = AppDetailsActivity.requestCode;
                ProfileManager profileManager = svc.getProfileManager();
                ArrayList titles = new ArrayList();
                ArrayList keys = new ArrayList();
                List<ConfigTemplate> allConfigs = profileManager.getAllConfigTemplates();
                if (allConfigs.isEmpty()) {
                    Toast.makeText(activity, R.string.pref_action_create_new_config_template, Toast.LENGTH_LONG).show();
                } else {
                    // titles and keys are filled in the same order, so the item index picked in
                    // the dialog is also the index of that template's id in keys.
                    for (int j = 0; j < allConfigs.size(); j++) {
                        ConfigTemplate ct = allConfigs.get(j);
                        titles.add(ct.getTitle());
                        keys.add(ct.getId());
                    }
                    AlertDialogBuilder builder = new AlertDialogBuilder(activity);
                    builder.setTitle(R.string.pref_action_apply_config_template);
                    String[] strings = (String[]) titles.toArray(new String[0]);
                    DialogClickHandler handler = new DialogClickHandler(activity, profileManager, 1, keys);
                    builder.setItems(strings, handler);
                    builder.show();
                }
                break;
            default:
                // Unboxing in the test below throws NullPointerException if obj is null.
                Boolean bundle = (Boolean) obj;
                int i1 = AppDetailsActivity.requestCode;
                if (!bundle) {
                    AlertDialogBuilder dialog = new AlertDialogBuilder(activity);
                    dialog.setTitle(R.string.module_donate_donated_available);
                    dialog.setMessage(R.string.module_donate_donated_available_message);
                    dialog.setNegativeButton(android.R.string.cancel, null);
                    // Accepting runs ActivityClickAction with kind 2 on the same activity.
                    dialog.setPositiveButton(R.string.module_donate_title, new ActivityClickAction(activity, 2));
                    dialog.create().show();
                } else {
                    // For an app labelled Notes this gives Notes-<formatted current time>.json, so
                    // each export's suggested file name carries the time it was started.
                    String defaultName = activity.appInfo.getAppLabel() + "-" + DateUtils.formatForFileName(System.currentTimeMillis()) + ".json";
                    activity.createDocumentLauncher.launch(256, "application/json", defaultName);
                }
                break;
        }
        return null;
    }
}
