/*
 * Holds two shared instances, a DefaultFontFamily and a ColorSpec, created once at class load.
 */
package app.ui.support;


import androidx.compose.ui.text.font.DefaultFontFamily;
public abstract class Singletons {
    public static final DefaultFontFamily defaultInstance;
    public static final ColorSpec nullInstance;

    static {
        defaultInstance = new DefaultFontFamily();
        nullInstance = new ColorSpec();
    }
}
