package app.ui.support;


import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.IntSize;
public final class PlacementWriter implements Function1 {

  public final IntSize navigationIconPlaceable;

  public final int navigationIconX;

  public final IntSize actionIconsPlaceable;

  public final IntSize titlePlaceable;

  public final int actionIconsX;

  public final int actionIconsY;

  public final int titleX;

  public final int titleY;

  public PlacementWriter(IntSize navigationIconPlaceable, int navigationIconX,
                         IntSize actionIconsPlaceable, int actionIconsX, int actionIconsY,
                         IntSize titlePlaceable, int titleX, int titleY) {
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
    PlaceableBase layoutReader1 = (PlaceableBase) layoutReader;

    // The navigation icon is always placed, with no null check, and navigationIconX goes in the
    // second coordinate position.
    PlaceableBase.placeRelativeAt(layoutReader1, this.navigationIconPlaceable, 0, this.navigationIconX);

    // Actions and title are skipped when null.
    if (this.actionIconsPlaceable != null) {
      PlaceableBase.placeRelativeAt(layoutReader1, this.actionIconsPlaceable, this.actionIconsX, this.actionIconsY);
    }

    if (this.titlePlaceable != null) {
      PlaceableBase.placeRelativeAt(layoutReader1, this.titlePlaceable, this.titleX, this.titleY);
    }

    // Function1 requires a return value, so Unit.INSTANCE is returned.
    return Unit.INSTANCE;
  }
}
