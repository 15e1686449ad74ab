/*
 * Fixed-size list of ArgumentSlot entries, each pairing an offset with a value. adjustOffsets and
 * shiftAll build a new list of the same length rather than editing this one. Both return this very
 * list when it is empty. A result is marked not mutable whenever its source was.
 */
package app.ui.support;

import java.util.BitSet;

public final class ArgumentList2 extends TypeListBase implements TypeArguments {

    public static final ArgumentList2 EMPTY = new ArgumentList2(0);


    public static ArgumentList2 ofPair(ArgumentSlot first, ArgumentSlot second) {
        ArgumentList2 list = new ArgumentList2(2);
        list.set(0, first);
        list.set(1, second);
        return list;
    }

    public static ArgumentList2 ofSingle(ArgumentSlot slot) {
        ArgumentList2 list = new ArgumentList2(1);
        list.set(0, slot);
        return list;
    }

    @Override
    public final TypeSort getTyped(int index) {
        // The stored element is cast to ArgumentSlot, so an element of any other type throws
        // ClassCastException.
        TypeSort type = ((ArgumentSlot) get(index)).value.getType();
        return type;
    }

    public final ArgumentList2 adjustOffsets(boolean skipFirst, BitSet excluded) {
        Object[] items = this.elements;
        int length = items.length;
        if (length == 0) {
            return this;
        } else {
            ArgumentList2 result = new ArgumentList2(items.length);
            int index = 0;
            int offset = 0;

            while (index < length) {
                ArgumentSlot slot = (ArgumentSlot) this.get(index);
                // Excluded slots are copied unchanged and add nothing to the running offset. For
                // example, with sizes 2, 1 and 3 and nothing excluded, the offsets become 0, 2 and
                // 3; with skipFirst set they become 0, 0 and 1.
                if (excluded == null || !excluded.get(index)) {
                    if (slot.offset != offset) {
                        slot = ArgumentSlot.withOffset(offset, slot.value);
                    }

                    // The first slot's size is not counted when skipFirst is set.
                    if (!skipFirst) {
                        offset = slot.size() + offset;
                    }
                }

                result.set(index, slot);
                ++index;
                // skipFirst is cleared after index 0 whatever happened there, so it only ever
                // affects that slot, even when that slot is excluded.
                skipFirst = false;
            }

            if (!this.mutable) result.mutable = false;

            return result;
        }
    }

    public final ArgumentList2 shiftAll(int delta) {
        int length = this.elements.length;
        if (length == 0) {
            return this;
        } else {
            ArgumentList2 result = new ArgumentList2(length);

            for (int index = 0; index < length; ++index) {
                ArgumentSlot slot = (ArgumentSlot) this.get(index);
                if (delta != 0) {
                    int oldOffset = slot.offset;
                    // This is plain int addition, so a very large delta wraps around. For example,
                    // offsets 0 and 2 with a delta of 4 become 4 and 6.
                    int newOffset = oldOffset + delta;
                    if (oldOffset != newOffset) slot = ArgumentSlot.withOffset(newOffset, slot.value);
                }

                result.set(index, slot);
            }

            if (!this.mutable) result.mutable = false;
            return result;
        }
    }

    public ArgumentList2(int size) {
        super(size);
    }
}
