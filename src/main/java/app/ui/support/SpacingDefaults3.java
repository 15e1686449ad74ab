/*
 * Holds DEFAULT_SPACING, copied from SpacingValues.DEFAULT. At class load it calls paddingValues
 * with START, 8, END and 8 and discards the result.
 */
package app.ui.support;

public abstract class SpacingDefaults3 {
    public static final float DEFAULT_SPACING = SpacingValues.DEFAULT;

    static {
        float f = SpacingValues.START;
        float f2 = SpacingValues.END;
        float f3 = 8;
        LayoutModifiers.paddingValues(f, f3, f2, f3);
    }
}
