/*
 * Provides the static int IDs of menu resources, the values passed to Android menu inflation calls
 * such as MenuInflater.inflate. Like the other resource classes, it exposes only fields that the
 * static initializer fills on first use.
 */
package github.daldetor.android.thanos;

public final class R$menu {
    private R$menu() {
    }

    
    public static int app_details_menu;
    public static int cheat_field_settings_menu;
    public static int cheat_record_viewer_menu;
    public static int feature_config_app_info_menu;
    public static int infinite_z;
    public static int infinite_z_item_menu;
    public static int menu_package_set_editor;
    public static int module_activity_trampoline_menu_trampoline;
    public static int module_activity_trampoline_menu_trampoline_item;
    public static int module_launch_other_app_list;
    public static int module_notification_recorder_nr_item;
    public static int module_notification_recorder_nr_list;
    public static int module_ops_app_op_list;
    public static int module_ops_bottom_nav;
    public static int module_ops_list;
    public static int module_ops_mode_selections;
    public static int module_ops_op_app_list;
    public static int module_ops_op_remind;
    public static int module_profile_rule;
    public static int module_profile_rule_actions;
    public static int module_profile_rule_editor;
    public static int module_profile_var_actions;
    public static int module_profile_var_editor;
    public static int module_push_message_delegate_main;
    public static int pkg_set_list_menu;
    public static int plugin_item_pop_menu;
    public static int smart_freeze_item_menu;
    public static int smart_freeze_menu;
    public static int start_rules_menu;
    static {
        app_details_menu = 0x7f0e0000;
        cheat_field_settings_menu = 0x7f0e0001;
        cheat_record_viewer_menu = 0x7f0e0002;
        feature_config_app_info_menu = 0x7f0e0003;
        infinite_z = 0x7f0e0004;
        infinite_z_item_menu = 0x7f0e0005;
        menu_package_set_editor = 0x7f0e0009;
        module_activity_trampoline_menu_trampoline = 0x7f0e000a;
        module_activity_trampoline_menu_trampoline_item = 0x7f0e000b;
        module_launch_other_app_list = 0x7f0e000d;
        module_notification_recorder_nr_item = 0x7f0e000e;
        module_notification_recorder_nr_list = 0x7f0e000f;
        module_ops_app_op_list = 0x7f0e0010;
        module_ops_bottom_nav = 0x7f0e0011;
        module_ops_list = 0x7f0e0012;
        module_ops_mode_selections = 0x7f0e0013;
        module_ops_op_app_list = 0x7f0e0014;
        module_ops_op_remind = 0x7f0e0015;
        module_profile_rule = 0x7f0e0016;
        module_profile_rule_actions = 0x7f0e0017;
        module_profile_rule_editor = 0x7f0e0018;
        module_profile_var_actions = 0x7f0e0019;
        module_profile_var_editor = 0x7f0e001a;
        // This ID shares its name with a layout ID but holds 0x7f0e001b. The class a reference
        // goes through, R$menu or R$layout, decides which resource it means.
        module_push_message_delegate_main = 0x7f0e001b;
        pkg_set_list_menu = 0x7f0e001d;
        plugin_item_pop_menu = 0x7f0e001e;
        smart_freeze_item_menu = 0x7f0e001f;
        smart_freeze_menu = 0x7f0e0020;
        start_rules_menu = 0x7f0e0021;
    }

}
