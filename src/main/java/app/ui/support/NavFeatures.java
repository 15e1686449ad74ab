/*
 * Builds the launcher's tile list and maps tile ids to activity class names. groups() calls
 * feature() once per tile to make an Event3 carrying its id, title, packed icon and theme colour.
 * It then wraps them all in a single FeatureItemGroup keyed GROUP_FEATURES. screenOf(id) turns an
 * id from that list back into the activity class name. The two must stay in step: an id added to
 * groups() with no case in screenOf gets null from it. No state is shared, and each groups() call
 * builds new objects.
 */
package app.ui.support;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import github.tornaco.android.thanos.R;

/**
 * The launcher's feature catalogue: the features list that SetupViewModel's state starts with and
 * that loadRunningApps builds its groups from (SetupScreen draws one tile per Event3). The
 * program's own catalogue and its feature ids stand nowhere in this tree, so it holds the feature
 * screens that stand in the manifest and open without extras, each with the title that screen
 * gives itself (getTitleString), in one group without a title of its own. The ids are this
 * catalogue's own and collide with none that the code passes: 29 (the launcher's status button,
 * ProfileClickLambda) and 5 (ActivityNavigationAction's other kinds), whose screens stand nowhere.
 * A tap on a tile opens the screen by its class name (ActivityLauncher.launch); a long press pins
 * its shortcut, drawn from the packed icon (ic_nav_*, tinted with the theme colour nav_icon_*).
 * Icons of the features stand nowhere: they are 0 (no icon drawn).
 */
public final class NavFeatures {
    /** now.fortuitous.thanos.task.RecentTaskBlurListActivity. */
    public static final int ID_RECENT_TASK_BLUR = 1;
    /** now.fortuitous.thanos.apps.AioAppListActivity of clean-up on task removed. */
    public static final int ID_CLEAN_UP_ON_TASK_REMOVED = 2;
    /** github.tornaco.practice.honeycomb.locker.ui.start.LockerStartActivity. */
    public static final int ID_APP_LOCK = 3;
    /** now.fortuitous.thanos.apps.PackageSetListActivity. */
    public static final int ID_PACKAGE_SETS = 4;
    /** now.fortuitous.thanos.process.v2.ProcessManageActivityV2. */
    public static final int ID_PROCESS_MANAGE = 15;
    /** github.tornaco.android.thanox.module.activity.trampoline.ActivityTrampolineActivity. */
    public static final int ID_ACTIVITY_TRAMPOLINE = 6;
    /** now.fortuitous.thanos.infinite.InfiniteZActivity. */
    public static final int ID_INFINITE_Z = 7;
    /** github.tornaco.thanos.android.ops2.byop.Ops2Activity. */
    public static final int ID_OPS = 8;
    /** now.fortuitous.thanos.apps.AioAppListActivity of start restriction. */
    public static final int ID_START_RESTRICT = 9;
    /** now.fortuitous.thanos.apps.AioAppListActivity of background restriction. */
    public static final int ID_BG_RESTRICT = 10;
    /** github.tornaco.android.thanox.module.notification.recorder.ui.NotificationRecordActivity. */
    public static final int ID_NOTIFICATION_RECORDER = 11;
    /** now.fortuitous.thanos.sf.SFActivity. */
    public static final int ID_SMART_FREEZE = 12;
    /** now.fortuitous.thanos.power.wakelock.WakeLockBlockerActivity (nothing else opens it). */
    public static final int ID_WAKELOCK_BLOCKER = 13;
    /** now.fortuitous.thanos.apps.AioAppListActivity of smart standby. */
    public static final int ID_SMART_STANDBY = 14;
    /** github.tornaco.thanos.android.module.profile.RuleListActivity. */
    public static final int ID_PROFILE = 16;
    /** now.fortuitous.thanos.apps.AioAppListActivity of launch other app. */
    public static final int ID_LAUNCH_OTHER_APP = 17;
    /** now.fortuitous.thanos.apps.AioAppListActivity of data cheat. */
    public static final int ID_DATA_CHEAT = 18;
    /** github.tornaco.android.thanos.settings.access.SettingsAccessRecordViewerActivity. */
    public static final int ID_SETTINGS_ACCESS_RECORDS = 19;
    /** now.fortuitous.push.PushMessageDelegateActivity. */
    public static final int ID_PUSH_MESSAGE_DELEGATE = 20;

    /** Key of the one group. */
    public static final String GROUP_FEATURES = "features";

    /**
     * No instances; the catalogue is only static constants and methods.
     */
    private NavFeatures() {
    }

    /** The screen (activity class name) of the feature id, or null when the id is not in the catalogue. */
    public static String screenOf(int id) {
        // Maps each catalogue id to a class name. Several ids map to one class, so the mapping
        // cannot be reversed. For example, screenOf(1) gives the task-blur screen and screenOf(5)
        // gives null.
        switch (id) {
            case ID_RECENT_TASK_BLUR:
                return "now.fortuitous.thanos.task.RecentTaskBlurListActivity";
            case ID_APP_LOCK:
                return "github.tornaco.practice.honeycomb.locker.ui.start.LockerStartActivity";
            case ID_PACKAGE_SETS:
                return "now.fortuitous.thanos.apps.PackageSetListActivity";
            // Case order does not matter to a switch, but each constant may appear in only one
            // label. A new id must therefore use a value not already listed here, or the class
            // will not compile.
            case ID_PROCESS_MANAGE:
                return "now.fortuitous.thanos.process.v2.ProcessManageActivityV2";
            case ID_ACTIVITY_TRAMPOLINE:
                return "github.tornaco.android.thanox.module.activity.trampoline.ActivityTrampolineActivity";
            case ID_INFINITE_Z:
                return "now.fortuitous.thanos.infinite.InfiniteZActivity";
            case ID_OPS:
                return "github.tornaco.thanos.android.ops2.byop.Ops2Activity";
            // Six ids fall through to one class, so the class name alone cannot tell these
            // features apart. For example, screenOf(9) equals screenOf(10).
            case ID_CLEAN_UP_ON_TASK_REMOVED:
            case ID_START_RESTRICT:
            case ID_BG_RESTRICT:
            case ID_SMART_STANDBY:
            case ID_LAUNCH_OTHER_APP:
            case ID_DATA_CHEAT:
                return "now.fortuitous.thanos.apps.AioAppListActivity";
            case ID_PROFILE:
                return "github.tornaco.thanos.android.module.profile.RuleListActivity";
            case ID_SETTINGS_ACCESS_RECORDS:
                return "github.tornaco.android.thanos.settings.access.SettingsAccessRecordViewerActivity";
            case ID_PUSH_MESSAGE_DELEGATE:
                return "now.fortuitous.push.PushMessageDelegateActivity";
            case ID_NOTIFICATION_RECORDER:
                return "github.tornaco.android.thanox.module.notification.recorder.ui.NotificationRecordActivity";
            case ID_SMART_FREEZE:
                return "now.fortuitous.thanos.sf.SFActivity";
            case ID_WAKELOCK_BLOCKER:
                return "now.fortuitous.thanos.power.wakelock.WakeLockBlockerActivity";
            // Any id not listed, including 0, 5 and 29, gives null, so the result of screenOf can
            // be null.
            default:
                return null;
        }
    }

    /** The feature groups, in catalogue order; a new list on each call. */
    public static List<FeatureItemGroup> groups() {
        // Typed List<Object>, yet every element added below is an Event3 made by feature().
        List<Object> items = new ArrayList<>();
        // Elements are added in the catalogue order that groups() returns, which does not follow
        // the ids. For example, process manage (15) comes fifth, between package sets (4) and
        // activity trampoline (6).
        items.add(feature(ID_RECENT_TASK_BLUR, R.string.feature_title_recent_task_blur, R.drawable.ic_nav_task_blur, R.color.nav_icon_task_blur));
        items.add(feature(ID_CLEAN_UP_ON_TASK_REMOVED, R.string.activity_title_clean_when_task_removed, R.drawable.ic_nav_task_removal, R.color.nav_icon_task_removal));
        items.add(feature(ID_APP_LOCK, R.string.module_locker_app_name, R.drawable.ic_nav_app_lock, R.color.nav_icon_app_lock));
        items.add(feature(ID_PACKAGE_SETS, R.string.title_package_sets, R.drawable.ic_nav_package_sets, R.color.nav_icon_package_sets));
        items.add(feature(ID_PROCESS_MANAGE, R.string.feature_title_process_manage, R.drawable.ic_nav_process_manage, R.color.nav_icon_process_manage));
        items.add(feature(ID_ACTIVITY_TRAMPOLINE, R.string.module_activity_trampoline_app_name, R.drawable.ic_nav_activity_replacement, R.color.nav_icon_activity_replacement));
        items.add(feature(ID_INFINITE_Z, R.string.feature_title_infinite_z, R.drawable.ic_nav_app_clone, R.color.nav_icon_app_clone));
        items.add(feature(ID_OPS, R.string.module_ops2_ops_list_title, R.drawable.ic_nav_ops, R.color.nav_icon_ops));
        items.add(feature(ID_START_RESTRICT, R.string.activity_title_start_restrict, R.drawable.ic_nav_bg_start, R.color.nav_icon_bg_start));
        items.add(feature(ID_BG_RESTRICT, R.string.activity_title_bg_restrict, R.drawable.ic_nav_bg_restrict, R.color.nav_icon_bg_restrict));
        items.add(feature(ID_NOTIFICATION_RECORDER, R.string.module_notification_recorder_app_name, R.drawable.ic_nav_nr, R.color.nav_icon_nr));
        items.add(feature(ID_SMART_FREEZE, R.string.feature_title_smart_app_freeze, R.drawable.ic_nav_smart_freeze, R.color.nav_icon_smart_freeze));
        items.add(feature(ID_WAKELOCK_BLOCKER, R.string.feature_title_wakelock_blocker, R.drawable.ic_nav_wakelock_remover, R.color.nav_icon_wakelock_remover));
        items.add(feature(ID_SMART_STANDBY, R.string.feature_title_smart_app_standby, R.drawable.ic_nav_smart_standby, R.color.nav_icon_smart_standby));
        items.add(feature(ID_PROFILE, R.string.feature_title_profile, R.drawable.ic_nav_profile, R.color.nav_icon_profile));
        items.add(feature(ID_LAUNCH_OTHER_APP, R.string.launch_other_app, R.drawable.ic_nav_launch_other_app, R.color.nav_icon_launch_other_app));
        items.add(feature(ID_DATA_CHEAT, R.string.activity_title_data_cheat, R.drawable.ic_nav_priv_cheat, R.color.nav_icon_priv_cheat));
        // Settings access records reuse the guide icon and colour, ic_nav_guide and
        // nav_icon_guide.
        items.add(feature(ID_SETTINGS_ACCESS_RECORDS, R.string.feature_title_settings_access_records, R.drawable.ic_nav_guide, R.color.nav_icon_guide));
        items.add(feature(ID_PUSH_MESSAGE_DELEGATE, R.string.module_push_message_delegate_app_name, R.drawable.ic_nav_wechat_push, R.color.nav_icon_wechat_push));
        // A fresh list on each call, so one caller changing it does not affect another caller's
        // list. It always holds exactly one group.
        List<FeatureItemGroup> groups = new ArrayList<>();
        // Each call builds a new items list and hands it over wrapped unmodifiable, so adding to
        // or removing from that list throws UnsupportedOperationException.
        groups.add(new FeatureItemGroup(GROUP_FEATURES, 0, Collections.unmodifiableList(items)));
        return groups;
    }

    /**
     * Builds one tile. The id, title string, packed icon and theme colour come from the caller. 80
     * is 16 + 64, which sets bits 4 and 6; these match the two null arguments at positions 4 and
     * 6, counting from 0.
     */
    private static Event3 feature(int id, int titleRes, int packedIconRes, int themeColor) {
        // No required feature flag and no menu items (defaults mask 16 | 64).
        return new Event3(id, titleRes, packedIconRes, 0, null, themeColor, null, 80);
    }
}
