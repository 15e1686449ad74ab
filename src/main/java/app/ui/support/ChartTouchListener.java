/*
 * Touch handler for a bar or line chart that turns raw motion events into drag and zoom changes of
 * drawMatrix. onTouch feeds a VelocityTracker, passes events to the gesture detector only while
 * idle, and moves scrollDirection between idle, drag, axis zoom, pinch zoom and pointer-up modes.
 * Each drag or zoom step restores savedMatrix, taken by beginDrag at gesture start, and applies
 * one translate or scale relative to it, so steps do not pile up across events. After each event
 * that passes the chart's flag check, the matrix goes to the view port handler's refresh.
 */
package app.ui.support;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.AnimationUtils;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.Chart;

public final class ChartTouchListener extends ChartGestureListener {
  /**
   * Euclidean distance between pointers 0 and 1: pointers at (0,0) and (3,4) give 5. The event
   * must carry at least two pointers.
   */
  public static float getPinchDistance(MotionEvent event) {
    float x = event.getX(0) - event.getX(1);
    float y = event.getY(0) - event.getY(1);
    return (float) Math.sqrt(y * y + x * x);
  }

  // Point where the current drag started.
  public PooledOffset touchPoint;

  // Midpoint of the first two pointers, used as the zoom focus.
  public PooledOffset pointerPoint;

  /**
   * Copy of drawMatrix taken when a gesture begins; every drag or zoom step rebuilds from it.
   */
  public Matrix savedMatrix;

  // Distance between the first two pointers when the zoom started.
  public float pinchSpan;
  /**
   * Pinch distance a zoom step must exceed before any scaling is applied.
   */
  public float minPinchSpan;

  /**
   * Horizontal and vertical spreads of the first two pointers at zoom start, used as divisors for
   * single-axis zoom.
   */
  public float spanX;
  public float spanY;

  /**
   * Distance from the touch start that a move must pass before idle mode can turn into drag.
   */
  public float dragThreshold;

  /**
   * Fling velocity, time and start point set on ACTION_UP when a drag ends fast enough;
   * ACTION_DOWN clears the velocity.
   */
  public PooledOffset flingVelocity;
  public long flingStartTime;
  public PooledOffset flingStartPoint;

  public VelocityTracker velocityTracker;

  public Matrix drawMatrix;

  public ChartTouchListener(Chart chart) {
    super(chart);
  }

  /** Saves the current matrix and the touch start point. */
  public final void beginDrag(MotionEvent event) {
    // Drag and zoom both use savedMatrix and touchPoint as their base, so this must run before the
    // moves that follow.
    this.savedMatrix.set(this.drawMatrix);
    this.touchPoint.x = event.getX();
    this.touchPoint.y = event.getY();
    event.getX();
    event.getY();
    ((BarLineChartBase) ChartTouchListener.this.chart).OooO00o();
  }

  @Override
  public final boolean onDoubleTap(MotionEvent event) {
    BarLineChartBase base = (BarLineChartBase) ChartTouchListener.this.chart;
    base.getOnChartGestureListener();
    if (base.Oooo0o) {
      base.getData();
      throw null;
    }
    return super.onDoubleTap(event);
  }

  @Override
  public final boolean onFling(
      MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
    ChartTouchListener.this.chart.getOnChartGestureListener();
    return super.onFling(e1, e2, velocityX, velocityY);
  }

  @Override
  public final void onLongPress(MotionEvent event) {
    ChartTouchListener.this.chart.getOnChartGestureListener();
  }

  @Override
  public final boolean onSingleTapUp(MotionEvent event) {
    ChartTouchListener.this.chart.getOnChartGestureListener();
    if (!ChartTouchListener.this.chart.OooOOO) {
      return false;
    } else {
      event.getX();
      event.getY();
      ((BarLineChartBase) ChartTouchListener.this.chart).OooO00o();
      ChartTouchListener.this.chart.OooO0O0(null);
      return super.onSingleTapUp(event);
    }
  }

  @Override
  public final boolean onTouch(View v, MotionEvent event) {
    // The tracker is created lazily and released on ACTION_UP or ACTION_CANCEL, so each new
    // gesture gets a fresh one.
    if (this.velocityTracker == null) {
      this.velocityTracker = VelocityTracker.obtain();
    }

    this.velocityTracker.addMovement(event);
    if (event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
      VelocityTracker tracker = this.velocityTracker;
      if (tracker != null) {
        tracker.recycle();
        this.velocityTracker = null;
      }
    }

    // Tap, fling and long-press detection runs only while no drag or zoom mode is active.
    if (this.scrollDirection == 0) {
      this.gestureDetector.onTouchEvent(event);
    }

    BarLineChartBase base = (BarLineChartBase) ChartTouchListener.this.chart;
    // When none of these four flags is set, the event is consumed without touching the matrix or
    // calling refresh.
    if (!base.Oooo0oo && !base.Oooo && !base.OoooO00 && !base.OoooO0) {
      return true;
    }

    // Holds the masked action code, not a count of fingers; it selects the case below.
    int fingers = event.getAction() & MotionEvent.ACTION_MASK;

    // Modes: 0 idle, 1 drag, 2 x-axis zoom, 3 y-axis zoom, 4 pinch zoom, 5 a pointer went up.
    switch (fingers) {
      case MotionEvent.ACTION_POINTER_DOWN:
        if (event.getPointerCount() >= 2) {
          ViewParent parent = base.getParent();
          if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
          }
          this.beginDrag(event);
          this.spanX = Math.abs(event.getX(0) - event.getX(1));
          this.spanY = Math.abs(event.getY(0) - event.getY(1));
          this.pinchSpan = getPinchDistance(event);
          // A zoom mode is picked only when the pointers are more than 10 apart; otherwise
          // scrollDirection keeps its value.
          if (this.pinchSpan > 10.0F) {
            if (base.Oooo0o0) {
              // this always means scale both axis
              this.scrollDirection = 4;
            } else {
              // With both or neither axis flag set, spanX 200 against spanY 50 picks mode 2.
              if (base.OoooO00 != base.OoooO0) {
                // if one axis enabled
                this.scrollDirection = base.OoooO00 ? 2 : 3;
              } else {
                // both axes or neither: follow the wider spread
                this.scrollDirection = this.spanX > this.spanY ? 2 : 3;
              }
            }
          }

          // calculate focus point
          float pointX = event.getX(0) + event.getX(1);
          float pointY = event.getY(0) + event.getY(1);
          // Halving the summed coordinates gives the midpoint: x values 100 and 300 give 200.
          this.pointerPoint.x = pointX / 2f;
          this.pointerPoint.y = pointY / 2f;
        }

        break;

      case MotionEvent.ACTION_POINTER_UP: {
        VelocityTracker tracker = this.velocityTracker;
        // Velocities come out in pixels per second, capped at Utils.maximumFlingVelocity.
        tracker.computeCurrentVelocity(1000, Utils.maximumFlingVelocity);
        int actionIndex = event.getActionIndex();
        int pointerId = event.getPointerId(actionIndex);
        float velocityX = tracker.getXVelocity(pointerId);
        float velocityY = tracker.getYVelocity(pointerId);
        int pointerCount = event.getPointerCount();
        // Drop the velocity if a remaining pointer moves against the lifted one.
        for (int i = 0; i < pointerCount; i++) {
          if (i != actionIndex) {
            int otherId = event.getPointerId(i);
            float x = tracker.getXVelocity(otherId) * velocityX;
            // A negative dot product means the two pointers move in opposite directions: (100,0)
            // against (-50,10) gives -5000, so the tracker is cleared.
            if (tracker.getYVelocity(otherId) * velocityY + x < 0.0F) {
              tracker.clear();
              break;
            }
          }
        }
        // Mode 5 makes ACTION_UP finish through base.OooO0oO, the same as the zoom modes.
        this.scrollDirection = 5;
        break;
      }

      case MotionEvent.ACTION_DOWN:
        ChartTouchListener.this.chart.getOnChartGestureListener();
        // A new gesture starts with no pending fling velocity.
        this.flingVelocity.x = 0F;
        this.flingVelocity.y = 0F;
        this.beginDrag(event);
        break;

      case MotionEvent.ACTION_MOVE: {
        int mode = this.scrollDirection;
        PooledOffset start = this.touchPoint;
        if (mode == 1) {
          ViewParent parent = base.getParent();
          if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
          }
          float dX = base.Oooo0oo ? event.getX() - start.x : 0.0F;
          float dY = base.Oooo ? event.getY() - start.y : 0.0F;
          // Resetting to savedMatrix first makes the translation the total offset from the touch
          // start rather than a sum of per-event deltas.
          this.drawMatrix.set(this.savedMatrix);
          ChartTouchListener.this.chart.getOnChartGestureListener();
          base.OoooOOO.getClass();
          base.OoooOOo.getClass();
          this.drawMatrix.postTranslate(dX, dY);
        } else if (mode == 2 || mode == 3 || mode == 4) {
          ViewParent parent = base.getParent();
          if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
          }
          if ((base.OoooO00 || base.OoooO0) && event.getPointerCount() >= 2) {
            base.getOnChartGestureListener();
            float distance = getPinchDistance(event);
            // Pinches no wider than minPinchSpan leave the matrix unchanged for this event.
            if (distance > this.minPinchSpan) {
              float centerX = this.pointerPoint.x;
              float centerY = this.pointerPoint.y;
              ViewPortHandler contentHandler = base.getViewPortHandler();
              float offsetX = centerX - contentHandler.contentRect.left;
              base.OoooOOO.getClass();
              base.OoooOOo.getClass();
              // The focus x is measured from the content rectangle's left edge; y is the negated
              // distance above the content bottom, so height 800, centerY 500 and offsetBottom 50
              // give -250.
              PooledOffset focus = PooledOffset.obtain(offsetX,
                  -(base.getMeasuredHeight() - centerY - contentHandler.offsetBottom()));
              ViewPortHandler handler = base.getViewPortHandler();
              if (mode == 4) {
                // The scale is relative to the distance at zoom start: 300 now over 200 then gives
                // 1.5, a zoom in.
                float scale = distance / this.pinchSpan;
                boolean zoomOut = scale < 1.0F;
                boolean canZoomX = zoomOut ? handler.scaleX > handler.minScaleX
                    : handler.scaleX < handler.maxScaleX;
                boolean canZoomY = zoomOut ? handler.scaleY > handler.minScaleY
                    : handler.scaleY < handler.maxScaleY;
                float scaleX = base.OoooO00 ? scale : 1.0F;
                float scaleY = base.OoooO0 ? scale : 1.0F;
                // Scaling happens only if at least one axis can still move in that direction
                // within its limits; an axis whose flag is off gets factor 1.
                if (canZoomY || canZoomX) {
                  this.drawMatrix.set(this.savedMatrix);
                  this.drawMatrix.postScale(scaleX, scaleY, focus.x, focus.y);
                }
              } else if (mode == 2 && base.OoooO00) {
                // spanX 100 at start and 150 now give 1.5, applied to x only, and only while x is
                // below its maximum.
                float scaleX = Math.abs(event.getX(0) - event.getX(1)) / this.spanX;
                if (scaleX < 1.0F ? handler.scaleX > handler.minScaleX
                    : handler.scaleX < handler.maxScaleX) {
                  this.drawMatrix.set(this.savedMatrix);
                  this.drawMatrix.postScale(scaleX, 1.0F, focus.x, focus.y);
                }
              } else if (mode == 3 && base.OoooO0) {
                float scaleY = Math.abs(event.getY(0) - event.getY(1)) / this.spanY;
                if (scaleY < 1.0F ? handler.scaleY > handler.minScaleY
                    : handler.scaleY < handler.maxScaleY) {
                  this.drawMatrix.set(this.savedMatrix);
                  this.drawMatrix.postScale(1.0F, scaleY, focus.x, focus.y);
                }
              }
              // The pooled focus offset is handed back once the scale is applied.
              PooledOffset.recycle(focus);
            }
          }
        } else if (mode == 0) {
          float dX = event.getX() - start.x;
          float dY = event.getY() - start.y;
          // Idle turns into drag only after the move passes dragThreshold and at least one of the
          // two pan flags is set.
          if (Math.abs((float) Math.sqrt(dY * dY + dX * dX)) > this.dragThreshold
              && (base.Oooo0oo || base.Oooo)) {
            ViewPortHandler handler = base.OooOoo0;
            boolean fullyZoomedOutX =
                !(handler.scaleX > handler.minScaleX) && !(handler.minScaleX > 1.0F);
            if (fullyZoomedOutX
                && !(handler.scaleY > handler.minScaleY) && !(handler.minScaleY > 1.0F)
                && handler.transOffsetX <= 0.0F && handler.transOffsetY <= 0.0F) {
              // Fully zoomed out without offset: nothing to pan.
              if (base.Oooo0oO) {
                event.getX();
                event.getY();
                base.OooO00o();
              }
              break;
            }
            float absX = Math.abs(event.getX() - start.x);
            float absY = Math.abs(event.getY() - start.y);
            // With base.Oooo0oo off the move must be at least as vertical as horizontal, and with
            // base.Oooo off at least as horizontal as vertical.
            if ((base.Oooo0oo || absY >= absX) && (base.Oooo || absY <= absX)) {
              this.scrollDirection = 1;
            }
          }
        }
        break;
      }

      case MotionEvent.ACTION_UP: {
        VelocityTracker tracker = this.velocityTracker;
        int pointerId = event.getPointerId(0);
        tracker.computeCurrentVelocity(1000, Utils.maximumFlingVelocity);
        float velocityY = tracker.getYVelocity(pointerId);
        float velocityX = tracker.getXVelocity(pointerId);
        // A fling is recorded only when a drag was active, base.OooOOOO is set and either velocity
        // exceeds Utils.minimumFlingVelocity.
        if ((Math.abs(velocityX) > Utils.minimumFlingVelocity
                || Math.abs(velocityY) > Utils.minimumFlingVelocity)
            && this.scrollDirection == 1 && base.OooOOOO) {
          this.flingVelocity.x = 0F;
          this.flingVelocity.y = 0F;
          this.flingStartTime = AnimationUtils.currentAnimationTimeMillis();
          this.flingStartPoint.x = event.getX();
          this.flingStartPoint.y = event.getY();
          this.flingVelocity.x = velocityX;
          this.flingVelocity.y = velocityY;
          ChartTouchListener.this.chart.postInvalidateOnAnimation();
        }

        if (this.scrollDirection == 2
            || this.scrollDirection == 3
            || this.scrollDirection == 4
            || this.scrollDirection == 5) {
          base.OooO0oO();
          base.postInvalidate();
        }

        // Each up returns to idle and lets the parent intercept touches again.
        this.scrollDirection = 0;

        ViewParent parent = base.getParent();
        if (parent != null) {
          parent.requestDisallowInterceptTouchEvent(false);
        }

        if (this.velocityTracker != null) {
          this.velocityTracker.recycle();
          this.velocityTracker = null;
        }
        ChartTouchListener.this.chart.getOnChartGestureListener();
        break;
      }

      case MotionEvent.ACTION_CANCEL:
        this.scrollDirection = 0;
        ChartTouchListener.this.chart.getOnChartGestureListener();
        break;
    }

    // Even events that changed nothing end here, so refresh always sees the current drawMatrix.
    ViewPortHandler viewPortHandler = base.getViewPortHandler();
    Matrix matrix = this.drawMatrix;
    viewPortHandler.refresh(matrix, ChartTouchListener.this.chart, true);
    this.drawMatrix = matrix;

    return true;
  }
}
