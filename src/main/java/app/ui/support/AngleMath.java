/*
 * Static helpers for angles in radians and for 2D vectors held as packed offsets.
 */
package app.ui.support;

public abstract class AngleMath {
    public static final long ZeroOffset = PackedOffset.pack(0.0F, 0.0F);
    public static final float PI = 3.1415927F;
    public static final float TAU = 6.2831855F;

    public static final float angleOf(float x, float y) {
        float angle = (float) Math.atan2(y, x);
        float tau = TAU;
        // atan2 yields values in (-π, π]; adding τ and taking the remainder maps them into [0, τ).
        // For example, atan2 giving -π/2 becomes 3π/2.
        return (angle + tau) % tau;
    }

    public static final long vectorToOffset(float x, float y) {
        float length = (float) Math.sqrt(y * y + x * x);
        // The negated comparison rejects a NaN length as well as zero.
        if (!(length > 0.0F)) {
            throw new IllegalArgumentException("Required distance greater than zero");
        }
        return PackedOffset.pack(x / length, y / length);
    }

    public static final float lerp(float start, float stop, float fraction) {
        return fraction * stop + (1 - fraction) * start;
    }

    public static final float floorMod(float x, float y) {
        // Java's % keeps the sign of x; adding y and reducing again gives a result with the sign
        // of y. For example, floorMod(-1, 3) = (-1 + 3) % 3 = 2.
        return (x % y + y) % y;
    }

    public static long polarOffset(float radius, float theta) {
        double d = theta;
        return CharClassifier2.add(
                CharClassifier2.scale(
                        radius,
                        PackedOffset.pack((float) Math.cos(d), (float) Math.sin(d))
                ),
                ZeroOffset
        );
    }
}
