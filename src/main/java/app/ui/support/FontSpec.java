/*
 * Holds a font's family, variant and fallback names as fixed strings, with typeface as the one
 * mutable field, null until assigned.
 */
package app.ui.support;

import android.graphics.Typeface;

public final class FontSpec {
    public final String familyName;
    public final String fallbackName;
    public Typeface typeface;
    public final String variantName;

    public FontSpec(String familyName, String variantName, String fallbackName) {
        this.familyName = familyName;
        this.variantName = variantName;
        this.fallbackName = fallbackName;
    }
}
