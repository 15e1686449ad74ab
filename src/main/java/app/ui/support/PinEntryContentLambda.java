/*
 * Re-runs ComposeItemList when its scope recomposes, passing back the modifier, content, changed
 * mask and default mask captured at construction. Only the composer comes from the call itself.
 */
package app.ui.support;


import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Recomposition entry point: calls ComposeItemList again with the modifier, content and defaults
 * it was given.
 */
public final class PinEntryContentLambda extends Lambda implements Function2 {
  ScopeMarker current;
  final Modifier modifier;
  final TriFunction content;
  final int changed;
  final int defaultValue;

  public PinEntryContentLambda(Modifier modifier, TriFunction content, int changed, int defaultValue) {
    // Arity 2 matches invoke's composer and changed parameters.
    super(2);
    this.modifier = modifier;
    this.content = content;
    this.changed = changed;
    this.defaultValue = defaultValue;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    ((Number) changedArg).intValue();
    // The stored changed mask gets its low bit set, and updateChangedFlags adjusts it before
    // ComposeItemList receives it.
    UiHelpers4.ComposeItemList(
        modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultValue);
    return Unit.INSTANCE;
  }
}
