/*
 * Passes each load state on to the holder's listeners, either straight away on the calling thread
 * or by posting the holder's single reusable task to its handler, so states that arrive while that
 * task is still queued overwrite one another.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.os.Handler;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class LoadStateDispatcher extends Lambda implements Function1<LoadState, Unit> {
   final LoadStateHolder holder;

   public LoadStateDispatcher(LoadStateHolder holder) {
      super(1);
      this.holder = holder;
   }

   @Override
   public final Unit invoke(LoadState loadState) {
      if (!((Boolean)this.holder.dispatchDirectly.getValue())) {
         // The copy-on-write list's iterator works on a snapshot, so a listener may add or remove
         // listeners during dispatch without breaking this loop.
         Iterator iterator = ((CopyOnWriteArrayList)this.holder.listeners).iterator();

         while (iterator.hasNext()) {
            ((Function1)iterator.next()).invoke(loadState);
         }
      } else {
         Handler handler = (Handler)this.holder.handler.getValue();
         LoadStateHolder loadStateHolder = this.holder;
         // Removing the pending task first keeps at most one copy of it queued on the handler.
         handler.removeCallbacks(loadStateHolder.dispatchTask);
         LoadStateRunnable task = loadStateHolder.dispatchTask;
         ((AtomicReference)task.target).set(loadState);
         handler.post(task);
      }

      return Unit.INSTANCE;
   }
}
