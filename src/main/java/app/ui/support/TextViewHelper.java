package app.ui.support;

import android.widget.TextView;

/**
 * Static pass-throughs to the TextView auto-size and font-variation methods. Each one forwards its
 * arguments unchanged and returns the platform result. All four platform methods exist only from
 * API level 26 on, so callers must check the level first.
 */
public abstract class TextViewHelper {

    public static int getAutoSizeStepGranularity(TextView textView) {
        return textView.getAutoSizeStepGranularity();
    }

    public static void setAutoSizeTextTypeUniformWithConfiguration(TextView textView, int i, int i2, int i3, int i4) {
        // The four ints are passed as minimum size, maximum size, step granularity and unit, in
        // that order.
        textView.setAutoSizeTextTypeUniformWithConfiguration(i, i2, i3, i4);
    }

    public static void setAutoSizeTextTypeUniformWithPresetSizes(TextView textView, int[] iArr, int i) {
        textView.setAutoSizeTextTypeUniformWithPresetSizes(iArr, i);
    }

    public static boolean setFontVariationSettings(TextView textView, String str) {
        return textView.setFontVariationSettings(str);
    }
}
