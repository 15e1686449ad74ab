package app.ui.support;

/**
 * Recomposition entry point: calls ComposeItemList again with the modifier, content and defaults
 * it was given.
 */
public final class PinEntryContentLambda extends Lambda implements Function2 {
  ScopeMarker current;
  final ComposeSlot modifier;
  final TriFunction content;
  final int changed;
  final int defaultValue;

  public PinEntryContentLambda(ComposeSlot modifier, TriFunction content, int changed, int defaultValue) {
    this.modifier = modifier;
    this.content = content;
    this.changed = changed;
    this.defaultValue = defaultValue;
    super(2);
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    EmptyMarker3 composer = (EmptyMarker3) composerArg;
    ((Number) changedArg).intValue();
    UiHelpers4.ComposeItemList(
        modifier, content, composer, DragCallback.interleaveBits(changed | 1), defaultValue);
    return Unit.INSTANCE;
  }
}
