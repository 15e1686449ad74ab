/*
 * Wraps a continuation tied to a job and reports why it was cancelled by reading that job's
 * current state.
 */
package app.ui.support;


import kotlin.coroutines.Continuation;
public final class AwaitContinuation extends CancellableContinuationBase {
   public final JobNode job;

   public AwaitContinuation(Continuation delegate, JobNode job) {
      super(1, delegate);
      this.job = job;
   }

   @Override
   public final Throwable cancellationCause(JobNode parent) {
      Object state = JobNode.stateUpdater.get(this.job);
      Throwable cause;
      if (state instanceof FinishingState) {
         cause = ((FinishingState) state).rootCause();
         if (cause != null) {
            return cause;
         }
      }

      // Reached when the job isn't finishing or has no root cause yet; a handled throwable's own
      // cause wins, otherwise the parent's cancellation exception is used.
      if (state instanceof HandledThrowable) {
         cause = ((HandledThrowable) state).cause;
      } else {
         cause = parent.cancellationException();
      }

      return cause;
   }

   @Override
   public final String typeName() {
      return "AwaitContinuation";
   }
}
