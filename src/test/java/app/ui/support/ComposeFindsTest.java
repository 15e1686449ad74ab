package app.ui.support;

import static org.junit.Assert.assertEquals;

import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** Compose rewrites of the support package that a plain JVM run reaches. */
public class ComposeFindsTest {
  /** A child whose min and max intrinsic widths are 10 and 50, its heights 20 and 40. */
  private static final IntrinsicMeasurable CHILD = new IntrinsicMeasurable() {
    public Object getParentData() { return null; }
    public int minIntrinsicWidth(int height) { return 10; }
    public int maxIntrinsicWidth(int height) { return 50; }
    public int minIntrinsicHeight(int width) { return 20; }
    public int maxIntrinsicHeight(int width) { return 40; }
  };

  private static final IntrinsicMeasureScope SCOPE = new IntrinsicMeasureScope() {
    public float getDensity() { return 1f; }
    public float getFontScale() { return 1f; }
    public LayoutDirection getLayoutDirection() { return LayoutDirection.Ltr; }
  };

  /** A box: as large as its largest child (measure takes the Constraints value class, so by its JVM name). */
  private static final MeasurePolicy2 BOX = (scope, measurables, constraints) -> {
    int width = 0, height = 0;
    for (Object child : measurables) {
      Placeable placeable;
      try {
        placeable = (Placeable) Measurable.class.getMethod("measure-BRTryo0", long.class).invoke(child, constraints);
      } catch (ReflectiveOperationException e) {
        throw new AssertionError(e);
      }
      width = Math.max(width, placeable.getWidth());
      height = Math.max(height, placeable.getHeight());
    }
    return scope.createLayoutDefault(width, height, Collections.emptyMap(), placement -> kotlin.Unit.INSTANCE);
  };

  @Test
  public void measurePolicyIntrinsicsAskTheChildrenOnTheQueriedAxis() {
    List<IntrinsicMeasurable> children = Collections.singletonList(CHILD);
    assertEquals(10, BOX.minIntrinsicWidth(SCOPE, children, 100));
    assertEquals(50, BOX.maxIntrinsicWidth(SCOPE, children, 100));
    assertEquals(20, BOX.minIntrinsicHeight(SCOPE, children, 100));
    assertEquals(40, BOX.maxIntrinsicHeight(SCOPE, children, 100));
  }
}
