/*
 * Pairs a card background colour with a dark-theme flag as a value type, and exposes the same
 * colour again as headerBackground.
 */
package app.ui.support;

public final class ThanoxColorScheme {
    public final long cardBgColor;
    public final boolean isDarkTheme;
    /** The process list's section header background (RunningProcessScreens): the card colour. */
    public final long headerBackground;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThanoxColorScheme)) {
            return false;
        }
        // headerBackground is always set from cardBgColor in the constructor, so comparing
        // cardBgColor covers it too.
        ThanoxColorScheme other = (ThanoxColorScheme) obj;
        // Colors are compared as packed longs.
        if (!(this.cardBgColor == other.cardBgColor) || this.isDarkTheme != other.isDarkTheme) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int stable = ColorValue.STABLE;
        // Computed as 31 * hash(cardBgColor) + hash(isDarkTheme), matching the fields that equals
        // compares.
        return Boolean.hashCode(this.isDarkTheme) + (Long.hashCode(this.cardBgColor) * 31);
    }

    @Override
    public final String toString() {
        // The colour prints through ColorValue.toStringValue rather than as the raw packed long.
        return "ThanoxColorScheme(cardBgColor=" + ColorValue.toStringValue(this.cardBgColor) + ", isDarkTheme=" + this.isDarkTheme + ')';
    }

    /**
     * Both colour fields receive the same argument, so they can never differ on one instance.
     */
    public ThanoxColorScheme(long cardBgColor, boolean isDarkTheme) {
        this.cardBgColor = cardBgColor;
        this.headerBackground = cardBgColor;
        this.isDarkTheme = isDarkTheme;
    }
}
