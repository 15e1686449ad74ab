/*
 * Maps int keys to values through two parallel arrays kept sorted by key, and finds entries with
 * FabCallback.binarySearch. Slots whose value is FabCallback.DELETED count as absent. While
 * mGarbage is set, the positional accessors (keyAt, valueAt, size) call FabCallback.gc first so
 * that positions are dense, but get and put work on the arrays as they are. Growth rounds the
 * needed byte size up to the first 2^i - 12 and then divides by 4.
 */
package app.ui.support

class IntSparseArray : Cloneable {
    /**
     * When true, the used part of the arrays may still hold DELETED slots that gc has not yet
     * compacted.
     */
    var mGarbage = false
    var mKeys: IntArray
    var mValues: Array<Any?>
    /**
     * Number of used slots at the front of mKeys and mValues, DELETED ones included until gc runs;
     * the arrays themselves may be longer.
     */
    var mSize: Int

    constructor(capacity: Int) {
        // The initial storage size is fixed; the requested capacity is not used
        var idealSize = 40
        for (i in 4..31) {
            if (40 <= (1 shl i) - 12) {
                idealSize = (1 shl i) - 12
                break
            }
        }
        // The loop stops at i = 6 (64 - 12 = 52 is the first value at least 40), so both arrays
        // start with 52 / 4 = 13 slots.
        val targetCapacity = idealSize / 4
        mKeys = IntArray(targetCapacity)
        mValues = arrayOfNulls(targetCapacity)
        mSize = 0
    }

    public override fun clone(): IntSparseArray {
        // super.clone copies the field references only, so both arrays are cloned to keep the
        // copy's storage apart; the value objects themselves stay shared.
        val clone = super.clone() as IntSparseArray
        clone.mKeys = mKeys.clone()
        clone.mValues = mValues.clone()
        return clone
    }

    fun get(key: Int): Any? {
        val index = FabCallback.binarySearch(mKeys, mSize, key)
        return if (index >= 0) {
            val value = mValues[index]
            // A key whose slot was marked DELETED reads as missing, the same as a key never
            // stored.
            if (value !== FabCallback.DELETED) value else null
        } else {
            null
        }
    }

    fun keyAt(index: Int): Int {
        if (mGarbage) {
            FabCallback.gc(this)
        }
        return mKeys[index]
    }

    fun valueAt(index: Int): Any? {
        if (mGarbage) {
            FabCallback.gc(this)
        }
        if (index >= mValues.size) {
            throw ArrayIndexOutOfBoundsException()
        }
        return mValues[index]
    }

    /**
     * Overwrites an existing key in place. Otherwise it takes the insertion point from the
     * complement of the search result. If that slot holds DELETED, it reuses the slot without
     * shifting anything. If not, it compacts when full and dirty, grows when still full, and
     * shifts the tail right by one.
     */
    fun put(key: Int, value: Any?) {
        val index = FabCallback.binarySearch(mKeys, mSize, key)
        if (index >= 0) {
            mValues[index] = value
        } else {
            val finalIndex = index.inv()
            if (finalIndex < mSize && mValues[finalIndex] === FabCallback.DELETED) {
                mKeys[finalIndex] = key
                mValues[finalIndex] = value
            } else {
                var adjIndex = finalIndex
                if (mGarbage && mSize >= mKeys.size) {
                    FabCallback.gc(this)
                    // gc moves entries, so the insertion point found before it is stale and has to
                    // be searched again.
                    adjIndex = FabCallback.binarySearch(mKeys, mSize, key).inv()
                }
                if (mSize >= mKeys.size) {
                    // For example, a full array with mSize 13 gives n = 56; 52 is too small, 128 -
                    // 12 = 116 fits, so the arrays grow to 29 slots.
                    val n = (mSize + 1) * 4
                    var idealSize = n
                    for (i in 4..31) {
                        if (n <= ((1 shl i) - 12)) {
                            idealSize = (1 shl i) - 12
                            break
                        }
                    }
                    val newSize = idealSize / 4

                    mKeys = mKeys.copyOf(newSize)
                    mValues = mValues.copyOf(newSize)
                }
                if (mSize - adjIndex != 0) {
                    // Opens a gap at adjIndex by moving the entries from adjIndex to mSize one
                    // place right, which keeps the keys sorted.
                    mKeys.copyInto(mKeys, adjIndex + 1, adjIndex, mSize)
                    mValues.copyInto(mValues, adjIndex + 1, adjIndex, mSize)
                }
                mKeys[adjIndex] = key
                mValues[adjIndex] = value
                mSize++
            }
        }
    }

    fun size(): Int {
        if (mGarbage) {
            FabCallback.gc(this)
        }
        return mSize
    }

    fun append(key: Int, value: Any?) {
        // The fast path only holds for a key greater than the last stored key; any other key goes
        // through put so the order is kept.
        if (mSize != 0 && key <= mKeys[mSize - 1]) {
            put(key, value)
            return
        }
        if (mGarbage && mSize >= mKeys.size) {
            FabCallback.gc(this)
        }
        val adjIndex = mSize
        if (adjIndex >= mKeys.size) {
            val n = (adjIndex + 1) * 4
            var idealSize = n
            for (i in 4..31) {
                if (n <= ((1 shl i) - 12)) {
                    idealSize = (1 shl i) - 12
                    break
                }
            }
            val newSize = idealSize / 4

            mKeys = mKeys.copyOf(newSize)
            mValues = mValues.copyOf(newSize)
        }
        mKeys[adjIndex] = key
        mValues[adjIndex] = value
        mSize = adjIndex + 1
    }

    override fun toString(): String {
        // size() runs gc first, so the loop below sees only live entries and mSize is already
        // compacted.
        if (size() <= 0) {
            return "{}"
        }
        val buffer = StringBuilder(mSize * 28)
        buffer.append('{')
        for (i in 0 until mSize) {
            if (i > 0) {
                buffer.append(", ")
            }
            val key = keyAt(i)
            buffer.append(key)
            buffer.append('=')
            val value = valueAt(i)
            // A value that is this array itself is printed as a marker instead of recursing into
            // its own toString.
            if (value !== this) {
                buffer.append(value)
            } else {
                buffer.append("(this Map)")
            }
        }
        buffer.append('}')
        return buffer.toString()
    }
}
