package app.ui.support;

/**
 * Class used to represent the style of a font.
 *
 */
public final class FontStyle2 {

    /**
     * Internal value: 0 for normal, 1 for italic.
     */
    public final int value;

    /**
     * Constructs a FontStyle
     *
     * @param value The value of the font style, either 0 (normal) or 1 (italic).
     */
    public FontStyle2(int value) {
        // The value is not range-checked, so anything other than 0 or 1 is stored and prints as
        // "Invalid".
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality depends on value alone, and hashCode returns that same value, so the two stay
        // consistent.
        return (other instanceof FontStyle2) && (value == ((FontStyle2) other).value);
    }

    @Override
    public final int hashCode() {
        return value;
    }

    @Override
    public final String toString() {
        String result;
        switch (value) {
            case 0: {
                result = "Normal";
                break;
            }
            case 1:
                result = "Italic";
                break;
            default:
                result = "Invalid";
                break;
        }
        return result;
    }
}
