/*
 * A stateless singleton that builds ImeOptions from one flag plus fixed settings. Its equality,
 * hash and text form are all constant, so every instance behaves the same.
 */
package app.ui.support;

public final class KeyboardOptionsDefaults {
    public static final KeyboardOptionsDefaults INSTANCE = new KeyboardOptionsDefaults();

    /**
     * Only the first argument varies; the other five values are identical on every call.
     */
    public final ImeOptions createOptions(boolean z) {
        return new ImeOptions(z, 0, true, 1, 1, TextOptions.Default);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof KeyboardOptionsDefaults)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is built from constants alone, so it never changes and stays consistent with
        // the class-wide equality above.
        return HashCodes.combine(-1, HashCodes.combine(0, Integer.hashCode(-1) * 961, 31), 29791);
    }

    @Override
    public final String toString() {
        return "KeyboardOptions(capitalization=Unspecified, autoCorrectEnabled=null, keyboardType=" + KeyboardTypes.describe(0)
                + ", imeAction=Unspecified, platformImeOptions=nullshowKeyboardOnFocus=null, hintLocales=null)";
    }
}
