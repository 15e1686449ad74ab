package app.ui.support;

import android.widget.Magnifier;

public class MagnifierBase implements MagnifierApi {
    public final Magnifier magnifier;

    public MagnifierBase(Magnifier magnifier) {
        this.magnifier = magnifier;
    }

    // Positions are packed as two floats: x in the high 32 bits, y in the low 32 bits.
    @Override
    public void show(long sourceCenter, long magnifierCenter) {
        // Each 32-bit half is reinterpreted as raw float bits, not converted numerically.
        this.magnifier.show(Float.intBitsToFloat((int) (sourceCenter >> 32)), Float.intBitsToFloat((int) (sourceCenter & 0xffffffffL)));
    }

    public final void dismiss() {
        this.magnifier.dismiss();
    }

    public final long getSize() {
        // Width goes in the high half; masking keeps a negative height from sign-extending over
        // it.
        return (((long) this.magnifier.getWidth()) << 32) | (this.magnifier.getHeight() & 0xffffffffL);
    }

    public final void update() {
        this.magnifier.update();
    }
}
