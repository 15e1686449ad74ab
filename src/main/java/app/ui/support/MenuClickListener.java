/*
 * Handles clicks for several screens with one listener, where `kind` decides how `target`, `data`
 * and `control` are cast and used. Kinds 0, 1 and 4 or above build a popup menu anchored on the
 * clicked view and attach a callback that gets the same data and the `Button` control. Kind 2
 * copies a switch's checked state into a rule and enables or disables it through the profile
 * manager. Kind 3 creates a folder named by an `EditText` and closes a dialog. The constructor
 * takes the target, data, control and kind in that order.
 */
package app.ui.support;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import github.tornaco.android.thanos.common.BaseAppListFilterActivity;
import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.pm.PackageSet;
import github.tornaco.android.thanos.core.profile.RuleInfo;
import github.tornaco.android.thanos.module.common.R$drawable;
import github.tornaco.android.thanos.res.R$string;
import github.tornaco.thanos.android.module.profile.RuleListActivity;
import github.tornaco.thanos.android.ops.ops.by.ops.OpsAppListActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class MenuClickListener implements View.OnClickListener {
    /**
     * Picks the branch in `onClick`; the other three fields must hold the types that branch casts
     * to.
     */
    public final int kind;
    public final Object target;
    /**
     * Holds a `List` of package sets, a `SortOption` array, a `RuleInfo`, an `EditText` or an
     * `ArrayList` of strings, depending on `kind`.
     */
    public final Object data;
    /**
     * Holds a `Button`, `SwitchCompat` or `DialogController`, depending on `kind`.
     */
    public final KeyEvent.Callback control;

    public MenuClickListener(
            Object obj, Object obj2, KeyEvent.Callback callback, int i) {
        this.kind = i;
        this.target = obj;
        this.data = obj2;
        this.control = callback;
    }

    @Override
    public final void onClick(View v) {
        KeyEvent.Callback control = this.control;
        Object data = this.data;
        Object outer = target;
        // A `kind` paired with objects of other types throws `ClassCastException` at the first
        // cast.
        switch (kind) {
            case 0:
                int i = BaseAppListFilterActivity.classInit;

                BaseAppListFilterActivity baseAppListFilterActivity =
                        (BaseAppListFilterActivity) outer;
                // Calling `getClass()` on a null target throws `NullPointerException` here, before
                // any menu is built.
                baseAppListFilterActivity.getClass();
                PopupMenuBuilder popupMenuBuilder = new PopupMenuBuilder(baseAppListFilterActivity);
                PopupMenuPresenter popupMenuPresenter =
                        new PopupMenuPresenter(baseAppListFilterActivity, popupMenuBuilder, v);
                popupMenuPresenter.setForceShowIcon(true);

                // Each package set becomes an item in group 1000 whose id is its index; for
                // example, the third set gets id 2.
                for (int i3 = 0; i3 < ((List) data).size(); i3++) {
                    PackageSet packageSet = (PackageSet) ((List) data).get(i3);
                    ActionHost menuItem =
                            popupMenuBuilder.addItem(1000, i3, 0, packageSet.getLabel());
                    // Only sets that are not prebuilt get the icon.
                    if (!packageSet.isPrebuilt()) {
                        menuItem.setIcon(R$drawable.module_common_ic_baseline_add_reaction_24);
                    }
                }

                // The callback is assigned before `show()`, so it is in place before the menu
                // appears.
                popupMenuBuilder.callback = new SolverCache(baseAppListFilterActivity, (List) data, 9, (Button) control);
                popupMenuPresenter.show();
                return;
            case 1:
                int i2 = BaseAppListFilterActivity.classInit;

                BaseAppListFilterActivity baseAppListFilterActivity2 =
                        (BaseAppListFilterActivity) outer;
                baseAppListFilterActivity2.getClass();
                PopupMenuBuilder popupMenuBuilder2 = new PopupMenuBuilder(baseAppListFilterActivity2);
                PopupMenuPresenter popupMenuPresenter2 =
                        new PopupMenuPresenter(baseAppListFilterActivity2, popupMenuBuilder2, v);
                popupMenuPresenter2.setForceShowIcon(true);

                // Id 10086 sits outside the 0-based range used by sort options, so the two cannot
                // clash unless there are more than 10086 options.
                ActionHost actionHostAdd =
                        (ActionHost)
                                popupMenuBuilder2.add(1000, 10086, 0, R$string.common_sort_reverse);
                actionHostAdd.setCheckable(true);
                // The check mark mirrors the view model's current reverse flag each time the menu
                // opens.
                actionHostAdd.setChecked(baseAppListFilterActivity2.viewModel.sortReverse.get());
                actionHostAdd.setIcon(R$drawable.module_common_ic_arrow_up_down_line);

                int i3 = 0;
                while (i3 < ((SortOption[]) data).length) {
                    SortOption sortOption2 = ((SortOption[]) data)[i3];
                    MenuItem menuItemAdd = popupMenuBuilder2.add(1000, i3, 0, sortOption2.labelRes);
                    // Sorts are matched by reference; the match gets a marker appended to its
                    // title, so a label "Name" shows as "Name 🎯".
                    if (baseAppListFilterActivity2.viewModel.currentSort.get() == sortOption2) {
                        ((ActionHost) menuItemAdd)
                                .setTitle(baseAppListFilterActivity2.getString(sortOption2.labelRes) + " 🎯");
                    }
                    i3++;
                }

                popupMenuBuilder2.callback = new SolverCache(baseAppListFilterActivity2, (SortOption[]) data, 8, (Button) control);
                popupMenuPresenter2.show();
                return;
            case 2:
                // The switch's state is read at click time, and that value goes to both the local
                // rule and the manager.
                boolean checked = ((SwitchCompat) control).isChecked();

                RuleListActivityHolder ruleListActivityHolder =
                        (RuleListActivityHolder) outer;
                ruleListActivityHolder.getClass();
                int i4 = RuleListActivity.classInit;
                Context context = ruleListActivityHolder.activity;
                context.getClass();

                RuleInfo ruleInfo = (RuleInfo) data;
                // The local `RuleInfo` is updated before the manager call, so it reflects the new
                // state even if that call fails.
                ruleInfo.setEnabled(checked);
                if (checked) {
                    ThanosManager.from(
                                    context.getApplicationContext())
                            .getProfileManager()
                            .enableRule(ruleInfo.getId());
                } else {
                    ThanosManager.from(
                                    context.getApplicationContext())
                            .getProfileManager()
                            .disableRule(ruleInfo.getId());
                }
                return;
            case 3:
                FolderNameValidator folderNameValidator = (FolderNameValidator) outer;
                folderNameValidator.getClass();
                String string = ((EditText) data).getText().toString();
                // An invalid name returns before `dismiss`, so the dialog stays open for another
                // try.
                if (!folderNameValidator.validateName(string)) return;

                AbstractFilePickerFragment abstractFilePickerFragment =
                        folderNameValidator.filePicker;
                // With no file picker attached, no folder is made, but the dialog is still
                // dismissed.
                if (abstractFilePickerFragment != null) {

                    StoragePermissionFragment storagePermissionFragment =
                            (StoragePermissionFragment) abstractFilePickerFragment;
                    // The folder goes under the picker's current path; `mkdir` creates one level
                    // only and returns false if the folder exists or cannot be made.
                    File file = new File(
                            (File) storagePermissionFragment.currentPath, string);
                    if (file.mkdir()) {
                        // On success the picker opens the new folder; on failure a short error
                        // toast is shown.
                        storagePermissionFragment.loadDirectory(file);
                    } else {
                        Toast.makeText(
                                        storagePermissionFragment.getActivity(),
                                        R$string.nnf_create_folder_error,
                                        Toast.LENGTH_SHORT)
                                .show();
                    }
                }
                ((DialogController) control).dismiss();
                return;
            default:
                // Kinds 4 and above land here.
                int i6 = OpsAppListActivity.classInit;

                OpsAppListActivity opsAppListActivity = (OpsAppListActivity) outer;
                opsAppListActivity.getClass();
                PopupMenuBuilder popupMenuBuilder3 = new PopupMenuBuilder(opsAppListActivity);
                PopupMenuPresenter popupMenuPresenter3 =
                        new PopupMenuPresenter(opsAppListActivity, popupMenuBuilder3, v);
                popupMenuPresenter3.setForceShowIcon(true);

                // Each string becomes an item whose id is its index in the list.
                for (int i7 = 0; i7 < ((ArrayList) data).size(); i7++) {
                    popupMenuBuilder3.addItem(1000, i7, 0, (String) ((ArrayList) data).get(i7));
                }

                // The callback gets the activity, the same list and the button, so a chosen id can
                // be resolved back to its string.
                popupMenuBuilder3.callback = new VariantHolder(4, opsAppListActivity, (ArrayList) data, (Button) control, false);
                popupMenuPresenter3.show();
                return;
        }
    }
}
