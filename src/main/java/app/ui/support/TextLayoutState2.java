/*
 * setTextAppearance pushes a new appearance into textPaint, marks the cached size dirty and tells
 * the listener to redraw. getTextWidth measures again only while the cache is dirty. The listener
 * is held weakly, so each use first checks whether it is still there.
 */
package app.ui.support;

import android.content.Context;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

/**
 * Measures text with its own paint and applies a text appearance to that paint,
 * notifying a weakly held listener when the appearance changes.
 */
public final class TextLayoutState2 {
    public TextAppearanceSpec textAppearance;

    public final TextPaint textPaint;

    public final TypefaceCallbackAdapter textAppearanceCallback;

    public WeakReference viewRef;

    public boolean textDirty = true;

    /**
     * The text width.
     */
    public float textWidth;

    /**
     * The text height.
     */
    public float textHeight;

    public final float getTextWidth(String text) {
        // The cache depends on textDirty alone, not on the string, so a caller that changes the
        // text must set textDirty before asking again.
        if (textDirty) {
            measureText(text);
            return textWidth;
        } else {
            return textWidth;
        }
    }

    public final void measureText(String text) {
        this.textWidth = text == null ? 0.0F : this.textPaint.measureText((CharSequence) text, 0, text.length());
        // In Android font metrics ascent is negative, so its absolute value is the height above
        // the baseline; null text gives 0 for both sizes.
        this.textHeight = text != null ? Math.abs(this.textPaint.getFontMetrics().ascent) : 0.0F;
        this.textDirty = false;
    }

    public final void setTextAppearance(TextAppearanceSpec value, Context ctx) {
        // This compares references, so passing the same instance again does nothing, not even a
        // listener notification.
        if (textAppearance != value) {
            this.textAppearance = value;
            if (this.textAppearance != null) {
                TypefaceCallbackAdapter callback = this.textAppearanceCallback;
                value.updateDrawState(ctx, textPaint, callback);
                FontResultListener view = (FontResultListener) this.viewRef.get();
                if (view != null) {
                    this.textPaint.drawableState = view.getState();
                }

                // Measure state is applied after the draw state and drawableState, and the cache
                // is marked dirty so the next getTextWidth uses the new metrics.
                value.updateMeasureState(ctx, textPaint, callback);

                this.textDirty = true;

            }

            FontResultListener view = (FontResultListener) this.viewRef.get();
            if (view != null) {
                view.invalidateText();
                view.onStateChange(view.getState());
            }

        }
    }

    public TextLayoutState2(FontResultListener listener) {
        this.textPaint = new TextPaint(1);
        this.textAppearanceCallback = new TypefaceCallbackAdapter(this, 1);
        this.viewRef = new WeakReference(null);
        this.viewRef = new WeakReference(listener);
    }

}
