/*
 * Places the navigation icon, action icons and title into a placement scope, using positions
 * computed beforehand and stored in its fields.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.Placeable;
public final class PlacementWriter implements Function1 {

  public final Placeable navigationIconPlaceable;

  public final int navigationIconX;

  public final Placeable actionIconsPlaceable;

  public final Placeable titlePlaceable;

  public final int actionIconsX;

  public final int actionIconsY;

  public final int titleX;

  public final int titleY;

  public PlacementWriter(Placeable navigationIconPlaceable, int navigationIconX,
                         Placeable actionIconsPlaceable, int actionIconsX, int actionIconsY,
                         Placeable titlePlaceable, int titleX, int titleY) {
    this.navigationIconPlaceable = navigationIconPlaceable;
    this.navigationIconX = navigationIconX;
    this.actionIconsPlaceable = actionIconsPlaceable;
    this.actionIconsX = actionIconsX;
    this.actionIconsY = actionIconsY;
    this.titlePlaceable = titlePlaceable;
    this.titleX = titleX;
    this.titleY = titleY;
  }

  @Override
  public final Object invoke(Object layoutReader) {
    // The argument must be a Placeable.PlacementScope; placeRelative mirrors x in right-to-left
    // layouts.
    Placeable.PlacementScope layoutReader1 = (Placeable.PlacementScope) layoutReader;

    // The navigation icon is placed unconditionally, so its placeable must not be null.
    layoutReader1.placeRelative(this.navigationIconPlaceable, 0, this.navigationIconX, 0.0f);

    // Action icons and title are optional and are skipped when null; every child uses zIndex 0, so
    // later placements draw on top of earlier ones.
    if (this.actionIconsPlaceable != null) {
      layoutReader1.placeRelative(this.actionIconsPlaceable, this.actionIconsX, this.actionIconsY, 0.0f);
    }

    if (this.titlePlaceable != null) {
      layoutReader1.placeRelative(this.titlePlaceable, this.titleX, this.titleY, 0.0f);
    }

    return Unit.INSTANCE;
  }
}
