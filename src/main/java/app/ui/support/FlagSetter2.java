/*
 * Compose callback that, given a Composer and an Integer, calls ExpandArrowIcon with the stored
 * flag and the changed flags from updateChangedFlags(1), then returns Unit.
 */
package app.ui.support;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class FlagSetter2 implements Function2 {
  public final boolean flag;

  /**
   * The int argument is ignored.
   */
  public FlagSetter2(boolean flag, int unused) {
    this.flag = flag;
  }

  @Override
  public final Object invoke(Object paramObject1, Object paramObject2) {
    // The Integer argument is only type-checked, and its value is unused.
    Composer composer = (Composer) paramObject1;
    ((Integer) paramObject2).getClass();
    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
    ScheduleActions.ExpandArrowIcon(flag, composer, changed);
    return Unit.INSTANCE;
  }
}
