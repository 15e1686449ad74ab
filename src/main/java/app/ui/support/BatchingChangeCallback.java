/*
 * Merges runs of same-kind range callbacks into one pending range and forwards it to the delegate
 * only when a call of another kind arrives, a range no longer joins, or the pending range is
 * flushed directly. The pending range lives in state (0 none, 1 progress, 2 count, 3 event),
 * position, count and payload. Every dispatch method flushes first whenever it cannot merge.
 * dispatchSize is never batched. A caller must call dispatchLastEvent after its last change, or
 * the final pending range is never delivered.
 */
package app.ui.support;

public final class BatchingChangeCallback implements ListChangeCallback {
   public int count;
   public Object payload;
   public int position;
   public int state;
   public final ListChangeCallback delegate;

   public BatchingChangeCallback(ListChangeCallback delegate) {
      // State 0 means nothing is pending, so the -1 position and count are never read until a
      // dispatch call replaces them.
      this.state = 0;
      this.payload = null;
      this.delegate = delegate;
      this.position = -1;
      this.count = -1;
   }

   public final void dispatchLastEvent() {
      int lastState = this.state;
      if (lastState != 0) {
         ListChangeCallback target = this.delegate;
         if (lastState != 1) {
            if (lastState != 2) {
               if (lastState == 3) {
                  target.dispatchEvent(this.position, this.count, this.payload);
               }
            } else {
               target.dispatchCount(this.position, this.count);
            }
         } else {
            target.dispatchProgress(this.position, this.count);
         }

         // Clearing the payload drops the reference held from a state-3 range. Resetting state
         // makes a second flush a no-op.
         this.payload = null;
         this.state = 0;
      }
   }

   @Override
   public final void dispatchCount(int start, int length) {
      if (this.state == 2) {
         int lastPosition = this.position;
         // Joins when the pending start lies inside or just after the new range. Example: pending
         // (5,3), new (3,2): 5 is in [3,5], giving position 3, count 5.
         if (lastPosition >= start && lastPosition <= start + length) {
            this.count = length + this.count;
            this.position = start;
            return;
         }
      }

      this.dispatchLastEvent();
      this.position = start;
      this.count = length;
      this.state = 2;
   }

   @Override
   public final void dispatchEvent(int start, int length, Object eventPayload) {
      if (this.state == 3) {
         int lastPosition = this.position;
         int lastCount = this.count;
         if (start <= lastPosition + lastCount) {
            int end = start + length;
            // Joins overlapping or touching ranges only when the payload is the same instance (==,
            // not equals). Example: pending (2,3), new (4,4): 4 <= 5 and 8 >= 2, so position 2,
            // count 8 - 2 = 6.
            if (end >= lastPosition && this.payload == eventPayload) {
               this.position = Math.min(start, lastPosition);
               this.count = Math.max(lastCount + lastPosition, end) - this.position;
               return;
            }
         }
      }

      this.dispatchLastEvent();
      this.position = start;
      this.count = length;
      this.payload = eventPayload;
      this.state = 3;
   }

   @Override
   public final void dispatchProgress(int start, int length) {
      if (this.state == 1) {
         int lastPosition = this.position;
         // Joins only when the new start falls within or at the end of the pending range. Example:
         // pending (10,2), new (12,3) becomes (10,5). Because start >= lastPosition, the min
         // always keeps lastPosition.
         if (start >= lastPosition) {
            int lastCount = this.count;
            if (start <= lastPosition + lastCount) {
               this.count = lastCount + length;
               this.position = Math.min(start, lastPosition);
               return;
            }
         }
      }

      this.dispatchLastEvent();
      this.position = start;
      this.count = length;
      this.state = 1;
   }

   @Override
   public final void dispatchSize(int from, int to) {
      // Flushing first keeps the delegate's calls in the same order the caller made them.
      this.dispatchLastEvent();
      this.delegate.dispatchSize(from, to);
   }
}
