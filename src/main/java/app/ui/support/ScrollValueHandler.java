/*
 * One Function1 with three behaviours chosen by kind, each acting on the same BlockState owner.
 * Kind 0 clamps a float to the owner's range, snaps it to a step point when steps is positive, and
 * applies it, returning whether it changed. Kind 1 writes a packed offset into the x and y
 * holders. Any other kind resets the value to 0 and resets the gesture handler.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class ScrollValueHandler implements Function1 {
    public final int kind;
    public final BlockState owner;

    public ScrollValueHandler(BlockState wo, int i) {
        this.kind = i;
        this.owner = wo;
    }

    @Override // app.ui.support.Function1
    public final Object invoke(Object obj) {
        int i;
        boolean z = false;
        switch (this.kind) {
            case 0:
                float floatValue = ((Float) obj).floatValue();
                BlockState wo = this.owner;
                FloatRange pz = wo.range;
                float coerceIn = ScheduleActions.coerceIn(floatValue, pz.start, pz.endInclusive);
                int i3 = wo.steps;
                // The second test fails only if steps + 1 overflows. The loop checks steps + 2
                // points at the fractions i5 / (steps + 1).
                if (i3 > 0 && 1 <= (i = i3 + 1)) {
                    float f = Float.POSITIVE_INFINITY;
                    float f2 = coerceIn;
                    int i5 = 0;
                    while (true) {
                        float f3 = (float) i5 / i;
                        float f4 = MathUtils.lerp(pz.start, pz.endInclusive, f3);
                        float f5 = f4 - coerceIn;
                        // With <=, a later point wins a tie. For a range of 0 to 10 and 4 steps,
                        // the points are 0, 2, 4, 6, 8 and 10: 4.9 snaps to 4, while 5 is equally
                        // far from 4 and 6 and snaps to 6.
                        if (Math.abs(f5) <= f) {
                            f = Math.abs(f5);
                            f2 = f4;
                        }
                        if (i5 == i) {
                            break;
                        }
                        i5++;
                    }
                    coerceIn = f2;
                }
                if (coerceIn != wo.getValue()) {
                    z = true;
                    if (coerceIn != wo.getValue()) {
                        Function1 mc = wo.listener;
                        // A listener, if set, receives the new value instead of the state being
                        // written directly.
                        if (mc == null) {
                            wo.setValue(coerceIn);
                        } else {
                            mc.invoke(Float.valueOf(coerceIn));
                        }
                    }
                }
                return Boolean.valueOf(z);
            case 1:
                PackedIntOffset iz = (PackedIntOffset) obj;
                // The high 32 bits hold x and the low 32 bits hold y.
                int packedX = (int) (iz.packedValue >> 32);
                BlockState wo2 = this.owner;
                ((IntHolder2) wo2.xHolder).setValue(packedX);
                ((IntHolder2) wo2.yHolder).setValue((int) (iz.packedValue & 4294967295L));
                return LayoutDensity.INSTANCE;
            default:
                OffsetUtils g = (OffsetUtils) obj;
                BlockState wo3 = this.owner;
                // The argument is cast but not used. This branch always resets.
                wo3.setValueInternal(0.0f);
                wo3.gestureHandler.reset();
                return LayoutDensity.INSTANCE;
        }
    }
}
