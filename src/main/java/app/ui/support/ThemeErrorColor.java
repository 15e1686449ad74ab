package app.ui.support;

import androidx.appcompat.R;

/**
 * Gives the attribute id of the AppCompat error color.
 */
public abstract class ThemeErrorColor {
    /**
     * Returns the attribute id, not a color; resolve it against a theme.
     */
    public static int getColorErrorAttr() {
        return R.attr.colorError;
    }
}
