package app.ui.support;

public final class SuspendContinuation2 extends ContinuationImpl2 {

  int label;
  Object result;

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Sets label's sign bit, keeping its lower bits, before passing this continuation back to
    // animateTo.
    this.label |= Integer.MIN_VALUE;
    return state.animateTo(null, null, null, this);
  }

  public SuspendContinuation2(AnchoredDragState AnchoredDraggableState, ContinuationImpl2 continuation) {
    state = AnchoredDraggableState;
    super(continuation);
  }
  final AnchoredDragState state;
}
