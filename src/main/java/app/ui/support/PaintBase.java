/*
 * Holds three Paints for subclasses, which draw through drawContent. They are an anti-aliased
 * fill, centered dark-gray 9dp label text, and a 2-pixel light orange stroke.
 */
package app.ui.support;

import android.graphics.Color;
import android.graphics.Paint;

public abstract class PaintBase extends ScheduleActions {
 public  Paint strokePaint;
  /**
   * Flag 1 is Paint.ANTI_ALIAS_FLAG, which the constructor also passes for the text and stroke
   * paints.
   */
  public final Paint fillPaint = new Paint(1);
  public final Paint textPaint;

  public PaintBase(final Placeholder2 chart, final StyleParams animator) {   
    super(animator);
    fillPaint.setStyle(Paint.Style.FILL);
    new Paint(Paint.DITHER_FLAG);
    Paint label = new Paint(1);
    textPaint = label;
    label.setColor(Color.rgb(63, 63, 63));
    label.setTextAlign(Paint.Align.CENTER);
    // The size is given in dp and converted to pixels, so labels follow screen density.
    label.setTextSize(ChartUtils.convertDpToPixel(9.0F));
    Paint paint1 = new Paint(1);
    strokePaint = paint1;
    paint1.setStyle(Paint.Style.STROKE);
    paint1.setStrokeWidth(2.0F);
    paint1.setColor(Color.rgb(255, 187, 115));
  }

  public abstract void drawContent();
}
