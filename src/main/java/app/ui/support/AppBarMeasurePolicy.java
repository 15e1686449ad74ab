/*
 * Measures and lays out a top app bar made of three children tagged navigationIcon, actionIcons
 * and title. measure finds each child by layout id and measures the two icon slots first. It gives
 * the title the width left between them, then derives the bar height from the title,
 * horizontalPadding and the offset read from scope. The sizes go to an AppBarPlacement, which the
 * layout call uses to place the children. The intrinsic methods return the larger of the widest
 * child value and the rounded padding for width, and the sum of the child values for height.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.LayoutIdKt;
import java.util.List;

public final class AppBarMeasurePolicy implements MeasurePolicy2 {

  /**
   * Read once per measure pass; a NaN value counts as 0 px before it is added to the bar height.
   */
  public final FloatSource scope;

  public final PlacementCallback alignment;

  public final int spacing;

  /**
   * Rounded to px, this is the lower bound for both intrinsic widths and for contentHeight in
   * measure.
   */
  public final float horizontalPadding;

  public AppBarMeasurePolicy(FloatSource s, PlacementCallback alignment,
                             int spacing, float horizontalPadding) {
    this.scope = s;
    this.alignment = alignment;
    this.spacing = spacing;
    this.horizontalPadding = horizontalPadding;
  }

  @Override
  public final int maxIntrinsicWidth(MeasureScope measureScope,
                                     List<? extends Measurable> measurables,
                                     int height) {
    int paddingValue = measureScope.roundToPx(horizontalPadding);
    Integer maxValue;
    // An empty list leaves maxValue null, so the result falls back to the rounded padding compared
    // against 0.
    if (measurables.isEmpty()) {
      maxValue = null;
    } else {
      maxValue = measurables.get(0).getOffset(height);
      int lastIndex = CollectionUtils.lastIndex(measurables);
      for (int i = 1; i <= lastIndex; i++) {
        Integer value = measurables.get(i).getOffset(height);
        if (value.compareTo(maxValue) > 0) {
          maxValue = value;
        }
      }
    }
    int offsetVal = maxValue != null ? maxValue : 0;
    return Math.max(paddingValue, offsetVal);
  }

  @Override
  public final int minIntrinsicWidth(MeasureScope measureScope,
                                     List<? extends Measurable> measurables,
                                     int height) {
    int paddingValue = measureScope.roundToPx(horizontalPadding);
    Integer maxValue;
    if (measurables.isEmpty()) {
      maxValue = null;
    } else {
      maxValue = measurables.get(0).toPosition(height);
      int lastIndex = CollectionUtils.lastIndex(measurables);
      for (int i = 1; i <= lastIndex; i++) {
        Integer value = measurables.get(i).toPosition(height);
        if (value.compareTo(maxValue) > 0) {
          maxValue = value;
        }
      }
    }
    int posValue = maxValue != null ? maxValue : 0;
    return Math.max(paddingValue, posValue);
  }

  @Override
  public final int maxIntrinsicHeight(MeasureScope measureScope,
                                      List<? extends Measurable> measurables, int width) {
    // Sums each child's value at the given width; an empty list gives 0.
    int totalHeight = 0;
    int i = 0;
    int size = measurables.size();
    while (i < size) {
      totalHeight += measurables.get(i).getItemType(width);
      i++;
    }
    return totalHeight;
  }

  @Override
  public final int minIntrinsicHeight(MeasureScope measureScope,
                                      List<? extends Measurable> measurables,
                                      int width) {
    int totalHeight = 0;
    int i = 0;
    int size = measurables.size();
    while (i < size) {
      totalHeight += measurables.get(i).toIndex(width);
      i++;
    }
    return totalHeight;
  }

  @Override
  public final MeasureResult measure(LayoutFactory2 measureScope,
                                     List<? extends Measurable> measurables, long constraints) {
    int resultHeight = 0;
    Measurable navMeasurable = null;
    IntSize navSize = null;
    Measurable actionsMeasurable = null;

    // Children are looked up in this order because the title's width depends on both icon sizes; a
    // missing id throws instead of returning null.
    for (int i = 0; i < measurables.size(); i++) {
      Measurable m = measurables.get(i);
      if (Intrinsics.areEqual(LayoutIdKt.getLayoutId(m), "navigationIcon")) {
        navMeasurable = m;
        navSize = m.findViewHolder(UnitConverter.copy(constraints, 0, 0, 0, 0, 14));
        break;
      }
    }
    if (navMeasurable == null) {
      throw ExceptionFactory.createException("Collection contains no element matching the predicate.");
    }

    for (int i = 0; i < measurables.size(); i++) {
      Measurable m = measurables.get(i);
      if (Intrinsics.areEqual(LayoutIdKt.getLayoutId(m), "actionIcons")) {
        actionsMeasurable = m;
        break;
      }
    }
    if (actionsMeasurable == null) {
      throw ExceptionFactory.createException("Collection contains no element matching the predicate.");
    }
    IntSize actionsSize = actionsMeasurable.findViewHolder(UnitConverter.copy(constraints, 0, 0, 0, 0, 14));

    // An unbounded max width is passed through; otherwise the title gets what the icons leave,
    // e.g. 400 - 48 - 96 = 256, clamped to 0 when the icons are wider than the bar.
    int titleWidth = (UnitConverter.getMaxWidth(constraints) == Integer.MAX_VALUE)
            ? UnitConverter.getMaxWidth(constraints)
            : UnitConverter.getMaxWidth(constraints) - navSize.width - actionsSize.width;
    if (titleWidth < 0) {
      titleWidth = 0;
    }

    Measurable titleMeasurable = null;
    for (int i = 0; i < measurables.size(); i++) {
      Measurable m = measurables.get(i);
      if (Intrinsics.areEqual(LayoutIdKt.getLayoutId(m), "title")) {
        titleMeasurable = m;
        break;
      }
    }
    if (titleMeasurable == null) {
      throw ExceptionFactory.createException("Collection contains no element matching the predicate.");
    }

    IntSize titleSize = titleMeasurable.findViewHolder(
            UnitConverter.copy(constraints, 0, titleWidth, 0, 0, 12));

    AlignmentLine line = Defaults19.endSpec;
    // A title without this alignment line reports Integer.MIN_VALUE, which becomes 0.
    int effectiveAlignment = titleSize.get(line) != Integer.MIN_VALUE
            ? titleSize.get(line) : 0;

    float contentDp = scope.getValue();
    // NaN becomes 0; any other value is rounded to int px.
    int contentPx = Float.isNaN(contentDp) ? 0 : ReflectCache.roundFloatToInt(contentDp);

    int contentHeight = Math.max(measureScope.roundToPx(horizontalPadding), titleSize.height);
    // Unbounded height uses the content height; otherwise the extra offset is added unless it overflows.
    if (UnitConverter.getMaxHeight(constraints) == Integer.MAX_VALUE) {
      resultHeight = contentHeight;
    } else {
      int paddedHeight = contentPx + contentHeight;
      // A negative sum, e.g. contentPx -80 with contentHeight 56, leaves resultHeight at 0.
      if (paddedHeight >= 0) {
        resultHeight = paddedHeight;
      }
    }

    // The bar always takes the full max width; the placement block runs later, in the layout's
    // placement phase.
    int layoutWidth = UnitConverter.getMaxWidth(constraints);
    AppBarPlacement placement = new AppBarPlacement(
            navSize, resultHeight, titleSize, actionsSize, constraints,
            measureScope, this, effectiveAlignment, contentHeight);
    return measureScope.layout(layoutWidth, resultHeight, Alignment2.EMPTY, placement);
  }
}
