package now.fortuitous.thanos.apps;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.material.materialswitch.MaterialSwitch;

import java.util.ArrayList;
import java.util.List;

import app.ui.support.ActivityNavigationAction;
import app.ui.support.AppItem2;
import app.ui.support.AppItemSwitchListener;
import app.ui.support.NavFeatures;
import app.ui.support.PackageSetClickListener;
import app.ui.support.SettingSetter;
import app.ui.support.StringResolver;

import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.common.CommonFuncToggleAppListFilterActivity;
import github.tornaco.android.thanos.core.app.ActivityManager;
import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.android.thanos.core.pm.Pkg;

/**
 * The app list of one feature of the activity manager: the feature's switch (SettingSetter) over the
 * installed apps, each with the feature's per-app switch, written through the core API; the menu
 * opens the feature's other screens (ActivityNavigationAction). The feature comes from the launcher
 * tile's "key_feature_id" (NavFeatures); the features are numbered as the feature titles
 * (AppListFunction): 0 smart standby, 1 start restriction, 6 background restriction.
 */
public class AioAppListActivity extends CommonFuncToggleAppListFilterActivity {
    public static final int FEATURE_SMART_STANDBY = 0;
    public static final int FEATURE_START_RESTRICT = 1;
    public static final int FEATURE_BG_RESTRICT = 6;

    /** The feature of a launcher tile id; start restriction for any other id. */
    public static int featureOf(int navFeatureId) {
        switch (navFeatureId) {
            case NavFeatures.ID_BG_RESTRICT:
                return FEATURE_BG_RESTRICT;
            case NavFeatures.ID_SMART_STANDBY:
                return FEATURE_SMART_STANDBY;
            default:
                return FEATURE_START_RESTRICT;
        }
    }

    public int feature() {
        return featureOf(getIntent().getIntExtra("key_feature_id", NavFeatures.ID_START_RESTRICT));
    }

    private ActivityManager activityManager() {
        return ThanosManager.from(getApplicationContext()).getActivityManager();
    }

    @Override
    public String getTitleString() {
        switch (feature()) {
            case FEATURE_BG_RESTRICT:
                return (String) new StringResolver(25).invoke(this);
            case FEATURE_SMART_STANDBY:
                return (String) new StringResolver(8).invoke(this);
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
            default:
                return (String) new StringResolver(10).invoke(this);
        }
    }

    @Override
    public boolean getSwitchBarCheckState() {
        ActivityManager am = activityManager();
        switch (feature()) {
            case FEATURE_BG_RESTRICT:
                return am.isBgRestrictEnabled();
            case FEATURE_SMART_STANDBY:
                return am.isSmartStandByEnabled();
            default:
                return am.isStartBlockEnabled();
        }
    }

    /** SettingSetter kinds: 0 smart standby, 1 start block, 4 background restriction. */
    @Override
    public void onSwitchBarCheckChanged(MaterialSwitch switchWidget, boolean isChecked) {
        int kind;
        switch (feature()) {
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

    private boolean isChecked(AppInfo appInfo) {
        ActivityManager am = activityManager();
        Pkg pkg = Pkg.fromAppInfo(appInfo);
        switch (feature()) {
            case FEATURE_BG_RESTRICT:
                return am.isPkgBgRestricted(appInfo);
            case FEATURE_SMART_STANDBY:
                return am.isPkgSmartStandByEnabled(pkg);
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
            if (!thanos.isServiceInstalled()) {
                return items;
            }
            for (AppInfo appInfo : thanos.getPkgManager().getInstalledPkgsByPackageSetId(label.text)) {
                appInfo.setSelected(isChecked(appInfo));
                AppItem2 item = new AppItem2(appInfo);
                item.label = appInfo.getAppLabel();
                items.add(item);
            }
            return items;
        };
    }

    /**
     * ActivityNavigationAction kinds of the feature's menu: 1 standby rules, 2 smart-standby settings,
     * 7 chart, 8 rules, 9 background-restriction settings.
     */
    public int[] menuKinds() {
        switch (feature()) {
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
            int title = kind == 7 ? R.string.menu_title_start_chart
                    : kind == 8 ? R.string.menu_title_start_rules
                    : kind == 1 ? R.string.standby_rules : R.string.nav_title_settings;
            menu.add(Menu.NONE, kind, Menu.NONE, title);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        for (int kind : menuKinds()) {
            if (kind == item.getItemId()) {
                new ActivityNavigationAction(this, kind).invoke();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
