/*
 * Static one-line wrappers around platform calls present only on newer Android releases; on older
 * ones the call fails with a linkage error, so a caller has to check the SDK level first.
 */
package app.ui.support;

import android.content.pm.ShortcutInfo;
import android.text.PrecomputedText;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;
import android.view.WindowManager;

public abstract class ViewApiHelper {
    /**
     * Returns a new builder on each call; nothing is cached.
     */
    public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }

    public static void readDisabledReason(ShortcutInfo shortcutInfo) {
        shortcutInfo.getDisabledReason();
    }

    public static void enableLineSpacingFallbacks(StaticLayout.Builder builder) {
        builder.setUseLineSpacingFromFallbacks(true);
    }

    public static void buildParams(PrecomputedText.Params.Builder builder) {
        builder.build();
    }

    public static void setHeadingAccessibility(View view) {
        view.setAccessibilityHeading(true);
    }

    /**
     * Both cutout setters write a raw int straight into the public field with no check,
     * overwriting any earlier mode.
     */
    public static void setCutoutShortEdges(WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode = 1;
    }

    public static void setCutoutAlways(WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode = 3;
    }
}
