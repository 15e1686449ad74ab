/*
 * Pairs a View with mutable layout, temporary and offset coordinates, all starting at zero.
 */
package app.ui.support;

import android.view.View;

public final class ViewOffsetState {

  public int layoutTop;
  public int layoutLeft;
  public int tempTopBottom;
  public int tempLeftRight;
  public int offsetTop;
  public int offsetLeft;
  public final View view;

  public ViewOffsetState(View view) {
    this.view = view;
  }
}
