/*
 * Packs a segment's cleaned-slot count and pointer count into one atomically updated int. A
 * segment counts as removed only when that int equals the slot count, which means every slot is
 * cleaned and no pointer remains, and it still has a predecessor. tryIncrementPointer and
 * releasePointer add and remove one pointer, and release counts one cleaned slot.
 */
package app.ui.support;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public abstract class Dispatcher2 extends SegmentBase implements Tagged7 {
    public static final AtomicIntegerFieldUpdater CLEANED_AND_POINTERS_UPDATER = AtomicIntegerFieldUpdater.newUpdater(Dispatcher2.class, "cleanedAndPointers$volatile");
    public final long index;
    // low 16 bits count cleaned slots, the bits above count pointers
    private volatile int cleanedAndPointers$volatile;

    public Dispatcher2(long j, Dispatcher2 prev, int i) {
        super(prev);
        this.index = j;
        // The initial pointer count goes into the upper bits. For example, a segment built with i
        // = 1 starts at 65536, which has one pointer and zero cleaned slots.
        this.cleanedAndPointers$volatile = i << 16;
    }

    public abstract int getNumberOfSlots();

    @Override
    public final boolean isRemoved() {
        // With 3 slots, the value 3 means 3 cleaned slots and 0 pointers. Any remaining pointer
        // pushes the value to 65539 or more, so the equality fails.
        return CLEANED_AND_POINTERS_UPDATER.get(this) == getNumberOfSlots() && getPrev() != null;
    }

    public abstract void onSlotCleaned(int i, CoroutineContext coroutineContext);

    public final void release() {
        // The last cleaned slot triggers deallocate only when no pointer is held at that moment.
        // For example, with 3 slots and one pointer the third release reaches 65539, not 3, so
        // nothing is deallocated.
        if (CLEANED_AND_POINTERS_UPDATER.incrementAndGet(this) == getNumberOfSlots()) {
            deallocate();
        }
    }

    public final boolean releasePointer() {
        // 65536 is one pointer unit. The result is true when dropping this pointer leaves a fully
        // cleaned segment that has a predecessor.
        return CLEANED_AND_POINTERS_UPDATER.addAndGet(this, -65536) == getNumberOfSlots() && getPrev() != null;
    }

    public final boolean tryIncrementPointer() {
        AtomicIntegerFieldUpdater updater;
        int i;
        // This is a CAS retry loop. A pointer is added only if the segment was not already removed
        // when read, so a removed segment never gains a pointer.
        do {
            updater = CLEANED_AND_POINTERS_UPDATER;
            i = updater.get(this);
            if (i == getNumberOfSlots() && getPrev() != null) {
                return false;
            }
        } while (!updater.compareAndSet(this, i, i + 65536));
        return true;
    }
}
