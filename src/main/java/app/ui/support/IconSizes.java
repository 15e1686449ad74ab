/*
 * Holds two fixed icon sizes: large is 80, small is 56.
 */
package app.ui.support;

public abstract class IconSizes {
    public static final float LARGE_SIZE = 80f;
    public static final float SMALL_SIZE = 56f;
}
