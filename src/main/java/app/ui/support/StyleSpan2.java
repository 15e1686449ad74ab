/*
 * A text span that applies one setting to the paint both when text is measured and when it is
 * drawn. Kind 0 treats the value as a font-feature settings string, and any other kind treats it
 * as a Typeface. Both callbacks run the same switch, so measurement and drawing agree. A value of
 * the wrong type for its kind fails with ClassCastException when the span is applied.
 */
package app.ui.support;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class StyleSpan2 extends MetricAffectingSpan {
    public final int kind;
    public final Object value;

    public StyleSpan2(Object obj, int i) {
        kind = i;
        value = obj;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        switch (kind) {
            case 0:
                textPaint.setFontFeatureSettings((String) value);
                break;
            default:
                textPaint.setTypeface((Typeface) value);
                break;
        }
    }

    @Override
    public void updateMeasureState(TextPaint textPaint) {
        switch (kind) {
            case 0:
                textPaint.setFontFeatureSettings((String) value);
                break;
            default:
                textPaint.setTypeface((Typeface) value);
                break;
        }
    }
}
