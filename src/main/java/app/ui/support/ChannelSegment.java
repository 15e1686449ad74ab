/*
 * Holds one fixed-size segment of a channel. Each slot uses two adjacent entries of an
 * AtomicReferenceArray: the element at 2*slot and the state at 2*slot+1. When a slot is cancelled,
 * onSlotCleaned moves its waiter state to a closed marker with a compare-and-set, clears the
 * element and releases the slot, advancing the owner channel's head on the receiver side.
 */
package app.ui.support;

import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * 线段通道
 */
public final class ChannelSegment extends Dispatcher2 {
    /**
     * 拥有这个组件的channel
     */
    public final ChannelCore ownerChannel;

    public ChannelSegment(long id, ChannelSegment prev, ChannelCore ownerChannel, int s) {
        super(id, prev, s);
        this.ownerChannel = ownerChannel;
        // Twice SEGMENT_SIZE entries, so each slot has one element cell and one state cell.
        this.cells = new AtomicReferenceArray(ChannelConstants.SEGMENT_SIZE * 2);
    }

    /**
     * 每个槽位占两个单元：元素和状态
     */
    public final AtomicReferenceArray cells;

    @Override
    public final int getNumberOfSlots() {
        return ChannelConstants.SEGMENT_SIZE;
    }

    @Override
    public final void onSlotCleaned(int slot, ExecutionContext context) {
        // Slot numbers from SEGMENT_SIZE upward mean the sender side of the same cell. With
        // segment size N, slot N+3 is the sender side of slot 3.
        int i = slot;
        boolean senderSide = i >= ChannelConstants.SEGMENT_SIZE;
        boolean isSender = senderSide;
        if (senderSide) {
            i -= ChannelConstants.SEGMENT_SIZE;
        }

        slot = i;

        cells.get(slot * 2);

        ChannelCore c = ownerChannel;

        // Loops until a compare-and-set succeeds or a final state is seen. While the state is
        // PROCESSING or PROCESSING_CELL, no branch returns, so the loop re-reads until another
        // thread changes it.
        while (true) {
            Object cas = getState(slot);  // 获取槽位的当前状态
            if (cas instanceof IndexedListener || cas instanceof Waiter) {  // 如果当前状态是等待者实例
                if (casState(slot, cas, isSender ? ChannelConstants.CLOSED_RCV : ChannelConstants.CLOSED_SND)) {  // 放入关闭发送或接收
                    setElement(slot, null);  // 清空元素设置null
                    // Only the thread whose CAS succeeded reaches this point. The receiver side
                    // passes true so that cleanSlot advances the channel head.
                    cleanSlot(slot, !isSender);

                    if (isSender) {
                        BaseComponent.checkNotNull(c);
                    }

                    return;
                }
            } else if (cas == ChannelConstants.CLOSED_RCV || cas == ChannelConstants.CLOSED_SND) {
                setElement(slot, null);  // 往数组设置值
                if (isSender) {
                    BaseComponent.checkNotNull(c);
                }

                return;
            } else if (cas != ChannelConstants.PROCESSING && cas != ChannelConstants.PROCESSING_CELL) { // 如果不是Waiter实例且不是CLOSED_RCV和CLOSED_SND
                // EMPTY, BUFFERED and INTERRUPTED need no cleanup; any other state is an error.
                if (!(cas == ChannelConstants.EMPTY || cas == ChannelConstants.BUFFERED || cas == ChannelConstants.INTERRUPTED)) {
                    throw new IllegalStateException(("unexpected state: " + cas).toString());
                }

                return;
            }
        }
    }

    /**
     * 比较并交换
     *
     * @param index 槽位索引
     * @param e     期望的值
     * @param u     要设置的值
     */
    public final boolean casState(int index, Object e, Object u) {
        AtomicReferenceArray v = cells;

        // Uses the state cell of the slot; the element cell sits just before it.
        int i = (index * 2) + 1;

        while (true) {
            boolean ok = v.compareAndSet(i, e, u);
            if (ok) {
                return true;
            }
            Object cv = v.get(i);  // 获取单元的当前值
            // Returns false only once the current value differs by reference from the expected
            // one. It keeps retrying while the value still equals e.
            if (cv != e) {
                return false;
            }
        }
    }

    /**
     * 获取槽位的状态
     */
    public final Object getState(int index) {
        AtomicReferenceArray v = cells;
        int i = (index * 2) + 1;

        return v.get(i);
    }

    /**
     * 往列表设置元素
     *
     * @param index
     * @param value
     */
    public final void setElement(int index, Object value) {
        cells.set(index * 2, value);
    }

    /**
     * 设置槽位状态
     *
     * @param index
     * @param state
     */
    public final void setState(int index, CellState state) {
        cells.set((index * 2) + 1, state);
    }

    public final void cleanSlot(int slot, boolean after) {
        if (after) {
            ChannelCore r = ownerChannel;
            BaseComponent.checkNotNull(r);

            // For example, segment index 2 and slot 5 with segment size N give the global cell
            // index 2N+5, which is passed to the owner channel.
            long idx = (this.index * ChannelConstants.SEGMENT_SIZE) + slot;  // 全局单元索引
            r.advanceHead(idx);

        }



        // Runs whether or not the head was advanced.
        release();
    }

}
