package app.ui.support;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Every job started through runInDefaultScope receives this same runner, with its single pending
 * slot and FlowBuffer.
 */
public final class CoroutineScopeRunner {
   /**
    * Starts empty.
    */
   public final AtomicReference pending = new AtomicReference((Object)null);
   public final FlowBuffer mutex = new FlowBuffer();

   // Runs the block as a CollectJob of the default kind.
   public static Object runInDefaultScope(CoroutineScopeRunner runner, mc3 block, Continuation3 continuation) {
      return AppLogger.awaitSuspend(new CollectJob(DispatcherKind.Default, runner, block, null), continuation);
   }
}
