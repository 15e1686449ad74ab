/*
 * Shows an Android Magnifier from positions packed as two floats in one long each: the high 32
 * bits hold x and the low 32 bits hold y.
 */
package app.ui.support;

import android.widget.Magnifier;

public final class MagnifierWrapper extends MagnifierHandle {

    public MagnifierWrapper(Magnifier magnifier) {
        super(magnifier);
    }

    @Override
    public final void show(long srcPosX, long srcPosY) {
        if (!Float.isNaN(Float.NaN)) {
            magnifier.setZoom(Float.NaN);
        }
        // With the sign bits masked off, srcPosY is compared with a fixed sentinel; any other
        // value is treated as a real magnifier position and passed on.
        if ((0x7fffffff7fffffffL & srcPosY) != 9205357640488583168L) {
            magnifier.show(
                    Float.intBitsToFloat((int) (srcPosX >> 32)),
                    Float.intBitsToFloat((int) (srcPosX & 0xFFFFFFFFL)),
                    Float.intBitsToFloat((int) (srcPosY >> 32)),
                    Float.intBitsToFloat((int) (srcPosY & 0xFFFFFFFFL)));
        } else {
            // When srcPosY equals the sentinel, only the source position is passed, and the
            // Magnifier places itself.
            magnifier.show(
                    Float.intBitsToFloat((int) (srcPosX >> 32)),
                    Float.intBitsToFloat((int) (srcPosX & 0xFFFFFFFFL)));
        }
    }
}
