/*
 * Stores protobuf fields with no known declaration as parallel tags and values arrays, where each
 * tag packs the field number above the low three wire-type bits. storeField appends entries while
 * the set is mutable, growing the arrays through ensureCapacity; getSerializedSize and writeTo
 * walk the first count entries and dispatch on wire type, recursing into nested sets for groups.
 * equals and hashCode look only at count, tags and values.
 */
package app.ui.support;

import java.io.IOException;
import java.util.Arrays;

public final class UnknownFieldSet2 {
    /**
     * Shared empty set; mutable is false, so storeField on it throws.
     */
    public static final UnknownFieldSet2 EMPTY = new UnknownFieldSet2(0, new int[0], new Object[0], false);
    public int count;
    /**
     * -1 means the size has not been computed yet.
     */
    public int memoizedSize = -1;
    public boolean mutable;
    public int[] tags;
    public Object[] values;

    public UnknownFieldSet2(int count, int[] tags, Object[] values, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    public final void ensureCapacity(int minCapacity) {
        int[] currentTags = this.tags;
        if (minCapacity > currentTags.length) {
            int oldCount = this.count;
            // Growth is based on count, not the array length: with a full array, count 10 needing
            // 11 grows to 15, while count 2 needing 3 gives 3, raised to the minimum of 8.
            int half = oldCount / 2;
            int grown = oldCount + half;
            if (grown >= minCapacity) {
                minCapacity = grown;
            }
            if (minCapacity < 8) {
                minCapacity = 8;
            }
            this.tags = Arrays.copyOf(currentTags, minCapacity);
            this.values = Arrays.copyOf(this.values, minCapacity);
        }
    }

    public final int getSerializedSize() {
        int fieldSize;
        int cached = this.memoizedSize;
        if (cached != -1) {
            return cached;
        }
        int size = 0;
        for (int index = 0; index < this.count; index++) {
            int tag = this.tags[index];
            // Example: tag 26 is field 3 with wire type 2, since 26 = 3 << 3 | 2.
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            if (wireType == 0) {
                fieldSize = BufferedProtoWriter.computeUInt64SizeNoTag(((Long) this.values[index]).longValue()) + BufferedProtoWriter.computeTagSize(fieldNumber);
            } else if (wireType == 1) {
                ((Long) this.values[index]).longValue();
                // A fixed64 is always 8 bytes after the tag; the value itself does not affect the
                // size.
                fieldSize = BufferedProtoWriter.computeTagSize(fieldNumber) + 8;
            } else if (wireType == 2) {
                fieldSize = BufferedProtoWriter.computeBytesSize(fieldNumber, (ByteString2) this.values[index]);
            } else if (wireType != 3) {
                if (wireType != 5) {
                    // Wire types 4, 6 and 7 land here and throw.
                    throw new IllegalStateException(BaseException.invalidWireTypeMessage());
                }
                ((Integer) this.values[index]).intValue();
                fieldSize = BufferedProtoWriter.computeTagSize(fieldNumber) + 4;
            } else {
                // Group: start and end tag around the nested set
                fieldSize = (BufferedProtoWriter.computeTagSize(fieldNumber) * 2) + ((UnknownFieldSet2) this.values[index]).getSerializedSize();
            }
            size = fieldSize + size;
        }
        // Cached so repeated calls, including recursive ones from enclosing groups, return at
        // once.
        this.memoizedSize = size;
        return size;
    }

    public final void storeField(int tag, Object value) {
        // Immutable sets, such as EMPTY, reject additions before the arrays are touched.
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
        // Grows to at least one slot past count before writing at index count.
        ensureCapacity(this.count + 1);
        int[] currentTags = this.tags;
        int index = this.count;
        currentTags[index] = tag;
        this.values[index] = value;
        this.count = index + 1;
    }

    public final void writeTo(DispatchHolder dispatchHolder) throws IOException {
        if (this.count != 0) {
            for (int i = 0; i < this.count; i++) {
                int tag = this.tags[i];
                Object value = this.values[i];
                int fieldNumber = tag >>> 3;
                int wireType = tag & 7;
                // The writer is taken from dispatchHolder.value, and nested groups are written
                // through the same holder.
                BufferedProtoWriter writer = (BufferedProtoWriter) dispatchHolder.value;
                if (wireType != 0) {
                    if (wireType != 1) {
                        if (wireType == 2) {
                            writer.writeBytesField(fieldNumber, (ByteString2) value);
                        } else if (wireType != 3) {
                            if (wireType != 5) {
                                throw new RuntimeException(BaseException.invalidWireTypeMessage());
                            }
                            writer.writeFixed32Field(fieldNumber, ((Integer) value).intValue());
                        } else {
                            // Wire types 3 and 4 are the group start and end tags around the
                            // nested set.
                            writer.writeTag(fieldNumber, 3);
                            ((UnknownFieldSet2) value).writeTo(dispatchHolder);
                            writer.writeTag(fieldNumber, 4);
                        }
                    } else {
                        writer.writeFixed64Field(fieldNumber, ((Long) value).longValue());
                    }
                } else {
                    // Wire type 0 is written as an unsigned 64-bit varint.
                    writer.writeUInt64Field(fieldNumber, ((Long) value).longValue());
                }
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof UnknownFieldSet2)) {
            return false;
        }
        UnknownFieldSet2 other = (UnknownFieldSet2) obj;
        // mutable and memoizedSize play no part in equality, and array slots past count are
        // ignored.
        int size = this.count;
        if (size != other.count) {
            return false;
        }
        int[] ownTags = this.tags;
        int[] otherTags = other.tags;
        int j = 0;
        for (int i = 0; i < size; i++) {
            if (ownTags[i] != otherTags[i]) {
                return false;
            }
        }
        Object[] ownValues = this.values;
        Object[] otherValues = other.values;
        int valueCount = this.count;
        while (j < valueCount) {
            if (!ownValues[j].equals(otherValues[j])) {
                return false;
            }
            j++;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int size = this.count;
        // Mixes count, the tag hash and the value hash with factor 31, using the same fields as
        // equals so equal sets hash equally.
        int result = (527 + size) * 31;
        int[] ownTags = this.tags;
        int tagsHash = 17;
        for (int i = 0; i < size; i++) {
            tagsHash = tagsHash * 31 + ownTags[i];
        }
        result = (result + tagsHash) * 31;
        Object[] ownValues = this.values;
        int valueCount = this.count;
        int valuesHash = 17;
        for (int i = 0; i < valueCount; i++) {
            valuesHash = valuesHash * 31 + ownValues[i].hashCode();
        }
        return result + valuesHash;
    }
}
