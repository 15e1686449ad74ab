/*
 * Supplies the static int IDs of dimension resources, which Android calls such as
 * Resources.getDimensionPixelSize turn into pixel sizes for the current display.
 */
package github.daldetor.android.thanos;

public final class R$dimen {
    private R$dimen() {
    }

    
    public static int app_details_app_icon_h;
    public static int app_details_app_icon_w;
    public static int boost_progress_bar_size;
    public static int fab_standard_120;
    public static int fab_standard_45;
    public static int fab_standard_60;
    public static int module_profile_editor_rule_checker_indicator_size;
    public static int module_profile_editor_symbol_bar_height;
    public static int module_profile_editor_text_size;
    public static int module_profile_rule_list_switch_container_width;
    public static int need_reboot_icon_size;
    public static int smart_freeze_app_icon_h;
    public static int smart_freeze_app_icon_w;
    public static int suggested_app_icon_h;
    public static int suggested_app_icon_w;
    static {
        app_details_app_icon_h = 0x7f070051;
        app_details_app_icon_w = 0x7f070052;
        boost_progress_bar_size = 0x7f070054;
        fab_standard_120 = 0x7f0700c9;
        fab_standard_45 = 0x7f0700ca;
        fab_standard_60 = 0x7f0700cb;
        module_profile_editor_rule_checker_indicator_size = 0x7f07037c;
        module_profile_editor_symbol_bar_height = 0x7f07037d;
        module_profile_editor_text_size = 0x7f07037e;
        module_profile_rule_list_switch_container_width = 0x7f07037f;
        need_reboot_icon_size = 0x7f070445;
        smart_freeze_app_icon_h = 0x7f07045f;
        smart_freeze_app_icon_w = 0x7f070460;
        suggested_app_icon_h = 0x7f070468;
        suggested_app_icon_w = 0x7f070469;
    }

}
