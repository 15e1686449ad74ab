/*
 * Abstract drawable that also serves as a drawable callback, leaving subclasses to implement
 * onDrawableChanged.
 */
package app.ui.support;

import android.graphics.drawable.Drawable;

public abstract class BaseDrawable extends Drawable
    implements Drawable.Callback, DrawableCallback {
  public abstract void onDrawableChanged(Drawable drawable);
}
