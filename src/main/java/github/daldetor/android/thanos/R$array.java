/*
 * Maps array resource names to the integer IDs that Android resource lookups take, such as the
 * argument to a Resources array getter. Each field is a plain static int rather than a final
 * constant, so the static initializer writes its value the first time the class is touched.
 */
package github.daldetor.android.thanos;

public final class R$array {
    /**
     * The private constructor keeps the class from being instantiated, so it serves only as a
     * namespace for static fields.
     */
    private R$array() {
    }

    
    public static int java_keywords;
    public static int launch_other_app_options;
    public static int launch_other_app_options_values;
    public static int module_ops2_op_icon;
    public static int module_ops_filter_by_op_mode;
    public static int module_ops_op_icon;
    public static int module_profile_symbols_1;
    public static int module_profile_symbols_2;
    public static int module_profile_symbols_3;
    public static int nav_footer_tips;
    public static int process_manage_categories;
    public static int recent_task_exclude_entry_default_exclude;
    public static int recent_task_exclude_entry_default_include_exclude;
    public static int recent_task_exclude_value_default_exclude;
    public static int recent_task_exclude_value_default_include_exclude;
    public static int scope;
    public static int sensor_off_options;
    public static int sensor_off_options_values;
    public static int smart_freeze__screen_off_clean_delay_value;
    public static int smart_freeze_screen_off_clean_delay_entry;
    public static int start_record_chart_categories;
    public static int swipe_refresh_colors;
    static {
        java_keywords = 0x7f030007;
        launch_other_app_options = 0x7f030009;
        launch_other_app_options_values = 0x7f03000a;
        module_ops2_op_icon = 0x7f030011;
        module_ops_filter_by_op_mode = 0x7f030014;
        module_ops_op_icon = 0x7f030015;
        module_profile_symbols_1 = 0x7f030016;
        module_profile_symbols_2 = 0x7f030017;
        module_profile_symbols_3 = 0x7f030018;
        nav_footer_tips = 0x7f030019;
        process_manage_categories = 0x7f03001b;
        recent_task_exclude_entry_default_exclude = 0x7f03001c;
        recent_task_exclude_entry_default_include_exclude = 0x7f03001d;
        recent_task_exclude_value_default_exclude = 0x7f03001e;
        recent_task_exclude_value_default_include_exclude = 0x7f03001f;
        scope = 0x7f030020;
        sensor_off_options = 0x7f030021;
        sensor_off_options_values = 0x7f030022;
        smart_freeze__screen_off_clean_delay_value = 0x7f030023;
        smart_freeze_screen_off_clean_delay_entry = 0x7f030024;
        start_record_chart_categories = 0x7f030026;
        swipe_refresh_colors = 0x7f030027;
    }

}
