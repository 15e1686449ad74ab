package app.ui.support;

import android.view.View;

/**
 * Has a single abstract method, so a lambda can implement it.
 */
public abstract interface ViewBinder
{
  /**
   * Applies custom elevation to one view.
   *
   * @param view   to apply custom elevation
   * @param params the elevation parameters for the view.
   */
  public abstract void applyStickyElevation (View view, StickyElevationParams params);
}
