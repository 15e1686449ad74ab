/*
 * Bridges a result callback to a CancellableContinuation, either passing the result straight
 * through or wrapping a throwable as a failure, depending on the kind given at construction.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
public final class ContinuationResumer2 implements ResultCallback3 {
  public final int kind;
  public final CancellableContinuation continuation;

  public ContinuationResumer2(CancellableContinuation continuation, int kind) {
    this.kind = kind;
    this.continuation = continuation;
  }

  // Kind 0 resumes with the value; any other kind resumes with the given throwable as a failure.
  @Override
  public final void resumeWith(Object result) {
    switch (kind) {
      case 0:
        {
          CancellableContinuation continuation = this.continuation;
          // Completed continuations are skipped, so a late or repeated result is dropped instead
          // of resuming twice.
          if (!continuation.isCompleted()) {
            continuation.resumeWith(result);
          }
          return;
        }
      default:
        {
          // For non-zero kinds the result must be a Throwable, otherwise this cast throws
          // ClassCastException.
          Throwable e = (Throwable) result;
          CancellableContinuation continuation = this.continuation;
          if (!continuation.isCompleted()) {
            Intrinsics.checkNotNull(e);
            continuation.resumeWith(ResultKt.createFailure(e));
          }
          return;
        }
    }
  }
}
