/*
 * Reads and writes booleans, bytes, floats and doubles at raw offsets in an object. Booleans and
 * bytes go to MemoryAccessor's aligned or unaligned routine, chosen by MemoryAccessor.aligned on
 * each call. Floats and doubles become their int or long bit patterns and go through this object's
 * getInt/putInt and getLong/putLong.
 */
package app.ui.support;

import sun.misc.Unsafe;

public final class UnsafeAccessor2  extends UnsafeAccessorBase {
    public final int variant;

    public UnsafeAccessor2(Unsafe unsafe, int variant) {
        super(unsafe);
        this.variant = variant;
    }

    @Override
    public final boolean getBoolean(Object object, long offset) {
        switch (this.variant) {
            case 0:
                // The flag is checked on every call, not cached in this object.
                return MemoryAccessor.aligned ? MemoryAccessor.getBooleanAligned(object, offset) : MemoryAccessor.getBooleanUnaligned(object, offset);

        }
        return MemoryAccessor.aligned ? MemoryAccessor.getBooleanAligned(object, offset) : MemoryAccessor.getBooleanUnaligned(object, offset);
    }

    @Override
    public final void putBoolean(Object object, long offset, boolean value) {
        switch (this.variant) {
            case 0:
                if (MemoryAccessor.aligned) {
                    // A boolean is stored as a single byte: 1 for true and 0 for false.
                    MemoryAccessor.putByteAligned(object, offset, value ? (byte)1 : 0);
                    return;
                }
                MemoryAccessor.putByteUnaligned(object, offset, value ? (byte)1 : 0);
                return;
        }
        if (MemoryAccessor.aligned) {
            MemoryAccessor.putByteAligned(object, offset, value ? (byte)1 : 0);
            return;
        }
        MemoryAccessor.putByteUnaligned(object, offset, value ? (byte)1 : 0);
    }

    @Override
    public final void putByte(Object object, long offset, byte value) {
        switch (this.variant) {
            case 0:
                if (MemoryAccessor.aligned) {
                    MemoryAccessor.putByteAligned(object, offset, value);
                    return;
                }
                MemoryAccessor.putByteUnaligned(object, offset, value);
                return;
        }
        if (MemoryAccessor.aligned) {
            MemoryAccessor.putByteAligned(object, offset, value);
            return;
        }
        MemoryAccessor.putByteUnaligned(object, offset, value);
    }

    @Override
    public final void putFloat(Object object, long offset, float value) {
        switch (this.variant) {
            case 0:
                // Only the bit pattern is stored: 1.0f becomes 0x3F800000 through floatToIntBits,
                // and getFloat reverses it with intBitsToFloat. floatToIntBits maps every NaN to
                // one canonical pattern.
                this.putInt(object, offset, Float.floatToIntBits(value));
                return;
        }
        this.putInt(object, offset, Float.floatToIntBits(value));
    }

    @Override
    public final void putDouble(Object object, long offset, double value) {
        switch (this.variant) {
            case 0:
                // Doubles likewise travel as their 64-bit pattern through putLong.
                this.putLong(object, offset, Double.doubleToLongBits(value));
                return;
        }
        this.putLong(object, offset, Double.doubleToLongBits(value));
    }

    @Override
    public final float getFloat(Object object, long offset) {
        switch (this.variant) {
            case 0:
                return Float.intBitsToFloat(this.getInt(object, offset));
        }
        return Float.intBitsToFloat(this.getInt(object, offset));
    }

    @Override
    public final double getDouble(Object object, long offset) {
        switch (this.variant) {
            case 0:
                // getDouble reverses putDouble by reading the long at the same offset and applying
                // longBitsToDouble.
                return Double.longBitsToDouble(this.getLong(object, offset));
        }
        return Double.longBitsToDouble(this.getLong(object, offset));
    }

    @Override
    public final boolean supportsUnalignedAccess() {
        switch (this.variant) {
            case 0:
                // Reports no unaligned support whatever MemoryAccessor.aligned holds.
                return false;
        }
        return false;
    }
}
