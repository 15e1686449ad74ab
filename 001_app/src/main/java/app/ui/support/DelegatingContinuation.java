package app.ui.support;

public final class DelegatingContinuation extends ContinuationImpl2 {
  int label;
  Object result;
  final AnchoredDragState owner;

  public DelegatingContinuation(AnchoredDragState anim, ContinuationImpl2 continuation) {
    super(continuation);
    this.owner = anim;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit on label marks a resume; dragBy then continues from this frame.
    this.label |= Integer.MIN_VALUE;
    return owner.dragBy(null, null, this);
  }
}
