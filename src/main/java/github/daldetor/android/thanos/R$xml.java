/*
 * Gives each XML resource a static int ID, the handle passed to calls such as Resources.getXml to
 * read the compiled XML file. The values are written by the static initializer when the class is
 * first used.
 */
package github.daldetor.android.thanos;

public final class R$xml {
    private R$xml() {
    }

    
    public static int app_feature_config;
    public static int bg_restrict_pref;
    public static int cheat_field_pref;
    public static int clean_task_removal_pref;
    public static int device_admin;
    public static int file_provider_paths;
    public static int module_locker_settings_fragment;
    public static int module_notification_recorder_settings;
    public static int module_profile_rule_engines;
    public static int module_push_message_delegate_title_gcm_diag_settings;
    public static int network_security_config;
    public static int recent_task_blur_pref;
    public static int smart_freeze_pref;
    public static int smart_freeze_widget_info;
    public static int smart_standby_pref;
    static {
        app_feature_config = 0x7f150000;
        bg_restrict_pref = 0x7f150001;
        cheat_field_pref = 0x7f150002;
        clean_task_removal_pref = 0x7f150003;
        device_admin = 0x7f150004;
        file_provider_paths = 0x7f150005;
        module_locker_settings_fragment = 0x7f15000b;
        module_notification_recorder_settings = 0x7f15000c;
        module_profile_rule_engines = 0x7f15000d;
        module_push_message_delegate_title_gcm_diag_settings = 0x7f15000e;
        network_security_config = 0x7f15000f;
        recent_task_blur_pref = 0x7f150011;
        smart_freeze_pref = 0x7f150012;
        smart_freeze_widget_info = 0x7f150013;
        smart_standby_pref = 0x7f150014;
    }

}
