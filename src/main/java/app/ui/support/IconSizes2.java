/*
 * Holds three icon size constants: default 32, large 56, small 24.
 */
package app.ui.support;

public abstract class IconSizes2 {

    public static final float DEFAULT_ICON_SIZE = 32;
    public static final float LARGE_ICON_SIZE = 56;
    public static final float SMALL_ICON_SIZE = 24;
}
