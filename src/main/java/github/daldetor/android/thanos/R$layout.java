/*
 * Lists the static int IDs of the app's layout resources, the values passed to calls such as
 * Activity.setContentView or LayoutInflater.inflate to build view hierarchies. The class cannot be
 * instantiated and only exposes fields. Each field is filled by the static initializer when the
 * class first loads, so none of them is a compile-time constant.
 */
package github.daldetor.android.thanos;

public final class R$layout {
    private R$layout() {
    }

    
    /**
     * Each ID is an opaque int handle resolved by the Android resource system. Only the split into
     * prefix and entry index carries meaning, and arithmetic between IDs does not.
     */
    public static int activity_app_details;
    public static int activity_ask_launch_other_app;
    public static int activity_ininite_z_apps;
    public static int activity_plugin_list;
    public static int activity_settings;
    public static int activity_standby_rules;
    public static int activity_start_rules;
    public static int dialog_create_stub_apk;
    public static int item_infinite_z_app;
    public static int item_smart_freeze_app;
    public static int launch_other_app_ask_title;
    public static int module_activity_trampoline_activity;
    public static int module_activity_trampoline_comp_replace_editor;
    public static int module_activity_trampoline_comp_replacement_list_item;
    public static int module_locker_settings_activity;
    public static int module_notification_recorder_activity_settings;
    public static int module_notification_recorder_item;
    public static int module_notification_recorder_item_footer;
    public static int module_notification_recorder_item_header;
    public static int module_notification_recorder_nrd_list_layout;
    public static int module_ops_item_footer;
    public static int module_ops_item_header;
    public static int module_ops_item_ops;
    public static int module_ops_item_ops_checkable;
    public static int module_ops_item_remind_ops_checkable;
    public static int module_ops_layout_all_ops;
    public static int module_ops_layout_bottom_nav;
    public static int module_ops_layout_ops_list;
    public static int module_ops_layout_remind_ops_list;
    public static int module_profile_activity_engine_settings;
    public static int module_profile_console_editor;
    public static int module_profile_dialog_create_shortcut;
    public static int module_profile_global_var_editor;
    public static int module_profile_global_var_list_activity;
    public static int module_profile_list_item_suggestion;
    public static int module_profile_rule_list_activity;
    public static int module_profile_rule_list_item;
    public static int module_profile_var_list_item;
    public static int module_profile_workflow_editor;
    /**
     * This field and the field of the same name in R$menu are separate IDs, 0x7f0c0085 here
     * against 0x7f0e001b there, because the type byte differs. Passing one where the other is
     * expected points at a different resource.
     */
    public static int module_push_message_delegate_main;
    public static int smart_freeze_appwidget;
    public static int smart_freeze_appwidget_preview;
    public static int standby_rule_list_item;
    public static int start_rule_list_item;
    static {
        activity_app_details = 0x7f0c001c;
        activity_ask_launch_other_app = 0x7f0c001d;
        activity_ininite_z_apps = 0x7f0c001f;
        activity_plugin_list = 0x7f0c0021;
        activity_settings = 0x7f0c0022;
        activity_standby_rules = 0x7f0c0023;
        activity_start_rules = 0x7f0c0024;
        dialog_create_stub_apk = 0x7f0c003d;
        item_infinite_z_app = 0x7f0c0046;
        item_smart_freeze_app = 0x7f0c0047;
        launch_other_app_ask_title = 0x7f0c0048;
        // The three module_activity_trampoline_ layouts occupy the consecutive entries 0x0061
        // through 0x0063.
        module_activity_trampoline_activity = 0x7f0c0061;
        module_activity_trampoline_comp_replace_editor = 0x7f0c0062;
        module_activity_trampoline_comp_replacement_list_item = 0x7f0c0063;
        module_locker_settings_activity = 0x7f0c006c;
        module_notification_recorder_activity_settings = 0x7f0c006d;
        module_notification_recorder_item = 0x7f0c006e;
        module_notification_recorder_item_footer = 0x7f0c006f;
        module_notification_recorder_item_header = 0x7f0c0070;
        module_notification_recorder_nrd_list_layout = 0x7f0c0071;
        module_ops_item_footer = 0x7f0c0072;
        module_ops_item_header = 0x7f0c0073;
        module_ops_item_ops = 0x7f0c0074;
        module_ops_item_ops_checkable = 0x7f0c0075;
        module_ops_item_remind_ops_checkable = 0x7f0c0076;
        module_ops_layout_all_ops = 0x7f0c0077;
        module_ops_layout_bottom_nav = 0x7f0c0078;
        module_ops_layout_ops_list = 0x7f0c0079;
        module_ops_layout_remind_ops_list = 0x7f0c007a;
        module_profile_activity_engine_settings = 0x7f0c007b;
        module_profile_console_editor = 0x7f0c007c;
        module_profile_dialog_create_shortcut = 0x7f0c007d;
        module_profile_global_var_editor = 0x7f0c007e;
        module_profile_global_var_list_activity = 0x7f0c007f;
        module_profile_list_item_suggestion = 0x7f0c0080;
        module_profile_rule_list_activity = 0x7f0c0081;
        module_profile_rule_list_item = 0x7f0c0082;
        module_profile_var_list_item = 0x7f0c0083;
        module_profile_workflow_editor = 0x7f0c0084;
        module_push_message_delegate_main = 0x7f0c0085;
        // smart_freeze_appwidget and smart_freeze_appwidget_preview take the adjacent entries
        // 0x00c7 and 0x00c8.
        smart_freeze_appwidget = 0x7f0c00c7;
        smart_freeze_appwidget_preview = 0x7f0c00c8;
        standby_rule_list_item = 0x7f0c00ca;
        start_rule_list_item = 0x7f0c00cb;
    }

}
