/*
 * Value object that carries a font weight adjustment as a resolve interceptor. Equality and hash
 * depend only on that int, and toString renders it inside an AndroidFontResolveInterceptor(...)
 * label.
 */
package app.ui.support;

public final class FontWeightAdjustmentInterceptor
implements ResolveInterceptor {
    public final int fontWeightAdjustment;

    public FontWeightAdjustmentInterceptor(
        final int n
    ) {
        this.fontWeightAdjustment = n;
    }

    @Override
    public final boolean equals(
        final Object object
    ) {
        boolean result;
        if (this != object) {
            // Only another FontWeightAdjustmentInterceptor can be equal, and only when the
            // adjustments match; null fails the instanceof test.
            if (object instanceof FontWeightAdjustmentInterceptor) {
                result = this.fontWeightAdjustment ==
                    ((FontWeightAdjustmentInterceptor) object)
                        .fontWeightAdjustment;
            } else {
                result = false;
            }
        } else {
            result = true;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so equal adjustments always give equal hashes.
        return Integer
            .hashCode(this.fontWeightAdjustment);
    }

    @Override
    public final String toString() {
        final StringBuilder append;
        final int adjust;
        append = new StringBuilder(
            "AndroidFontResolveInterceptor(fontWeightAdjustment="
        );
        adjust = this.fontWeightAdjustment;
        // StringConcat.format receives the builder, the adjustment and the closing parenthesis to
        // finish the text.
        return StringConcat.format(append, adjust, ')');
    }
}
