/*
 * Extends PaintBase with fields for fill, text, border and stroke paints, a target canvas and a
 * weakly held view.
 */
package app.ui.support;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

public final class TextRenderer extends PaintBase {

  /**
   * Held weakly so this renderer does not keep the referenced object reachable.
   */
  public WeakReference viewRef;

  public Paint fillPaint2;

  public TextPaint textPaint2;

  public Paint borderPaint;

  public Paint strokePaint2;

  public Canvas canvas;

  public TextRenderer(ConfigHolder config, StyleParams styleParams) {
    super(config, styleParams);
  }

  @Override
  public final void drawContent() {

  }
}
