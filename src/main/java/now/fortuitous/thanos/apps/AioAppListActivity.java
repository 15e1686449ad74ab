/*
 * Serves several feature screens from one activity class. Every override calls feature() again and
 * switches on the result; feature() rereads the intent extra each time, so one instance keeps
 * showing one feature. Boolean features use isChecked and createClickHandler. The two choice
 * features instead write the chosen label into the row subtitle and change it through a dialog,
 * after which loadApps rebuilds the list.
 */
package now.fortuitous.thanos.apps;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.materialswitch.MaterialSwitch;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ui.support.ActivityNavigationAction;
import app.ui.support.AppItem2;
import app.ui.support.AppItemSwitchListener;
import app.ui.support.AppSettingsAction;
import app.ui.support.AppUiModel;
import app.ui.support.ClickHandler;
import app.ui.support.NavFeatures;
import app.ui.support.PackageSetClickListener;
import app.ui.support.SettingSetter;
import app.ui.support.StringResolver;
import app.ui.support.XposedScopeHelper;

import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.common.AppItemViewClickListener;
import github.tornaco.android.thanos.common.CommonFuncToggleAppListFilterActivity;
import github.tornaco.android.thanos.core.app.ActivityManager;
import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.app.activity.ActivityStackSupervisor;
import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.android.thanos.core.pm.Pkg;
import github.tornaco.android.thanos.core.secure.PrivacyManager;
import github.tornaco.android.thanos.core.secure.field.Fields;
import github.tornaco.android.thanos.widget.SwitchBar;

/**
 * The app list of one feature of the activity manager: the feature's switch (SettingSetter) over the
 * installed apps, each with the feature's per-app switch, written through the core API; the menu
 * opens the feature's other screens (ActivityNavigationAction). The feature comes from the launcher
 * tile's "key_feature_id" (NavFeatures); the features are numbered as the feature titles
 * (AppListFunction): 0 smart standby, 1 start restriction, 6 background restriction, and two whose
 * per-app value is a choice, shown on the row and picked from a dialog when the row is tapped:
 * 5 launch other app (the caller's setting, through AppSettingsAction) and 8 data cheat (the
 * app's fields template).
 */
public class AioAppListActivity extends CommonFuncToggleAppListFilterActivity {
    /**
     * The values are not consecutive. Clean up on task removal (2) has its own feature switch,
     * per-app switch and settings menu entry.
     */
    public static final int FEATURE_SMART_STANDBY = 0;
    public static final int FEATURE_START_RESTRICT = 1;
    public static final int FEATURE_CLEAN_UP_ON_TASK_REMOVED = 2;
    public static final int FEATURE_LAUNCH_OTHER_APP = 5;
    public static final int FEATURE_BG_RESTRICT = 6;
    public static final int FEATURE_DATA_CHEAT = 8;

    /** The feature of a launcher tile id; start restriction for any other id. */
    public static int featureOf(int navFeatureId) {
        // Example: ID_DATA_CHEAT gives 8, while an unknown id gives 1.
        switch (navFeatureId) {
            case NavFeatures.ID_BG_RESTRICT:
                return FEATURE_BG_RESTRICT;
            case NavFeatures.ID_SMART_STANDBY:
                return FEATURE_SMART_STANDBY;
            case NavFeatures.ID_LAUNCH_OTHER_APP:
                return FEATURE_LAUNCH_OTHER_APP;
            case NavFeatures.ID_DATA_CHEAT:
                return FEATURE_DATA_CHEAT;
            case NavFeatures.ID_CLEAN_UP_ON_TASK_REMOVED:
                return FEATURE_CLEAN_UP_ON_TASK_REMOVED;
            default:
                return FEATURE_START_RESTRICT;
        }
    }

    public int feature() {
        // With no extra, the start-restriction tile id is used, which featureOf maps to 1.
        return featureOf(getIntent().getIntExtra("key_feature_id", NavFeatures.ID_START_RESTRICT));
    }

    /**
     * The manager is looked up afresh on every call rather than cached, as are the supervisor and
     * privacy manager below.
     */
    private ActivityManager activityManager() {
        return ThanosManager.from(getApplicationContext()).getActivityManager();
    }

    private ActivityStackSupervisor supervisor() {
        return ThanosManager.from(getApplicationContext()).getActivityStackSupervisor();
    }

    private PrivacyManager privacyManager() {
        return ThanosManager.from(getApplicationContext()).getPrivacyManager();
    }

    @Override
    public String getTitleString() {
        // Three titles come from StringResolver codes and the rest from string resources; any
        // other feature value falls to the start-restriction title.
        switch (feature()) {
            case FEATURE_BG_RESTRICT:
                return (String) new StringResolver(25).invoke(this);
            case FEATURE_SMART_STANDBY:
                return (String) new StringResolver(8).invoke(this);
            case FEATURE_LAUNCH_OTHER_APP:
                return (String) new StringResolver(16).invoke(this);
            case FEATURE_DATA_CHEAT:
                return getString(R.string.activity_title_data_cheat);
            case FEATURE_CLEAN_UP_ON_TASK_REMOVED:
                return getString(R.string.activity_title_clean_when_task_removed);
            default:
                return getString(R.string.activity_title_start_restrict);
        }
    }

    @Override
    public String getFeatureDescription() {
        switch (feature()) {
            case FEATURE_BG_RESTRICT:
                return (String) new StringResolver(26).invoke(this);
            case FEATURE_SMART_STANDBY:
                return (String) new StringResolver(9).invoke(this);
            case FEATURE_LAUNCH_OTHER_APP:
                // Launch other app is the only feature with no description text.
                return null;
            case FEATURE_DATA_CHEAT:
                return getString(R.string.feature_desc_data_cheat);
            case FEATURE_CLEAN_UP_ON_TASK_REMOVED:
                return getString(R.string.feature_desc_clean_when_task_removed);
            default:
                return (String) new StringResolver(10).invoke(this);
        }
    }

    @Override
    public boolean getSwitchBarCheckState() {
        // Data cheat falls to the default here and reads the start-block state, but
        // onSetupSwitchBar hides its bar.
        ActivityManager am = activityManager();
        switch (feature()) {
            case FEATURE_BG_RESTRICT:
                return am.isBgRestrictEnabled();
            case FEATURE_SMART_STANDBY:
                return am.isSmartStandByEnabled();
            case FEATURE_LAUNCH_OTHER_APP:
                return supervisor().isLaunchOtherAppBlockerEnabled();
            case FEATURE_CLEAN_UP_ON_TASK_REMOVED:
                return am.isCleanUpOnTaskRemovalEnabled();
            default:
                return am.isStartBlockEnabled();
        }
    }

    /** SettingSetter kinds: 0 smart standby, 1 start block, 4 background restriction; launch other app sets its blocker. */
    @Override
    public void onSwitchBarCheckChanged(MaterialSwitch switchWidget, boolean isChecked) {
        // Launch other app and clean-up write their own flags and return early; the other features
        // only pick the SettingSetter kind. Example: turning background restriction on ends in
        // SettingSetter(am, 4).invoke(true).
        int kind;
        switch (feature()) {
            case FEATURE_LAUNCH_OTHER_APP:
                supervisor().setLaunchOtherAppBlockerEnabled(isChecked);
                return;
            case FEATURE_CLEAN_UP_ON_TASK_REMOVED:
                activityManager().setCleanUpOnTaskRemovalEnabled(isChecked);
                return;
            case FEATURE_BG_RESTRICT:
                kind = 4;
                break;
            case FEATURE_SMART_STANDBY:
                kind = 0;
                break;
            default:
                kind = 1;
                break;
        }
        new SettingSetter(activityManager(), kind).invoke(isChecked);
    }

    /** Data cheat has no feature switch that the system side reads: its bar is not shown. */
    @Override
    public void onSetupSwitchBar(SwitchBar bar) {
        if (feature() == FEATURE_DATA_CHEAT) {
            bar.hide();
            return;
        }
        super.onSetupSwitchBar(bar);
    }

    /**
     * Only the boolean features reach this method; the choice features read chosen() instead.
     */
    private boolean isChecked(AppInfo appInfo) {
        ActivityManager am = activityManager();
        // The Pkg is built even for background restriction, whose query takes the AppInfo itself.
        Pkg pkg = Pkg.fromAppInfo(appInfo);
        switch (feature()) {
            case FEATURE_BG_RESTRICT:
                return am.isPkgBgRestricted(appInfo);
            case FEATURE_SMART_STANDBY:
                return am.isPkgSmartStandByEnabled(pkg);
            case FEATURE_CLEAN_UP_ON_TASK_REMOVED:
                return am.isPkgCleanUpOnTaskRemovalEnabled(pkg);
            default:
                return am.isPkgStartBlocking(pkg);
        }
    }

    @Override
    public AppItemSwitchListener createClickHandler() {
        return (appInfo, checked) -> {
            ActivityManager am = activityManager();
            Pkg pkg = Pkg.fromAppInfo(appInfo);
            switch (feature()) {
                case FEATURE_BG_RESTRICT:
                    am.setPkgBgRestrictEnabled(appInfo, checked);
                    break;
                case FEATURE_SMART_STANDBY:
                    am.setPkgSmartStandByEnabled(pkg, checked);
                    break;
                case FEATURE_CLEAN_UP_ON_TASK_REMOVED:
                    // Clean-up writes through ClickHandler with code 13 rather than calling the
                    // activity manager directly.
                    new ClickHandler(this, 13).onAppItemSwitchStateChange(appInfo, checked);
                    break;
                default:
                    am.setPkgStartBlockEnabled(pkg, checked);
                    break;
            }
        };
    }

    @Override
    public PackageSetClickListener createPackageSetClickListener() {
        Context context = getApplicationContext();
        return label -> {
            ThanosManager thanos = ThanosManager.from(context);
            List<AppItem2> items = new ArrayList<>();
            // Without the service installed, the list comes back empty rather than failing.
            if (!thanos.isServiceInstalled()) {
                return items;
            }
            boolean choice = feature() == FEATURE_LAUNCH_OTHER_APP || feature() == FEATURE_DATA_CHEAT;
            // choices() is built once per load, not once per app, because for data cheat it
            // queries every template.
            String[][] choices = choice ? choices() : null;
            for (AppInfo appInfo : thanos.getPkgManager().getInstalledPkgsByPackageSetId(label.text)) {
                AppItem2 item = new AppItem2(appInfo);
                item.label = appInfo.getAppLabel();
                if (choice) {
                    // The app's value is matched against the choice values and the matching label
                    // becomes the subtitle. With no match, including a null value, the subtitle
                    // stays unset. Example: data cheat with no template gives "", which matches
                    // index 0 and shows the not-set label.
                    String value = chosen(appInfo);
                    for (int i = 0; i < choices[0].length; i++) {
                        if (choices[0][i].equals(value)) item.subtitle = choices[1][i];
                    }
                } else {
                    // Boolean features record the app's per-app state on its AppInfo instead of
                    // setting a subtitle.
                    appInfo.setSelected(isChecked(appInfo));
                }
                items.add(item);
            }
            return items;
        };
    }

    /**
     * The choices of a feature whose per-app value is a choice: their values (the launch-other
     * setting as AppSettingsAction reads and writes it; a template id, "" for none) and labels.
     */
    private String[][] choices() {
        // The values and labels come from two parallel arrays, which must line up index by index.
        if (feature() == FEATURE_LAUNCH_OTHER_APP) {
            return new String[][]{getResources().getStringArray(R.array.launch_other_app_options_values),
                    getResources().getStringArray(R.array.launch_other_app_options)};
        }
        List<Fields> templates = privacyManager().getAllFieldsProfiles();
        // Row 0 holds the values and row 1 the labels, each one longer than the template list.
        // Index 0 is the empty "not set" entry. Example: two templates give values of length 3,
        // namely "" followed by their two ids.
        String[][] choices = new String[2][templates.size() + 1];
        choices[0][0] = "";
        choices[1][0] = getString(R.string.common_text_value_not_set);
        for (int i = 0; i < templates.size(); i++) {
            choices[0][i + 1] = templates.get(i).getId();
            choices[1][i + 1] = templates.get(i).getLabel();
        }
        return choices;
    }

    /** The app's value among choices(). */
    private String chosen(AppInfo appInfo) {
        if (feature() == FEATURE_LAUNCH_OTHER_APP) {
            // AppSettingsAction kind 1 reads this setting; the dialog writes it back with kind 0.
            return (String) new AppSettingsAction(supervisor(), 1).invoke(ThanosManager.from(getApplicationContext()), Pkg.fromAppInfo(appInfo));
        }
        Fields selected = privacyManager().getSelectedFieldsProfileForPackage(appInfo.getPkgName(), -1);
        // No selected template maps to "", which is the not-set choice at index 0.
        return selected == null ? "" : selected.getId();
    }

    @Override
    public AppItemViewClickListener createItemClickHandler() {
        // Only the two choice features open a dialog when a row is tapped.
        if (feature() != FEATURE_LAUNCH_OTHER_APP && feature() != FEATURE_DATA_CHEAT) {
            return null;
        }
        return appInfo -> {
            String[][] choices = choices();
            // indexOf gives -1 when the app's value matches no choice, and that leaves no item
            // checked in the dialog.
            int checked = Arrays.asList(choices[0]).indexOf(chosen(appInfo));
            new AlertDialog.Builder(this)
                    .setTitle(appInfo.getAppLabel())
                    .setSingleChoiceItems(choices[1], checked, (dialog, which) -> {
                        // which indexes the labels, and the values row is parallel to it.
                        String value = choices[0][which];
                        if (feature() == FEATURE_LAUNCH_OTHER_APP) {
                            // The model is built around the AppInfo alone, which is all
                            // AppSettingsAction needs here to write the chosen value.
                            AppUiModel app = new AppUiModel(appInfo, null, false, false, false, false, null, 0);
                            new AppSettingsAction(supervisor(), 0).invoke(app, value);
                        } else {
                            // No template is stored as null; the scope follows the new selection.
                            privacyManager().selectFieldsProfileForPackage(appInfo.getPkgName(), value.isEmpty() ? null : value);
                            XposedScopeHelper.updateScope(this, Pkg.fromAppInfo(appInfo));
                        }
                        // The dialog closes on the first pick, and the reload then shows the new
                        // choice in the row subtitle.
                        dialog.dismiss();
                        loadApps();
                    })
                    .show();
        };
    }

    /**
     * ActivityNavigationAction kinds of the feature's menu: 0 launch-other rules, 1 standby rules,
     * 2 smart-standby settings, 3 clean-up settings, 4 fields templates, 5 cheat records, 7 chart, 8 rules,
     * 9 background-restriction settings.
     */
    public int[] menuKinds() {
        // Each kind doubles as its menu item id, which is how onOptionsItemSelected maps a picked
        // item back to its kind.
        switch (feature()) {
            case FEATURE_LAUNCH_OTHER_APP:
                return new int[]{0};
            case FEATURE_DATA_CHEAT:
                return new int[]{4, 5};
            case FEATURE_CLEAN_UP_ON_TASK_REMOVED:
                return new int[]{3};
            case FEATURE_BG_RESTRICT:
                return new int[]{9};
            case FEATURE_SMART_STANDBY:
                return new int[]{1, 2};
            case FEATURE_START_RESTRICT:
                return new int[]{7, 8};
            default:
                return new int[0];
        }
    }

    @Override
    public void onInflateOptionsMenu(Menu menu) {
        for (int kind : menuKinds()) {
            // Kinds 2, 3 and 9 have no title of their own and all share the settings title.
            int title = kind == 7 ? R.string.menu_title_start_chart
                    : kind == 8 ? R.string.menu_title_start_rules
                    : kind == 1 ? R.string.standby_rules
                    : kind == 0 ? R.string.menu_title_launch_other_app_rules
                    : kind == 4 ? R.string.menu_title_fields_templates
                    : kind == 5 ? R.string.menu_title_cheat_records : R.string.nav_title_settings;
            // The order argument is NONE, so items appear in the order menuKinds lists them.
            menu.add(Menu.NONE, kind, Menu.NONE, title);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only ids among this feature's kinds are handled here; any other id, including the home
        // arrow, goes on to the base class.
        for (int kind : menuKinds()) {
            if (kind == item.getItemId()) {
                new ActivityNavigationAction(this, kind).invoke();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
