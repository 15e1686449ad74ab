/*
 * Debug overlay for a Material carousel that draws one straight line per entry in keylines, at
 * that keyline's location. Each line's color comes from blending magenta and blue by the keyline's
 * fraction. On every draw the stroke width is first reset from a Material dimension. The layout
 * manager's o0000O() result picks which canvas axis the line runs along. The list starts empty, so
 * nothing is drawn until it is replaced.
 */
package app.ui.support;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.R;
import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Debug decoration that draws a line across the carousel at each keyline.
 */
public final class CarouselDebugItemDecoration extends androidx.recyclerview.widget.OooOOO0 {
  public final Paint debugPaint = new Paint();
  /**
   * Each element is cast to Keyline in the draw loop, so the list must hold only Keyline objects.
   */
  public List keylines = Collections.unmodifiableList(new ArrayList<>());

  public CarouselDebugItemDecoration() {
    debugPaint.setStrokeWidth(5f);
    debugPaint.setColor(Color.MAGENTA);
  }

  @Override
  public final void OooO0o0(Canvas c, RecyclerView parent) {
    // Reread on every draw, so the 5f set in the constructor is always overridden before drawing.
    debugPaint.setStrokeWidth(
        parent.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width));

    for (Keyline keyline : (List<Keyline>) keylines) {
      debugPaint.setColor(XyzToArgb.blend(Color.MAGENTA, keyline.fraction, Color.BLUE));
      // When true, x is fixed at the keyline location and the line spans y between two bounds read
      // from OooOoO0.
      if (((CarouselLayoutManager) parent.getLayoutManager()).o0000O()) {
        float before = ((CarouselLayoutManager) parent.getLayoutManager()).OooOoO0.OooO0oO();
        float after = ((CarouselLayoutManager) parent.getLayoutManager()).OooOoO0.OooO0OO();
        c.drawLine(
            keyline.location,
            before,
            keyline.location,
            after,
            debugPaint);
      } else {
        // Otherwise y is fixed at the keyline location and x spans OooO0Oo() to OooO0o0().
        float after = ((CarouselLayoutManager) parent.getLayoutManager()).OooOoO0.OooO0Oo();
        float before = ((CarouselLayoutManager) parent.getLayoutManager()).OooOoO0.OooO0o0();
        c.drawLine(
            after,
            keyline.location,
            before,
            keyline.location,
            debugPaint);
      }
    }
  }
}
