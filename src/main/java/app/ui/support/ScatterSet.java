/*
 * Read-only core of an open-addressing hash set. Elements sit in keys, and controlBytes holds one
 * byte per slot, packed eight to a long; a value below 128 marks a full slot and stores 7 bits of
 * the element's hash. contains hashes the element, then probes groups of eight slots, comparing
 * all eight control bytes with those 7 bits at once before checking keys. toString, equals and
 * hashCode instead walk controlBytes word by word and visit only full slots. The methods only read
 * the four fields, and size must match the count of full slots for isEmpty and equals to be right.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
public abstract class ScatterSet {
    public long[] controlBytes;
    public Object[] keys;
    public int capacityMask;
    public int size;

    public final boolean contains(Object element) {
        // Null hashes as 0; the multiply and the xor with its own left shift spread the hash bits
        // before they are split.
        int scrambled = (element != null ? element.hashCode() : 0) * (-862048943);
        int hash = scrambled ^ (scrambled << 16);
        // The low 7 bits are what a full slot stores in its control byte, and the remaining bits
        // pick the first group: a hash of 1023 gives h1 127 and a start index of 1023 >>> 7 = 7,
        // then masked.
        int h1 = hash & 127;
        int capacityMask = this.capacityMask;
        int index = capacityMask & (hash >>> 7);
        int probeOffset = 0;
        while (true) {
            // read the 8 control bytes of the group that starts at index
            long[] controlBytes = this.controlBytes;
            // A group can start in the middle of a word, so its eight bytes are stitched from two
            // longs: index 10 shifts word 1 right by 16 for six bytes and takes the other two from
            // the low end of word 2.
            int shift = (index & 7) << 3;
            long low = controlBytes[index >> 3] >>> shift;
            long high = controlBytes[(index >> 3) + 1];
            // The mask is all ones only when shift is non-zero; Java reduces long shift counts mod
            // 64, so at shift 0 the shift by 64 would leave high unshifted and OR the whole next
            // word in.
            long matchEmpty = low | ((high << (64 - shift)) & ((-(long) shift) >> 63));
            long pattern = h1 * 72340172838076673L;
            long diff = matchEmpty ^ pattern;
            // Sets the high bit of each byte whose control byte equals h1; different elements can
            // share h1 and the trick can flag extra bytes, so every candidate is confirmed with
            // Intrinsics.areEqual.
            long matches = (~diff) & ((diff - 72340172838076673L) & (-9187201950435737472L));
            while (matches != 0) {
                // The trailing zero count divided by 8 turns the lowest flagged bit into its byte
                // lane, which is added to index and wrapped by capacityMask.
                int slotWithMask = (index + (Long.numberOfTrailingZeros(matches) >> 3)) & capacityMask;
                if (Intrinsics.areEqual(this.keys[slotWithMask], element)) {
                    // A masked index is never negative, so a key match returns true.
                    return slotWithMask >= 0;
                }
                // Clears the lowest flagged byte so the next candidate in this group is tried.
                matches &= matches - 1;
            }
            // an empty slot in the group ends the probe sequence
            if ((((~matchEmpty) << 6) & matchEmpty & (-9187201950435737472L)) != 0) {
                return false;
            }
            // The step grows by 8 each round, so groups starting at s, s+8, s+24, s+48 and so on
            // are probed, each wrapped by capacityMask.
            probeOffset += 8;
            index = (index + probeOffset) & capacityMask;
        }
    }

    public final boolean isEmpty() {
        return this.size == 0;
    }

    public final boolean isNotEmpty() {
        return this.size != 0;
    }

    @Override
    public final String toString() {
        ElementFormatter elementFormatter = new ElementFormatter(this);
        StringBuilder sb = new StringBuilder("[");
        Object[] elements = this.keys;
        long[] controlBytes = this.controlBytes;
        int count = 0;
        int i = 0;
        for (int length = controlBytes.length - 2; i <= length; ) {
            long group = controlBytes[i];
            // Skips a whole word when every byte has its high bit set and its lowest bit clear,
            // since then none of its slots is full.
            if ((((~group) << 7) & group & (-9187201950435737472L)) != -9187201950435737472L) {
                // Yields 8 for every word before length and 7 for the word at length (there ~0 >>>
                // 31 is 1), and the scan ends after that word.
                int slotCount = 8 - ((~(i - length)) >>> 31);
                for (int slot = 0; slot < slotCount; slot++) {
                    // a control byte below 0x80 marks a full slot
                    if ((255 & group) < 128) {
                        // Lane slot of word i maps to keys index i * 8 + slot.
                        Object element = elements[(i << 3) + slot];
                        if (count == -1) {
                            sb.append((CharSequence) "...");
                            String truncated = sb.toString();
                            Intrinsics.checkNotNullExpressionValue(truncated, "toString(...)");
                            return truncated;
                        }
                        if (count != 0) {
                            sb.append((CharSequence) ", ");
                        }
                        sb.append((CharSequence) elementFormatter.format(element));
                        count++;
                    }
                    group >>= 8;
                }
                if (slotCount != 8) {
                    break;
                }
            }
            i++;
        }
        sb.append((CharSequence) "]");
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Equal sizes plus every element of this set being found in other means both hold the same
        // elements, as neither set holds duplicates.
        if (!(other instanceof ScatterSet) || ((ScatterSet) other).size != this.size) {
            return false;
        }
        Object[] elements = this.keys;
        long[] controlBytes = this.controlBytes;
        int i = 0;
        for (int length = controlBytes.length - 2; i <= length; ) {
            long group = controlBytes[i];
            // Same empty-word skip and 8-or-7 slot count as toString.
            if ((((~group) << 7) & group & (-9187201950435737472L)) != -9187201950435737472L) {
                int slotCount = 8 - ((~(i - length)) >>> 31);
                for (int slot = 0; slot < slotCount; slot++) {
                    if ((255 & group) < 128 && !((ScatterSet) other).contains(elements[(i << 3) + slot])) {
                        return false;
                    }
                    group >>= 8;
                }
                if (slotCount != 8) {
                    return true;
                }
            }
            i++;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeding with size and summing element hashes gives the same result for the same elements
        // whatever slots they occupy, which keeps hashCode consistent with equals.
        int hash = this.size;
        Object[] elements = this.keys;
        long[] controlBytes = this.controlBytes;
        int i = 0;
        for (int length = controlBytes.length - 2; i <= length; ) {
            long group = controlBytes[i];
            if ((((~group) << 7) & group & (-9187201950435737472L)) != -9187201950435737472L) {
                int slotCount = 8 - ((~(i - length)) >>> 31);
                for (int slot = 0; slot < slotCount; slot++) {
                    if ((255 & group) < 128) {
                        Object obj = elements[(i << 3) + slot];
                        // An element equal to this set is left out, so a set holding itself does
                        // not recurse into its own hashCode.
                        if (!Intrinsics.areEqual(obj, this)) {
                            hash += obj != null ? obj.hashCode() : 0;
                        }
                    }
                    group >>= 8;
                }
                if (slotCount != 8) {
                    break;
                }
            }
            i++;
        }
        return hash;
    }
}
