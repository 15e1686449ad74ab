/*
 * Counts active blocks behind a closed flag: tryBlock adds one block and returns true only while
 * the gate is not closed, and unblock2 removes one, so each successful tryBlock should be matched
 * by one unblock2.
 */
package app.ui.support;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class BlockGate {
   public final GateOwner owner;
   public final AtomicInteger blockCount;
   public final AtomicBoolean closed;

   public BlockGate(GateOwner owner) {
      this.owner = owner;
      this.blockCount = new AtomicInteger(0);
      this.closed = new AtomicBoolean(false);
   }

   public final boolean tryBlock() {
      synchronized(this) {
         boolean blocked = false;
         if (!this.closed.get()) {
            this.blockCount.incrementAndGet();
            blocked = true;
         }

         return blocked;
      }
   }

   /**
    * Going below zero throws, but the count has already been decremented and stays negative.
    */
   public final void unblock2() {
      synchronized(this) {
         this.blockCount.decrementAndGet();
         if (this.blockCount.get() < 0) {
            throw new IllegalStateException("Unbalanced call to unblock() detected.");
         }
      }
   }
}
