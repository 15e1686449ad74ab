/*
 * Immutable holder of five packed color values for a context menu, compared, hashed and printed
 * field by field.
 */
package app.ui.support;

/**
 * Contains the colors used by a [ContextMenu].
 */
public final class ContextMenuColors {
    public final long backgroundColor;
    public final long disabledIconColor;
    public final long disabledTextColor;
    public final long iconColor;
    public final long textColor;

    /**
     * The parameter order (background, text, icon, disabledText, disabledIcon) differs from the
     * field declaration order, so callers must pass the colors by position.
     */
    public ContextMenuColors(
        long backgroundColor,
        long textColor,
        long iconColor,
        long disabledTextColor,
        long disabledIconColor
    ) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof ContextMenuColors)) {
            return false;
        }

        ContextMenuColors otherColors = (ContextMenuColors) other;
        // Each color is compared through TimeConstants.equalsLong, and the first mismatch returns
        // false.
        if (!TimeConstants.equalsLong(this.backgroundColor, otherColors.backgroundColor)) {
            return false;
        }
        if (!TimeConstants.equalsLong(this.textColor, otherColors.textColor)) {
            return false;
        }
        if (!TimeConstants.equalsLong(this.iconColor, otherColors.iconColor)) {
            return false;
        }
        if (!TimeConstants.equalsLong(this.disabledTextColor, otherColors.disabledTextColor)) {
            return false;
        }
        if (!TimeConstants.equalsLong(this.disabledIconColor, otherColors.disabledIconColor)) {
            return false;
        }
        return true;
    }
    @Override
    public int hashCode() {
        int seed = TimeConstants.HASH_SEED;
        // Starts from backgroundColor's Long.hashCode times 31, then folds textColor, iconColor
        // and disabledTextColor in that order through HashCombiner.combine with factor 31.
        // disabledIconColor's Long.hashCode is added last.
        int result = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(
                Long.hashCode(this.backgroundColor) * 31, 31, this.textColor), 31, this.iconColor), 31,
                this.disabledTextColor);
        return Long.hashCode(this.disabledIconColor) + result;
    }
    @Override
    public String toString() {
        StringBuilder append = new StringBuilder().append("ContextMenuColors(backgroundColor=");
        HashCombiner.appendLong(this.backgroundColor, append, ", textColor=");
        HashCombiner.appendLong(this.textColor, append, ", iconColor=");
        HashCombiner.appendLong(this.iconColor, append, ", disabledTextColor=");
        HashCombiner.appendLong(this.disabledTextColor, append, ", disabledIconColor=");
        // The last color is formatted through TimeConstants.formatColor instead of appendLong, and
        // the closing parenthesis ends the string.
        return append.append((Object)TimeConstants.formatColor(this.disabledIconColor)).append(')').toString();
    }
}
