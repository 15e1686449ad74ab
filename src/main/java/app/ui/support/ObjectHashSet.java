/*
 * Open-addressing hash set: keys holds the elements and controlBytes packs one control byte per
 * slot, eight to a long, with a sentinel after the last slot and a mirror of the first slots after
 * that. Each hash is split into hash1, which picks where probing starts, and a 7-bit hash2 stored
 * in the control byte. This lets probing test eight slots at once before comparing keys. findIndex
 * finds or claims a slot, compacting or growing the table when growthLeft runs out, and insert
 * then stores the key.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
public final class ObjectHashSet extends ScatterSet {
    /**
     * Never-used slots that can still be claimed before a rehash; reusing an erased slot doesn't
     * consume it.
     */
    public int growthLeft;

    public ObjectHashSet(int i) {
        this.controlBytes = BufferSizes.defaultKey;
        this.keys = FabCallback.EMPTY_KEYS;
        if (i < 0) {
            ExceptionHelper.throwIllegalArgumentException("Capacity must be a positive value.");
            throw null;
        }
        allocateTable(BufferSizes.growBySeventh(i));
    }

    public ObjectHashSet() {
        this(6);
    }

    /**
     * Removes element if present without reporting whether it was; the probe matches removeValue.
     */
    public final void minusAssign(Object element) {
        int probeIndex = 0;
        // Null hashes as 0, so null is stored like any other element; the product is then mixed
        // with itself shifted left 16 bits.
        int hash = (element != null ? element.hashCode() : 0) * -862048943;
        int spreadHash = hash ^ hash << 16;
        // The low 7 bits are what a full slot's control byte holds, so full bytes stay below 128;
        // the upper bits choose the starting group.
        int hash2 = spreadHash & 0x7f;
        int mask = this.capacityMask;
        int probeOffset = spreadHash >>> 7;
        while (true) {
            int groupStart = probeOffset & mask;
            long[] metadata = this.controlBytes;
            int word = groupStart >> 3;
            int shift = (groupStart & 7) << 3;
            long low = metadata[word] >>> shift;
            // Joins two words to read eight bytes from any slot. The -(long) shift >> 63 term is
            // all ones only when shift is nonzero, because Java masks shift counts and << 64 would
            // not clear the next word.
            long group = metadata[word + 1] << 64 - shift & -(long) shift >> 63 | low;
            long matches = hash2 * 72340172838076673L ^ group;
            // Sets a high bit in each group byte that may equal hash2; each candidate is confirmed
            // by comparing keys and cleared with bits &= bits - 1.
            long bits = ~matches & matches - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int index;
                if (bits != 0L) {
                    index = (Long.numberOfTrailingZeros(bits) >> 3) + groupStart & mask;
                    if (!Intrinsics.areEqual(this.keys[index], element)) {
                        bits &= bits - 1L;
                        continue;
                    }
                } else {
                    // Among the values this class writes, this flags only 128, a never-used slot,
                    // which means the element can't be further on; erased slots (254) and the
                    // sentinel don't end the probe.
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        probeIndex += 8;
                        probeOffset = groupStart + probeIndex;
                        break;
                    }
                    index = -1;
                }
                if (index >= 0) {
                    eraseSlot(index);
                }
                return;
            }
        }
    }

    /**
     * Compares size before and after, so adding an element already present returns false.
     */
    public final boolean add(Object element) {
        int size = this.size;
        insert(element);
        return this.size != size;
    }

    /**
     * Returns element's slot, or claims one and returns it with size and control byte already
     * updated; the caller must then store the key, as insert does.
     */
    public final int findIndex(Object element) {
        int hash = (element != null ? element.hashCode() : 0) * -862048943;
        int spreadHash = hash ^ hash << 16;
        int hash1 = spreadHash >>> 7;
        int hash2 = spreadHash & 0x7f;
        int mask = this.capacityMask;
        int probeOffset = hash1 & mask;
        int probeIndex = 0;
        while (true) {
            long[] metadata = this.controlBytes;
            int word = probeOffset >> 3;
            int shift = (probeOffset & 7) << 3;
            long low = metadata[word] >>> shift;
            long group = metadata[word + 1] << 64 - shift & -(long) shift >> 63 | low;
            long hash2Bits = hash2;
            long matches = group ^ hash2Bits * 72340172838076673L;
            for (long bits = ~matches & matches - 72340172838076673L & 0x8080808080808080L; bits != 0L; bits &= bits - 1L) {
                int index = probeOffset + (Long.numberOfTrailingZeros(bits) >> 3) & mask;
                if (Intrinsics.areEqual(this.keys[index], element)) {
                    return index;
                }
            }
            if ((~group << 6 & group & 0x8080808080808080L) != 0L) {
                int index = findEmptySlot(hash1);
                // A rehash is needed only when growthLeft is 0 and the chosen slot isn't erased,
                // since reusing an erased slot costs no growth.
                if (this.growthLeft == 0 && (this.controlBytes[index >> 3] >> ((index & 7) << 3) & 0xffL) != 254L) {
                    int capacity = this.capacityMask;
                    // Compacts when capacity exceeds 8 and size is at most 25/32 of capacity; e.g.
                    // capacity 15 and size 11 give 352 <= 375, so the table compacts, while
                    // capacity 7 always grows.
                    if (capacity > 8 && Long.compareUnsigned(this.size * 32L, capacity * 25L) <= 0) {
                        // Reclaims deleted slots in place instead of growing the table
                        long[] controls = this.controlBytes;
                        int cap = this.capacityMask;
                        Object[] elements = this.keys;
                        int groupCount = cap + 7 >> 3;
                        for (int g = 0; g < groupCount; g++) {
                            long fullBits = controls[g] & 0x8080808080808080L;
                            // Per byte, full slots become 254 and all others 128, marking every
                            // live element for replacement; this also wipes the sentinel, which is
                            // written back just below.
                            controls[g] = 0xfefefefefefefefeL & ~fullBits + (fullBits >>> 7);
                        }
                        int lastIndex = ArrayUtils.getLastIndex(controls);
                        int beforeLast = lastIndex - 1;
                        // Puts 255 back at slot capacityMask, the top byte of this word, e.g. slot
                        // 15 in word 1 for capacity 15.
                        controls[beforeLast] = controls[beforeLast] & 0xffffffffffffffL | 0xff00000000000000L;
                        controls[lastIndex] = controls[0];
                        int slot = 0;
                        while (slot != cap) {
                            int slotWord = slot >> 3;
                            long slotBits = controls[slotWord];
                            int slotShift = (slot & 7) << 3;
                            long control = slotBits >> slotShift & 0xffL;
                            // Only slots still marked 254 wait to be placed.
                            if (control == 128L || control != 254L) {
                                slot++;
                                continue;
                            }
                            Object moved = elements[slot];
                            int movedHash = (moved != null ? moved.hashCode() : 0) * -862048943;
                            int movedSpread = movedHash ^ movedHash << 16;
                            int movedHash1 = movedSpread >>> 7;
                            int target = findEmptySlot(movedHash1);
                            int probeStart = movedHash1 & cap;
                            // Already in the right probe group: only the control byte needs updating
                            if ((target - probeStart & cap) / 8 == (slot - probeStart & cap) / 8) {
                                controls[slotWord] = (long) (movedSpread & 0x7f) << slotShift | ~(255L << slotShift) & controls[slotWord];
                                controls[controls.length - 1] = controls[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                slot++;
                                continue;
                            }
                            int targetWord = target >> 3;
                            long targetBits = controls[targetWord];
                            int targetShift = (target & 7) << 3;
                            if ((targetBits >> targetShift & 0xffL) == 128L) {
                                controls[targetWord] = ~(255L << targetShift) & targetBits | (long) (movedSpread & 0x7f) << targetShift;
                                controls[slotWord] = controls[slotWord] & ~(255L << slotShift) | 128L << slotShift;
                                elements[target] = elements[slot];
                                elements[slot] = null;
                            } else {
                                // Swap with the occupant and process this slot again
                                controls[targetWord] = (long) (movedSpread & 0x7f) << targetShift | ~(255L << targetShift) & targetBits;
                                Object swapped = elements[target];
                                elements[target] = elements[slot];
                                elements[slot] = swapped;
                                // Cancels the slot++ below, so the element swapped in is placed on
                                // the next pass.
                                slot--;
                            }
                            // Keeps the trailing word equal to word 0, with its top byte set to
                            // 128, after each control change.
                            controls[controls.length - 1] = controls[0] & 0xffffffffffffffL | 0x8000000000000000L;
                            slot++;
                        }
                        this.growthLeft = BufferSizes.reduceByEighth(this.capacityMask) - this.size;
                    } else {
                        // Grows the table and reinserts each full slot (byte below 128) into the
                        // new arrays that allocateTable installs.
                        int newCapacity = BufferSizes.doublePlusOne(this.capacityMask);
                        long[] oldControls = this.controlBytes;
                        Object[] oldKeys = this.keys;
                        int oldCapacity = this.capacityMask;
                        allocateTable(newCapacity);
                        long[] newControls = this.controlBytes;
                        Object[] newKeys = this.keys;
                        int newMask = this.capacityMask;
                        for (int i = 0; i < oldCapacity; i++) {
                            if ((oldControls[i >> 3] >> ((i & 7) << 3) & 0xffL) < 128L) {
                                Object key = oldKeys[i];
                                int keyHash = (key != null ? key.hashCode() : 0) * -862048943;
                                int keySpread = keyHash ^ keyHash << 16;
                                int target = findEmptySlot(keySpread >>> 7);
                                int targetWord = target >> 3;
                                int targetShift = (target & 7) << 3;
                                newControls[(target - 7 & newMask) + (newMask & 7) >> 3] = newControls[targetWord] = newControls[targetWord] & ~(255L << targetShift)
                                        | (long) (keySpread & 0x7f) << targetShift;
                                newKeys[target] = key;
                            }
                        }
                    }
                    // The slot found before the rehash is stale, so it is searched for again.
                    index = findEmptySlot(hash1);
                }
                this.size++;
                int growth = this.growthLeft;
                long[] controls = this.controlBytes;
                int slotWord = index >> 3;
                long slotBits = controls[slotWord];
                int slotShift = (index & 7) << 3;
                // growthLeft drops only when the claimed slot was never used (128).
                this.growthLeft = growth - ((slotBits >> slotShift & 0xffL) == 128L ? 1 : 0);
                int cap = this.capacityMask;
                // Writes to the slot's word and its mirror: for index below 7 the second write
                // goes to the word holding slot capacityMask + 1 + index, e.g. capacity 15 and
                // index 3 give word 2; otherwise both writes hit the same word.
                controls[(index - 7 & cap) + (cap & 7) >> 3] = controls[slotWord] = slotBits & ~(255L << slotShift) | hash2Bits << slotShift;
                return index;
            }
            probeIndex += 8;
            probeOffset = probeOffset + probeIndex & mask;
        }
    }

    /**
     * Empties the set but keeps its capacity: every control byte is refilled, the sentinel is
     * restored, the keys are nulled and growthLeft is recomputed.
     */
    public final void resetTable() {
        this.size = 0;
        long[] metadata = this.controlBytes;
        if (metadata != BufferSizes.defaultKey) {
            ArrayUtils.fill(metadata, -9187201950435737472L);
            long[] controls = this.controlBytes;
            int capacity = this.capacityMask;
            int word = capacity >> 3;
            long sentinel = 255L << ((capacity & 7) << 3);
            controls[word] = controls[word] & ~sentinel | sentinel;
        }
        ArrayUtils.fillRange(this.keys, null, 0, this.capacityMask);
        this.growthLeft = BufferSizes.reduceByEighth(this.capacityMask) - this.size;
    }

    /**
     * Returns the first slot on the probe path whose byte has the high bit set and the low bit
     * clear; of the values written here, that is 128 or 254. It never checks keys.
     */
    public final int findEmptySlot(int hash1) {
        int mask = this.capacityMask;
        int probeOffset = hash1 & mask;
        int probeIndex = 0;
        while (true) {
            long[] metadata = this.controlBytes;
            int word = probeOffset >> 3;
            int shift = (probeOffset & 7) << 3;
            long low = metadata[word] >>> shift;
            long group = metadata[word + 1] << 64 - shift & -(long) shift >> 63 | low;
            long emptyBits = group & ~group << 7 & 0x8080808080808080L;
            if (emptyBits != 0L) {
                return probeOffset + (Long.numberOfTrailingZeros(emptyBits) >> 3) & mask;
            }
            probeIndex += 8;
            probeOffset = probeOffset + probeIndex & mask;
        }
    }

    public final void allocateTable(int capacity) {
        // The result serves as the slot mask; any positive request gives at least 7, and 0 stays
        // 0.
        int newCapacity = capacity > 0 ? Math.max(7, BufferSizes.highestOneBitMask(capacity)) : 0;
        this.capacityMask = newCapacity;
        long[] metadata;
        if (newCapacity == 0) {
            metadata = BufferSizes.defaultKey;
        } else {
            // Room for every slot plus the sentinel and the mirrored slots, rounded up to whole
            // words: capacity 7 gives 2 words and 15 gives 3.
            metadata = new long[(newCapacity + 15 & ~7) >> 3];
            ArrayUtils.fill(metadata, -9187201950435737472L);
        }
        this.controlBytes = metadata;
        int word = newCapacity >> 3;
        long sentinel = 255L << ((newCapacity & 7) << 3);
        // 255 at byte index capacity never matches hash2 and never counts as free, so wrapping
        // probes pass over it.
        metadata[word] = metadata[word] & ~sentinel | sentinel;
        this.growthLeft = BufferSizes.reduceByEighth(this.capacityMask) - this.size;
        this.keys = newCapacity == 0 ? FabCallback.EMPTY_KEYS : new Object[newCapacity];
    }

    public final void insert(Object element) {
        int index = findIndex(element);
        this.keys[index] = element;
    }

    /**
     * Reads the other set's control words and inserts the key from each full slot (byte below
     * 128).
     */
    public final void insertAll(ScatterSet elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        Object[] elementKeys = elements.keys;
        long[] metadata = elements.controlBytes;
        int lastGroup = metadata.length - 2;
        if (lastGroup < 0) {
            return;
        }
        int group = 0;
        while (true) {
            long bits = metadata[group];
            // Skips a word with no full slot.
            if (((((~bits) << 7) & bits) & (-9187201950435737472L)) != (-9187201950435737472L)) {
                // Equals 1 only on the last group, where 7 bytes are read and the sentinel is
                // skipped: capacity 15 has 3 words, lastGroup is 1, and slots 8-14 are read.
                int isLastGroup = (~(group - lastGroup)) >>> 31;
                for (int slot = 0; slot < 8 - isLastGroup; slot++) {
                    if ((255 & bits) < 128) {
                        insert(elementKeys[(group << 3) + slot]);
                    }
                    bits >>= 8;
                }
                if (isLastGroup != 0) {
                    return;
                }
            }
            if (group == lastGroup) {
                return;
            } else {
                group++;
            }
        }
    }

    public final boolean removeValue(Object element) {
        boolean removed = false;
        int hash = (element != null ? element.hashCode() : 0) * -862048943;
        int spreadHash = hash ^ hash << 16;
        int hash2 = spreadHash & 0x7f;
        int mask = this.capacityMask;
        int probeOffset = spreadHash >>> 7 & mask;
        int probeIndex = 0;
        while (true) {
            long[] metadata = this.controlBytes;
            int word = probeOffset >> 3;
            int shift = (probeOffset & 7) << 3;
            long low = metadata[word] >>> shift;
            long group = metadata[word + 1] << 64 - shift & -(long) shift >> 63 | low;
            long matches = hash2 * 72340172838076673L ^ group;
            long bits = ~matches & matches - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int index;
                if (bits != 0L) {
                    index = (Long.numberOfTrailingZeros(bits) >> 3) + probeOffset & mask;
                    if (!Intrinsics.areEqual(this.keys[index], element)) {
                        bits &= bits - 1L;
                        continue;
                    }
                } else {
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        probeIndex += 8;
                        probeOffset = probeOffset + probeIndex & mask;
                        break;
                    }
                    index = -1;
                }
                if (index >= 0) {
                    removed = true;
                }
                if (removed) {
                    eraseSlot(index);
                }
                return removed;
            }
        }
    }

    /**
     * Marks the slot 254 in its word and mirror and clears the key; growthLeft is recomputed only
     * by compaction, growth or resetTable.
     */
    public final void eraseSlot(int slot) {
        this.size--;
        long[] metadata = this.controlBytes;
        int capacity = this.capacityMask;
        int word = slot >> 3;
        int shift = (slot & 7) << 3;
        metadata[(slot - 7 & capacity) + (capacity & 7) >> 3] = metadata[word] = metadata[word] & ~(255L << shift) | 254L << shift;
        this.keys[slot] = null;
    }
}
