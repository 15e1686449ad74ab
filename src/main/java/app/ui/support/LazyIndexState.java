/*
 * Exposes, as snapshot state, an index range around the page that contains the current index. The
 * range runs from the page start minus beyondBound, clamped at 0, to the page start plus pageSize
 * plus beyondBound.
 */
package app.ui.support;


import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class LazyIndexState implements State {

  public final ValueWritable range;
  public final int pageSize;
  public final int beyondBound;
  public int currentIndex;

  public LazyIndexState(int initialIndex, int pageSize, int beyondBound) {
    this.pageSize = pageSize;
    this.beyondBound = beyondBound;
    // Rounds down to a page start: index 37, pageSize 10, beyondBound 5 gives 30, so the range
    // spans 25 to 45; a pageSize of 0 throws ArithmeticException.
    int centeredIndex = (initialIndex / pageSize) * pageSize;
    this.range = SnapshotStateKt.mutableStateOf(ScheduleActions.coerceInRange(Math.max(centeredIndex - beyondBound, 0),
                    centeredIndex + pageSize + beyondBound), PolicyKind.DEFAULT);
    this.currentIndex = initialIndex;
  }

  public final void setIndex(int index) {
    // The same index returns early, so no new range is written.
    if (index != currentIndex) {
      currentIndex = index;
      int centeredIndex = (index / pageSize) * pageSize;
      int start = Math.max(centeredIndex - beyondBound, 0);
      int end = centeredIndex + pageSize + beyondBound;
      IntRange newRange = ScheduleActions.coerceInRange(start, end);
      ((MutableState) range).setValue(newRange);
    }
  }

  @Override
  public final Object getValue() {
    return (IntRange) ((MutableState) range).getValue();
  }
}
