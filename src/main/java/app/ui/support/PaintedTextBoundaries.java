/*
 * Finds the text boundary before or after an offset by passing the text, its paint and its full
 * length to shared boundary utilities. The length is re-read on every call.
 */
package app.ui.support;

import android.text.TextPaint;

public final class PaintedTextBoundaries extends CurrentTimeSource {
    public final CharSequence text;
    public final TextPaint paint;

    public PaintedTextBoundaries(CharSequence text, TextPaint paint) {
        this.text = text;
        this.paint = paint;
    }

    @Override
    public final int getPrecedingBoundary(int offset) {
        return TextBoundaryUtils.precedingBoundary(this.paint, this.text, this.text.length(), offset);
    }

    @Override
    public final int getFollowingBoundary(int offset) {
        return TextBoundaryUtils.followingBoundary(this.paint, this.text, this.text.length(), offset);
    }
}
