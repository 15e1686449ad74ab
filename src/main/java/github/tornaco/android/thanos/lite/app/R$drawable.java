/*
 * Holds the integer resource identifiers of six drawable resources as static fields, and the
 * private constructor keeps the class from being instantiated.
 */
package github.tornaco.android.thanos.lite.app;

public final class R$drawable {


    public static int ic_clear_bytedance = 2131231065;


    public static int ic_rocket_line = 2131233763;


    public static int ic_shortcut_process_manage = 2131233780;


    public static int ic_snowflake_line = 2131233782;


    public static int search_preview = 2131233995;


    public static int shortcut_smart_freeze = 2131233998;


    private R$drawable() {}
}
