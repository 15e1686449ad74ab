/*
 * Gives each color resource used by the app a static int ID that Android color lookups, such as
 * Resources.getColor, accept in place of a name. The IDs are opaque handles that the resource
 * system resolves to the actual color for the current configuration.
 */
package github.daldetor.android.thanos;

public final class R$color {
    private R$color() {
    }

    
    /**
     * These fields are not final, so javac does not inline their values into callers and they
     * cannot serve as switch case labels; callers read them at run time, after the class has
     * initialized.
     */
    public static int app_widget_search_bg_color;
    public static int app_widget_search_icon_tint_color;
    public static int app_widget_search_stroke_color;
    public static int branding_text_color;
    public static int ic_boost_background;
    public static int ic_launcher_background;
    public static int nav_icon_activity_replacement;
    public static int nav_icon_app_clone;
    public static int nav_icon_app_lock;
    public static int nav_icon_apps_manager;
    public static int nav_icon_apps_manager_recent_used;
    public static int nav_icon_bg_restrict;
    public static int nav_icon_bg_start;
    public static int nav_icon_boost;
    public static int nav_icon_clear_data_blocker;
    public static int nav_icon_feedback;
    public static int nav_icon_guide;
    public static int nav_icon_launch_other_app;
    public static int nav_icon_nr;
    public static int nav_icon_op_remind;
    public static int nav_icon_ops;
    public static int nav_icon_plugin;
    public static int nav_icon_priv_cheat;
    public static int nav_icon_profile;
    public static int nav_icon_resident;
    public static int nav_icon_screen_on_notification;
    public static int nav_icon_sensor_off;
    public static int nav_icon_shortcut_cleaner;
    public static int nav_icon_smart_freeze;
    public static int nav_icon_smart_standby;
    public static int nav_icon_task_blur;
    public static int nav_icon_task_removal;
    public static int nav_icon_uninstall_blocker;
    public static int nav_icon_update_blocker;
    public static int nav_icon_wakelock_remover;
    public static int nav_icon_wechat_push;
    static {
        app_widget_search_bg_color = 0x7f06005e;
        app_widget_search_icon_tint_color = 0x7f06005f;
        app_widget_search_stroke_color = 0x7f060060;
        branding_text_color = 0x7f060066;
        // ic_boost_background and ic_launcher_background sit on adjacent entries, 0x00af and
        // 0x00b0, apart from the rest of the colors.
        ic_boost_background = 0x7f0600af;
        ic_launcher_background = 0x7f0600b0;
        nav_icon_activity_replacement = 0x7f06057a;
        nav_icon_app_clone = 0x7f06057b;
        nav_icon_app_lock = 0x7f06057c;
        nav_icon_apps_manager = 0x7f06057d;
        nav_icon_apps_manager_recent_used = 0x7f06057e;
        nav_icon_bg_restrict = 0x7f06057f;
        nav_icon_bg_start = 0x7f060580;
        nav_icon_boost = 0x7f060581;
        nav_icon_clear_data_blocker = 0x7f060582;
        nav_icon_feedback = 0x7f060583;
        nav_icon_guide = 0x7f060584;
        nav_icon_launch_other_app = 0x7f060585;
        nav_icon_nr = 0x7f060586;
        nav_icon_op_remind = 0x7f060587;
        nav_icon_ops = 0x7f060588;
        nav_icon_plugin = 0x7f060589;
        nav_icon_priv_cheat = 0x7f06058a;
        nav_icon_profile = 0x7f06058b;
        nav_icon_resident = 0x7f06058c;
        nav_icon_screen_on_notification = 0x7f06058d;
        nav_icon_sensor_off = 0x7f06058e;
        nav_icon_shortcut_cleaner = 0x7f06058f;
        nav_icon_smart_freeze = 0x7f060590;
        nav_icon_smart_standby = 0x7f060591;
        nav_icon_task_blur = 0x7f060592;
        nav_icon_task_removal = 0x7f060593;
        nav_icon_uninstall_blocker = 0x7f060594;
        nav_icon_update_blocker = 0x7f060595;
        nav_icon_wakelock_remover = 0x7f060596;
        nav_icon_wechat_push = 0x7f060597;
    }

}
