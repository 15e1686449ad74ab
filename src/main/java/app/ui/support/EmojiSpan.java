/*
 * Draws one emoji glyph in place of a text range, using the rasterizer's font data. getSize reads
 * the glyph's height and width from the rasterizer's table and scales the width to the paint's
 * ascent-to-descent height. It stores the results in scale and width. draw reads width for the
 * background rectangle, so getSize has to run first. draw then layers the colour styles of other
 * spans onto a reused copy of the paint and draws the two chars for this emoji with the font's
 * typeface.
 */
package app.ui.support;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;
import android.text.style.ReplacementSpan;

import java.nio.ByteBuffer;

public final class EmojiSpan extends ReplacementSpan {
  public final Rasterizer rasterizer;
  public TextPaint cachedPaint;
  public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
  /**
   * Stays -1 until getSize runs, so a background drawn before then would end at x - 1.
   */
  public short width = -1; // calculated only if getSize is called
  public float scale = 1.0f; // calculated only if getSize is called

  public EmojiSpan(Rasterizer rasterizer) {
    Checks.checkNotNull(rasterizer, "rasterizer cannot be null");
    this.rasterizer = rasterizer;
  }

  @Override
  public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top,
      int y, int bottom, Paint paint) {
    TextPaint textPaint;
    if (text instanceof Spanned) {
      Spanned spanned = (Spanned) text;
      CharacterStyle[] spans = spanned.getSpans(start, end, CharacterStyle.class);
      // With no span, or only this span, over the range, the incoming paint is used directly;
      // otherwise other styles go onto a copy so the caller's paint keeps its state.
      if (spans.length == 0 || spans.length == 1 && spans[0] == this) {
        textPaint = paint instanceof TextPaint ? (TextPaint) paint : null;
      } else {
        // Created once and reused; set() overwrites whatever an earlier draw left in it.
        if (cachedPaint == null) {
          cachedPaint = new TextPaint();
        }
        textPaint = cachedPaint;
        textPaint.set(paint);
        for (int i = 0; i < spans.length; i++) {
          CharacterStyle span = spans[i];
          // Metric-affecting spans are skipped, so only draw-state changes reach the copy.
          if (!(span instanceof MetricAffectingSpan)) {
            span.updateDrawState(textPaint);
          }
        }
      }
    } else {
      textPaint = paint instanceof TextPaint ? (TextPaint) paint : null;
    }
    if (textPaint != null) {
      // if a background color is specified, fill it behind the emoji
      if (textPaint.bgColor != 0) {
        // The fill spans the width computed by getSize and the full line height from top to
        // bottom.
        float right = x + width;
        int prevColor = textPaint.getColor();
        Paint.Style prevStyle = textPaint.getStyle();
        textPaint.setColor(textPaint.bgColor);
        textPaint.setStyle(Paint.Style.FILL);
        canvas.drawRect(x, top, right, bottom, textPaint);
        // then restore the paint
        textPaint.setStyle(prevStyle);
        textPaint.setColor(prevColor);
      }
    }
    //noinspection ConstantConditions
    IcuHelper.instance().getClass();
    float baseline = (float) y;
    // Falls back to the plain paint when it is not a TextPaint.
    Paint drawPaint = textPaint != null ? textPaint : paint;
    Rasterizer source = rasterizer;
    EmojiFontData fontData = source.fontData;
    Typeface typeface = (Typeface) fontData.typeface;
    // The typeface is swapped only for this drawText call and then put back, since drawPaint may
    // be the caller's own paint.
    Typeface oldTypeface = drawPaint.getTypeface();
    drawPaint.setTypeface(typeface);
    // each emoji occupies two chars in the shared char array
    int charIndex = source.index * 2;
    // For example, index 5 draws chars 10 and 11 of the shared array.
    canvas.drawText((char[]) fontData.emojiChars, charIndex, 2, x, baseline, drawPaint);
    drawPaint.setTypeface(oldTypeface);
  }

  @Override
  public final int getSize(Paint p, CharSequence t, int s, int e, Paint.FontMetricsInt fm) {
    Paint.FontMetricsInt fmi = fontMetrics;
    p.getFontMetricsInt(fmi);
    // For example, ascent -40 and descent 10 give a text size of 50.
    float textSize = Math.abs(fmi.descent - fmi.ascent) * 1.0f;
    Node root = rasterizer.getTable();
    // field 14 holds the glyph height, field 12 the glyph width
    int heightOffset = root.offset(14);
    // The scale is text size over glyph height; a 100-unit glyph at text size 50 gives 0.5.
    scale = textSize / (heightOffset != 0 ? ((ByteBuffer) root.buffer).getShort(heightOffset + root.position) : (short) 0);
    root = rasterizer.getTable();
    heightOffset = root.offset(14);
    if (heightOffset != 0) {
      ((ByteBuffer) root.buffer).getShort(heightOffset + root.position);
    }
    Node glyph1 = rasterizer.getTable();
    int widthOffset = glyph1.offset(12);
    // The glyph width times the scale, truncated to a short: 120 × 0.5 gives 60; a missing width
    // field gives 0.
    width = (short) ((widthOffset != 0 ? ((ByteBuffer) glyph1.buffer).getShort(widthOffset + glyph1.position) : (short) 0) * scale);
    // fm may be null; when given, it gets the paint's own metrics, so the emoji leaves the line
    // height unchanged.
    if (fm != null) {
      fm.ascent = fmi.ascent;
      fm.descent = fmi.descent;
      fm.top = fmi.top;
      fm.bottom = fmi.bottom;
    }
    return width;
  }
}
