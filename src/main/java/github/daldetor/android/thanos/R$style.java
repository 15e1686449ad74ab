/*
 * Maps style and theme resource names to static int IDs, the values given to calls such as
 * Activity.setTheme or to view constructors that take a style resource.
 */
package github.daldetor.android.thanos;

public final class R$style {
    private R$style() {
    }

    
    public static int AppThemeNeedRestart;
    public static int ButtonColored;
    public static int MaterialAlertDialog_App;
    public static int MaterialButtonOutlined;
    public static int ModuleNotificationRecorderTextAppearance_NRAppLabel;
    public static int ModuleNotificationRecorderTextAppearance_NRAppTime;
    public static int ModuleNotificationRecorderTextAppearance_NRContent;
    public static int ShapeAppearance_App_MediumComponent;
    public static int ThemeOverlay_App_MaterialAlertDialog;
    public static int Theme_AppSplash;
    public static int UiTheme_ActivityDialog;
    static {
        AppThemeNeedRestart = 0x7f13000c;
        ButtonColored = 0x7f130136;
        MaterialAlertDialog_App = 0x7f130144;
        MaterialButtonOutlined = 0x7f130163;
        ModuleNotificationRecorderTextAppearance_NRAppLabel = 0x7f130164;
        ModuleNotificationRecorderTextAppearance_NRAppTime = 0x7f130165;
        ModuleNotificationRecorderTextAppearance_NRContent = 0x7f130166;
        ShapeAppearance_App_MediumComponent = 0x7f1301ae;
        ThemeOverlay_App_MaterialAlertDialog = 0x7f130364;
        Theme_AppSplash = 0x7f1302f2;
        UiTheme_ActivityDialog = 0x7f1303fb;
    }

}
