/*
 * Builds, once at class load, a static lookup from string keys of the form "layout/<name>_0" to
 * the matching R$layout entries, covering 36 layouts from activity screens, list items and module
 * screens. Callers pass the full key to layoutIdMap.get, and any key not put here, including one
 * without the "layout/" prefix or the "_0" suffix, yields null. Nothing else in the class touches
 * the map after the static block.
 */
package app.ui.support;

import github.daldetor.android.thanos.R$layout;

import java.util.HashMap;

/**
 * Declared abstract and holds no instance members; all of its work happens in the static
 * initializer.
 */
public abstract class LayoutIdLookup {
    /**
     * Raw-typed map that is filled before any caller can read it, because class initialization
     * runs the static block first; keys are Strings, and values are whatever the R$layout fields
     * hold.
     */
    public static final HashMap layoutIdMap;

    static {
        // The initial capacity of 36 matches the 36 entries below; HashMap rounds it up to a
        // 64-slot table with a resize threshold of 48 at the default 0.75 load factor, so filling
        // it never rehashes.
        HashMap hashMap = new HashMap(36);
        layoutIdMap = hashMap;
        // Each key is the layout's own name with "layout/" in front and "_0" after it, so
        // activity_settings becomes "layout/activity_settings_0".
        hashMap.put("layout/activity_app_details_0", R$layout.activity_app_details);
        hashMap.put("layout/activity_ininite_z_apps_0", R$layout.activity_ininite_z_apps);
        hashMap.put("layout/activity_plugin_list_0", R$layout.activity_plugin_list);
        hashMap.put("layout/activity_settings_0", R$layout.activity_settings);
        hashMap.put("layout/activity_standby_rules_0", R$layout.activity_standby_rules);
        hashMap.put("layout/activity_start_rules_0", R$layout.activity_start_rules);
        hashMap.put("layout/item_infinite_z_app_0", R$layout.item_infinite_z_app);
        hashMap.put("layout/item_smart_freeze_app_0", R$layout.item_smart_freeze_app);
        // The entries from here on are module layouts, and their keys keep the full module_ prefix
        // of the layout name.
        hashMap.put("layout/module_activity_trampoline_activity_0", R$layout.module_activity_trampoline_activity);
        hashMap.put("layout/module_activity_trampoline_comp_replacement_list_item_0", R$layout.module_activity_trampoline_comp_replacement_list_item);
        hashMap.put("layout/module_locker_settings_activity_0", R$layout.module_locker_settings_activity);
        hashMap.put("layout/module_notification_recorder_activity_settings_0", R$layout.module_notification_recorder_activity_settings);
        hashMap.put("layout/module_notification_recorder_item_0", R$layout.module_notification_recorder_item);
        hashMap.put("layout/module_notification_recorder_item_footer_0", R$layout.module_notification_recorder_item_footer);
        hashMap.put("layout/module_notification_recorder_item_header_0", R$layout.module_notification_recorder_item_header);
        hashMap.put("layout/module_notification_recorder_nrd_list_layout_0", R$layout.module_notification_recorder_nrd_list_layout);
        hashMap.put("layout/module_ops_item_footer_0", R$layout.module_ops_item_footer);
        hashMap.put("layout/module_ops_item_header_0", R$layout.module_ops_item_header);
        hashMap.put("layout/module_ops_item_ops_0", R$layout.module_ops_item_ops);
        hashMap.put("layout/module_ops_item_ops_checkable_0", R$layout.module_ops_item_ops_checkable);
        hashMap.put("layout/module_ops_item_remind_ops_checkable_0", R$layout.module_ops_item_remind_ops_checkable);
        hashMap.put("layout/module_ops_layout_all_ops_0", R$layout.module_ops_layout_all_ops);
        hashMap.put("layout/module_ops_layout_bottom_nav_0", R$layout.module_ops_layout_bottom_nav);
        hashMap.put("layout/module_ops_layout_ops_list_0", R$layout.module_ops_layout_ops_list);
        hashMap.put("layout/module_ops_layout_remind_ops_list_0", R$layout.module_ops_layout_remind_ops_list);
        hashMap.put("layout/module_profile_activity_engine_settings_0", R$layout.module_profile_activity_engine_settings);
        hashMap.put("layout/module_profile_console_editor_0", R$layout.module_profile_console_editor);
        hashMap.put("layout/module_profile_global_var_editor_0", R$layout.module_profile_global_var_editor);
        hashMap.put("layout/module_profile_global_var_list_activity_0", R$layout.module_profile_global_var_list_activity);
        hashMap.put("layout/module_profile_rule_list_activity_0", R$layout.module_profile_rule_list_activity);
        hashMap.put("layout/module_profile_rule_list_item_0", R$layout.module_profile_rule_list_item);
        hashMap.put("layout/module_profile_var_list_item_0", R$layout.module_profile_var_list_item);
        hashMap.put("layout/module_profile_workflow_editor_0", R$layout.module_profile_workflow_editor);
        hashMap.put("layout/module_push_message_delegate_main_0", R$layout.module_push_message_delegate_main);
        // The last two entries are rule list items without a module prefix; a duplicate key
        // anywhere above would silently replace the earlier value.
        hashMap.put("layout/standby_rule_list_item_0", R$layout.standby_rule_list_item);
        hashMap.put("layout/start_rule_list_item_0", R$layout.start_rule_list_item);
    }
}
