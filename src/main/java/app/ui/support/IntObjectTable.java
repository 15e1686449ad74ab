/*
 * Maps int keys to values by open addressing. A control-byte array (ctrl) parallels the keys and
 * values arrays slot for slot. Lookups compare eight control bytes at once before checking the
 * stored key. findOrInsertSlot and removeByKey share one hash and probe sequence, findEmptySlot
 * supplies insertion points, and allocate rebuilds all three arrays. size is the remaining budget
 * of inserts into empty slots. When that budget runs out, an insert either rehashes in place or
 * grows via doublePlusOne. putValue is the write path: it obtains a slot, then stores the key and
 * value itself.
 */
package app.ui.support;

// Open-addressing map from int keys to values. Control bytes: 0x80 empty, 0xFE deleted,
// 0xFF sentinel, anything below 0x80 is the low 7 bits of the key's hash.
public final class IntObjectTable extends IntObjectMapBase {

    /**
     * Inserts still allowed into empty slots before a rehash or grow; recomputed as
     * reduceByEighth(capacity) minus used, and lowered only when an insert consumes an empty slot
     * rather than a deleted one.
     */
    public int size;

    public IntObjectTable(int initialCapacity) {
        ctrl = BufferSizes.defaultKey;
        keys = EmptyArrays.EMPTY_INTS;
        values = FabCallback.EMPTY_OBJECTS;
        // Only negative values are rejected; zero passes.
        if (!(initialCapacity >= 0)) {
            TimeUtils.throwIllegalArgument("Capacity must be a positive value.");
            throw null;
        }
        allocate(BufferSizes.growBySeventh(initialCapacity));
    }

    public IntObjectTable() {
        this(6);
    }

    /**
     * Resets the control words to the same fill value allocate uses, restores the sentinel byte,
     * nulls the values and restores the full insert budget; keys are left in place because the
     * control bytes alone decide which slots are live, and the shared default ctrl array of an
     * unallocated table is left alone.
     */
    public final void clear() {
        used = 0;
        long[] metadata = ctrl;
        if (metadata != BufferSizes.defaultKey) {
            ProcessPssUtils.fillLongs(metadata, -9187201950435737472L);
            long[] current = ctrl;
            int cap = capacity;
            int word = cap >> 3;
            long bits = current[word];
            // The sentinel byte sits at index capacity, in word capacity>>3 and byte capacity&7;
            // for example, capacity 15 puts it in the top byte of word 1.
            long sentinelMask = 255L << ((cap & 7) << 3);
            current[word] = (bits & (~sentinelMask)) | sentinelMask;
        }
        ProcessPssUtils.fillRange(values, (Object) null, 0, capacity);
        size = BufferSizes.reduceByEighth(capacity) - used;
    }

    /**
     * Returns the slot already holding key, or claims a new slot and tags its control byte; the
     * caller must then write keys and values, as putValue does. The upper hash bits (hash1) choose
     * where probing starts, and the low seven bits (hash2) are the tag stored in the control byte.
     */
    public final int findOrInsertSlot(int key) {
        int scrambled = Integer.hashCode(key) * (-862048943);
        int hash = scrambled ^ (scrambled << 16);
        int hash1 = hash >>> 7;
        int hash2 = hash & 127;
        // capacity serves directly as the index mask, so every offset is wrapped with & mask.
        int mask = capacity;
        int probeOffset = hash1 & mask;
        int probeIndex = 0;
        while (true) {
            long[] metadata = ctrl;
            int word = probeOffset >> 3;
            int shift = (probeOffset & 7) << 3;
            // Loads eight control bytes starting at probeOffset, spanning two words when
            // unaligned; the ((-shift)>>63) term is all ones for a nonzero shift and zero for
            // shift 0, which matters because Java treats a shift by 64 as a shift by 0 and would
            // otherwise OR in the whole next word.
            long group = (metadata[word] >>> shift) | (((-(long) shift) >> 63) & (metadata[word + 1] << (64 - shift)));
            long tag = hash2;
            long diff = group ^ (72340172838076673L * tag);
            // Each set bit marks a byte of the group that may equal the tag; the stored key
            // confirms the match, and matches &= matches - 1 drops the lowest candidate.
            for (long matches = (diff - 72340172838076673L) & (~diff) & 0x8080808080808080L; matches != 0L; matches &= matches - 1L) {
                int slot = (probeOffset + (Long.numberOfTrailingZeros(matches) >> 3)) & mask;
                if (keys[slot] == key) {
                    return slot;
                }
            }
            // Only 0x80 has bit 7 set with bit 6 clear (0xFE and 0xFF have bit 6 set), so this
            // detects an empty byte; an empty byte in the group means the key cannot lie further
            // along the probe, so the key is absent and gets inserted.
            if (((~group) << 6 & group & 0x8080808080808080L) != 0L) {
                int target = findEmptySlot(hash1);
                // When the budget is spent, reusing a deleted slot still costs nothing, so only an
                // empty target forces a rehash or grow.
                if (size == 0 && ((ctrl[target >> 3] >> ((target & 7) << 3)) & 0xffL) != 254L) {
                    int cap = capacity;
                    // For example, capacity 15 with 11 live entries gives 352 <= 375 and rehashes
                    // in place, while 12 entries gives 384 and takes the grow path.
                    if (cap > 8 && Long.compareUnsigned(used * 32L, cap * 25L) <= 0) {
                        // Mostly tombstones: rehash in place instead of growing
                        long[] meta = ctrl;
                        int count = capacity;
                        int[] keyArray = keys;
                        Object[] valueArray = values;
                        int words = (count + 7) >> 3;
                        // Turns every live byte into 0xFE (awaiting placement) and every empty,
                        // deleted or sentinel byte into 0x80: per byte, ~special + (special>>>7)
                        // is 0x7F+1 or 0xFF with no carry, and the 0xFE mask finishes it.
                        for (int w = 0; w < words; w++) {
                            long special = meta[w] & 0x8080808080808080L;
                            meta[w] = 0xfefefefefefefefeL & ((~special) + (special >>> 7));
                        }
                        // The conversion wiped the sentinel and the mirrored first word, so both
                        // are rebuilt before entries are placed.
                        int sentinel = ProcessPssUtils.indexOfSentinel(meta);
                        int beforeSentinel = sentinel - 1;
                        meta[beforeSentinel] = (meta[beforeSentinel] & 0xffffffffffffffL) | 0xff00000000000000L;
                        meta[sentinel] = meta[0];
                        int index = 0;
                        while (index != count) {
                            int indexWord = index >> 3;
                            long indexBits = meta[indexWord];
                            int indexShift = (index & 7) << 3;
                            long state = (indexBits >> indexShift) & 0xffL;
                            // Only bytes still marked 0xFE are entries awaiting placement; all
                            // others are skipped.
                            if (state == 128L || state != 254L) {
                                index++;
                                continue;
                            }
                            int rehashSeed = Integer.hashCode(keyArray[index]) * (-862048943);
                            int rehash = rehashSeed ^ (rehashSeed << 16);
                            int rehash1 = rehash >>> 7;
                            int newIndex = findEmptySlot(rehash1);
                            int start = rehash1 & count;
                            // If the new slot lies in the same eight-slot group, counted from the
                            // probe start, as the current slot, the entry stays put and only its
                            // tag is written.
                            if (((newIndex - start) & count) / 8 == ((index - start) & count) / 8) {
                                meta[indexWord] = (((long) (rehash & 127)) << indexShift) | (meta[indexWord] & ~(255L << indexShift));
                                meta[meta.length - 1] = (meta[0] & 0xffffffffffffffL) | 0x8000000000000000L;
                                index++;
                                continue;
                            }
                            int newWord = newIndex >> 3;
                            long newBits = meta[newWord];
                            int newShift = (newIndex & 7) << 3;
                            // Empty target: the entry moves there and its old slot becomes empty.
                            if (((newBits >> newShift) & 0xffL) == 128L) {
                                meta[newWord] = (~(255L << newShift) & newBits) | (((long) (rehash & 127)) << newShift);
                                meta[indexWord] = (meta[indexWord] & ~(255L << indexShift)) | (128L << indexShift);
                                keyArray[newIndex] = keyArray[index];
                                keyArray[index] = 0;
                                valueArray[newIndex] = valueArray[index];
                                valueArray[index] = null;
                            } else {
                                // The target holds another unplaced entry, so the two swap, and
                                // index-- makes the loop revisit this slot to place the entry just
                                // swapped in.
                                meta[newWord] = (~(255L << newShift) & newBits) | (((long) (rehash & 127)) << newShift);
                                int swapKey = keyArray[newIndex];
                                keyArray[newIndex] = keyArray[index];
                                keyArray[index] = swapKey;
                                Object swapValue = valueArray[newIndex];
                                valueArray[newIndex] = valueArray[index];
                                valueArray[index] = swapValue;
                                index--;
                            }
                            // Keeps the last control word's mirror of word 0 in step after each
                            // change.
                            meta[meta.length - 1] = (meta[0] & 0xffffffffffffffL) | 0x8000000000000000L;
                            index++;
                        }
                        size = BufferSizes.reduceByEighth(capacity) - used;
                    } else {
                        // allocate replaces ctrl, keys and values, so findEmptySlot below probes
                        // the new table; only full bytes (below 128) of the old table are
                        // reinserted, and used stays as it is because the entry count does not
                        // change.
                        int newCapacity = BufferSizes.doublePlusOne(capacity);
                        long[] oldMeta = ctrl;
                        int[] oldKeys = keys;
                        Object[] oldValues = values;
                        int oldCapacity = capacity;
                        allocate(newCapacity);
                        long[] newMeta = ctrl;
                        int[] newKeys = keys;
                        Object[] newValues = values;
                        int newCap = capacity;
                        for (int index = 0; index < oldCapacity; index++) {
                            if (((oldMeta[index >> 3] >> ((index & 7) << 3)) & 0xffL) < 128L) {
                                int oldKey = oldKeys[index];
                                int seed = Integer.hashCode(oldKey) * (-862048943);
                                int keyHash = seed ^ (seed << 16);
                                int slot = findEmptySlot(keyHash >>> 7);
                                int slotWord = slot >> 3;
                                int slotShift = (slot & 7) << 3;
                                // The tag goes to its own word and to the mirrored word that probe
                                // groups read when they wrap past the end; outside the first few
                                // slots both indexes name the same word.
                                newMeta[(((slot - 7) & newCap) + (newCap & 7)) >> 3] = newMeta[slotWord] = (newMeta[slotWord] & ~(255L << slotShift))
                                        | (((long) (keyHash & 127)) << slotShift);
                                newKeys[slot] = oldKey;
                                newValues[slot] = oldValues[index];
                            }
                        }
                    }
                    // The layout changed, so the target is found again.
                    target = findEmptySlot(hash1);
                }
                used++;
                int limit = size;
                long[] meta = ctrl;
                int targetWord = target >> 3;
                long targetBits = meta[targetWord];
                int targetShift = (target & 7) << 3;
                // The budget drops only when an empty slot is consumed; reusing a deleted slot
                // leaves it unchanged.
                size = limit - (((targetBits >> targetShift) & 0xffL) == 128L ? 1 : 0);
                int cap = capacity;
                meta[(((target - 7) & cap) + (cap & 7)) >> 3] = meta[targetWord] = (targetBits & ~(255L << targetShift)) | (tag << targetShift);
                return target;
            }
            // Steps grow by 8 each round (8, 16, 24, and so on), so probing visits groups at
            // triangular offsets.
            probeIndex += 8;
            probeOffset = (probeOffset + probeIndex) & mask;
        }
    }

    /**
     * Sets capacity to max(7, highestOneBitMask(requested)), or to 0 for a non-positive request,
     * and creates fresh arrays; used is not reset, so the budget stays right when existing entries
     * are reinserted. The control array has ((capacity+15)&~7)>>3 words; for example, capacity 15
     * gives 3 words, covering 15 slots, the sentinel and the mirrored bytes.
     */
    public final void allocate(int requested) {
        int newCapacity;

        if (requested > 0) {
            newCapacity = Math.max(7, BufferSizes.highestOneBitMask(requested));
        } else {
            newCapacity = 0;
        }
        capacity = newCapacity;
        long[] metadata;
        if (newCapacity == 0) {
            metadata = BufferSizes.defaultKey;
        } else {
            metadata = new long[((newCapacity + 15) & ~7) >> 3];
            ProcessPssUtils.fillLongs(metadata, -9187201950435737472L);
        }
        ctrl = metadata;
        int word = newCapacity >> 3;
        long bits = metadata[word];
        long sentinelMask = 255L << ((newCapacity & 7) << 3);
        metadata[word] = (bits & (~sentinelMask)) | sentinelMask;
        size = BufferSizes.reduceByEighth(capacity) - used;
        keys = new int[newCapacity];
        values = new Object[newCapacity];
    }

    /**
     * Returns the first empty or deleted slot on hash1's probe path without checking keys. group &
     * (~group<<7) keeps bytes with bit 7 set and bit 0 clear, so 0x80 and 0xFE qualify and the
     * 0xFF sentinel does not. It loops until such a slot turns up, so the table needs a free slot.
     */
    public final int findEmptySlot(int hash1) {
        int mask = capacity;
        int probeOffset = hash1 & mask;
        int probeIndex = 0;
        while (true) {
            long[] metadata = ctrl;
            int word = probeOffset >> 3;
            int shift = (probeOffset & 7) << 3;
            long group = (metadata[word] >>> shift) | (((-(long) shift) >> 63) & (metadata[word + 1] << (64 - shift)));
            long emptyOrDeleted = group & ((~group) << 7) & 0x8080808080808080L;
            if (emptyOrDeleted != 0L) {
                return (probeOffset + (Long.numberOfTrailingZeros(emptyOrDeleted) >> 3)) & mask;
            }
            probeIndex += 8;
            probeOffset = (probeOffset + probeIndex) & mask;
        }
    }

    /**
     * Follows the same hash and probe as findOrInsertSlot. On a hit it marks the slot 0xFE rather
     * than empty, so probes for other keys that passed through it keep going. It lowers used but
     * not the budget, and returns the old value. null is returned both when the key is absent and
     * when the stored value was null.
     */
    public final Object removeByKey(int key) {
        int scrambled = Integer.hashCode(key) * (-862048943);
        int hash = scrambled ^ (scrambled << 16);
        int hash2 = hash & 127;
        int mask = capacity;
        int probeOffset = (hash >>> 7) & mask;
        int probeIndex = 0;
        while (true) {
            long[] metadata = ctrl;
            int word = probeOffset >> 3;
            int shift = (probeOffset & 7) << 3;
            long group = (metadata[word] >>> shift) | (((-(long) shift) >> 63) & (metadata[word + 1] << (64 - shift)));
            long diff = (72340172838076673L * hash2) ^ group;
            for (long matches = (diff - 72340172838076673L) & (~diff) & (-9187201950435737472L); matches != 0; matches &= matches - 1) {
                int slot = (probeOffset + (Long.numberOfTrailingZeros(matches) >> 3)) & mask;
                if (keys[slot] == key) {
                    this.used--;
                    long[] current = ctrl;
                    int cap = capacity;
                    int slotWord = slot >> 3;
                    int slotShift = (slot & 7) << 3;
                    current[(((slot - 7) & cap) + (cap & 7)) >> 3] = current[slotWord] = (current[slotWord] & ~(255L << slotShift)) | (254L << slotShift);
                    Object[] valueArray = this.values;
                    Object removed = valueArray[slot];
                    valueArray[slot] = null;
                    return removed;
                }
            }
            // An empty byte in the group ends the probe: the key is not present.
            if ((group & ((~group) << 6) & (-9187201950435737472L)) != 0) {
                return null;
            }
            probeIndex += 8;
            probeOffset = (probeOffset + probeIndex) & mask;
        }
    }

    /**
     * An existing key keeps its slot and has its value overwritten.
     */
    public final void putValue(int key, Object value) {
        int slot = findOrInsertSlot(key);
        keys[slot] = key;
        values[slot] = value;
    }
}
