/*
 * Wraps a Runnable so that it can be posted to an Android Handler and cancelled later. Any
 * throwable from the wrapped task is passed to UiHelpers2.reportError inside an
 * IllegalStateException instead of escaping run.
 */
package app.ui.support;

import android.os.Handler;

public final class CancellableRunnable2 implements Runnable, CancelHook {

   public final Handler handler;
   public final Runnable runnable;


   public CancellableRunnable2(Handler handler, Runnable runnable) {
      this.handler = handler;
      this.runnable = runnable;
   }

   @Override
   public final void cancel() {
      // Handler removal matches by identity, so this has an effect only if this wrapper, not the
      // inner runnable, was the object posted.
      this.handler.removeCallbacks((Runnable)this);
   }

   @Override
   public final void run() {
      try {
         this.runnable.run();
      } catch (Throwable error) {
         UiHelpers2.reportError((Throwable)(new IllegalStateException("Fatal Exception thrown on Scheduler.", error)));
      }

   }
}
