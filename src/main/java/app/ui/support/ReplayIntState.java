/*
 * Int state backed by a replay buffer. getValue reads the newest buffered element, and increment
 * emits that value plus a delta. Both hold the object's lock, so a read and its emit see the same
 * buffer.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
public final class ReplayIntState extends HandwritingListener implements FlowSource {
    public ReplayIntState(int i, int i2, OverflowStrategy overflowStrategy) {
        super(i, i2, overflowStrategy);
    }

    /**
     * The buffer must be non-null, meaning at least one value was already emitted, or checkNotNull
     * throws.
     */
    public final void increment(int i) {
        synchronized (this) {
            Object[] objArr = this.buffer;
            Intrinsics.checkNotNull(objArr);
            // Last replayed value plus the delta.
            tryEmit(((Number) objArr[(int) (((this.replayIndex + ((int) ((getHead() + this.bufferSize) - this.replayIndex))) - 1) & (objArr.length - 1))]).intValue() + i);
        }
    }

    @Override // app.ui.support.FlowSource
    public final Object getValue() {
        Integer num;
        synchronized (this) {
            Object[] objArr = this.buffer;
            Intrinsics.checkNotNull(objArr);
            // The index reduces to head + bufferSize - 1, wrapped by the mask. Example: head 6,
            // bufferSize 2 and length 8 give 7 & 7 = 7. The mask wraps correctly only when the
            // array length is a power of two.
            num = ((Number) objArr[(int) (((this.replayIndex + ((int) ((getHead() + this.bufferSize) - this.replayIndex))) - 1) & (objArr.length - 1))]).intValue();
        }
        return num;
    }
}
