/*
 * Holds a shape state plus a bounds rectangle and builds BoundsDrawable instances linked back to
 * this state; the copy constructor shares the same RectF reference rather than duplicating it.
 */
package app.ui.support;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class BoundsDrawableState extends ShapeDrawableState {
   public final RectF bounds;

   public BoundsDrawableState(DrawableShapeState shapeState, RectF bounds) {
      super(shapeState);
      this.bounds = bounds;
   }

   public BoundsDrawableState(BoundsDrawableState other) {
      super(other);
      this.bounds = other.bounds;
   }

   @Override
   public final Drawable newDrawable() {
      BoundsDrawable drawable = new BoundsDrawable(this);
      drawable.boundsState = this;
      drawable.invalidateSelf();
      return drawable;
   }
}
