/*
 * Static holder of six ComposableContent constants. Each is built once when the class initializes,
 * from an int key, a content value taken from DefaultSettings2, TypographyPalette or
 * ComposableScreens, and false.
 */
package app.ui.support;

/**
 * The class is abstract and holds only static fields, so it is used solely through its constants.
 */
public abstract class StyleTokens {
    public static final ComposableContent PRIMARY;
    public static final ComposableContent SECONDARY;
    public static final ComposableContent TERTIARY;
    public static final ComposableContent ERROR;
    public static final ComposableContent SURFACE;
    public static final ComposableContent OUTLINE;

    static {
        PRIMARY = new ComposableContent(
            -431753763,
            DefaultSettings2.PRIMARY_CONTENT,
            false
        );
        SECONDARY = new ComposableContent(
            797864128,
            TypographyPalette.SECONDARY_CONTENT,
            false
        );
        TERTIARY = new ComposableContent(
            599677664,
            TypographyPalette.TERTIARY_CONTENT,
            false
        );
        ERROR = new ComposableContent(
            1378439103,
            TypographyPalette.ERROR_CONTENT,
            false
        );
        SURFACE = new ComposableContent(
            -489575926,
            TypographyPalette.SURFACE_CONTENT,
            false
        );
        // OUTLINE takes its content from ComposableScreens.CLEAR_KEYWORDS_ICON, unlike the palette
        // and settings entries used above.
        OUTLINE = new ComposableContent(
            944484462,
            ComposableScreens.CLEAR_KEYWORDS_ICON,
            false
        );
        new ComposableContent(
            -1044992246,
            DefaultSettings2.SPARE_CONTENT,
            false
        );
        new ComposableContent(
            1967591403,
            DefaultSettings2.EXTRA_CONTENT,
            false
        );
    }
}
