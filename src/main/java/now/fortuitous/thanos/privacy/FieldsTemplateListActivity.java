/*
 * Lists fields profiles above a create button, using the shared AppItemRows adapter and
 * CheatRecordViewerActivity.load with DispatchHolder kind 0. Reloading is gated by needsRefresh:
 * every path that changes data sets the flag and then calls refreshIfNeeded, either directly or
 * through Loader.setLoading(false). refreshIfNeeded clears the flag before it loads, so one
 * request leads to one load. Row clicks reach onItemClick as the adapter's array of item and view.
 */
package now.fortuitous.thanos.privacy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.support.AppItem2;
import app.ui.support.ComponentUiHelper;
import app.ui.support.DispatchHolder;
import app.ui.support.FieldsTemplateCreator;
import app.ui.support.PackageSetSelectionDialog;
import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.android.thanos.res.R$string;
import github.tornaco.android.thanos.theme.ThemeActivity;

/**
 * The privacy fields templates the service holds, with their usage count (DispatchHolder's
 * fields-profile loader), most used first. The create button asks for a label
 * (FieldsTemplateCreator); a row offers edit (CheatFieldSettingsActivity) and delete. The list is
 * loaded again when an editor returns.
 */
public class FieldsTemplateListActivity extends ThemeActivity {
    public static final int $stable = 8;
    /**
     * Request code for the editor. onActivityResult checks neither this code nor the result code,
     * so any activity that returns triggers a reload.
     */
    public static final int REQUEST_CODE_EDIT = 10086;

    final AppItemRows rows = new AppItemRows();
    Button create;
    public final Loader loader = new Loader();
    /**
     * Set before each call to refreshIfNeeded and cleared by it, so later calls made without a new
     * request do nothing.
     */
    public boolean needsRefresh;

    /** The list's loading state; switching it off reloads the list when a refresh is flagged. */
    public final class Loader {
        public boolean loading;

        public void setLoading(boolean loading) {
            this.loading = loading;
            if (!loading) {
                // Posted to the decor view, so the reload runs on a later pass of the main thread
                // rather than inside the caller, such as the popup's callback.
                getWindow().getDecorView().post(FieldsTemplateListActivity.this::refreshIfNeeded);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R$string.menu_title_fields_templates);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        create = new Button(this);
        create.setText(R$string.pref_action_create_new_config_template);
        // The label typed into the dialog is handed to a FieldsTemplateCreator that holds this
        // activity.
        create.setOnClickListener(v -> ComponentUiHelper.showEditTextDialog(this, getString(R$string.pref_action_create_new_config_template), null, new FieldsTemplateCreator(this)));
        root.addView(create, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(rows);
        // A height of 0 with weight 1 lets the list fill whatever space the button leaves.
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        // The adapter delivers the AppItem2 at index 0 and the clicked view at index 1.
        rows.onClick = row -> onItemClick(((AppItem2) row[0]).appInfo, (View) row[1]);
        // Forces the first load from onCreate.
        needsRefresh = true;
        refreshIfNeeded();
    }

    void refreshIfNeeded() {
        if (!needsRefresh) {
            return;
        }
        // Cleared before loading, so a repeated or nested call cannot load twice for one request.
        needsRefresh = false;
        rows.setItems(CheatRecordViewerActivity.load(new DispatchHolder(this, 0)));
    }

    /** A row's popup: 0 opens the template's editor, 1 deletes it. */
    void onItemClick(AppInfo app, View view) {
        // The first lambda gives a label for index 0 (edit) and index 1 (delete) and null for any
        // other index; the second lambda receives the picked index.
        PackageSetSelectionDialog.show(this, view,
                index -> (Integer) index == 0 ? getString(R$string.pref_action_edit_or_view_config_template)
                        : (Integer) index == 1 ? getString(R$string.pref_action_delete_config_template) : null,
                picked -> {
                    // The template's id is read from the row's AppInfo obj; an obj that is not a
                    // String throws ClassCastException here.
                    String id = (String) app.getObj();
                    if ((Integer) picked == 0) {
                        startActivityForResult(new Intent(this, CheatFieldSettingsActivity.class).putExtra("id", id), REQUEST_CODE_EDIT);
                    } else if ((Integer) picked == 1) {
                        // Deleted at once through PrivacyManager. The reload follows through
                        // setLoading(false), which posts refreshIfNeeded.
                        ThanosManager.from(this).getPrivacyManager().deleteFieldsProfileById(id);
                        needsRefresh = true;
                        loader.setLoading(false);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads whatever the result, because the editor stores each change as it is made and has
        // no result to report.
        needsRefresh = true;
        refreshIfNeeded();
    }
}
