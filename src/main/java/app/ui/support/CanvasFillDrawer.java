/*
 * Canvas draw callback that paints one circle in the middle of the drawing area, in the stored
 * color when filled is true and in ColorValue.DEFAULT_COLOR otherwise.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
public final class CanvasFillDrawer implements Function1 {

    public final long color;
    public final boolean filled;

    public CanvasFillDrawer(long color, boolean filled) {
        this.filled = filled;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope scope = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
        // The packed size holds width's float bits in the upper 32 bits and height's in the lower
        // 32.
        float width = Float.intBitsToFloat((int) (scope.getSize() >> 32));
        float height = Float.intBitsToFloat((int) (scope.getSize() & 4294967295L));
        long circleColor = this.filled ? this.color : ColorValue.DEFAULT_COLOR;
        // Center offset packed as two float bit patterns in one long
        long center = (Float.floatToRawIntBits(height / 2) & 4294967295L) | ((long) Float.floatToRawIntBits(width / 2) << 32);
        // Radius is a quarter of the smaller side: a 200 by 100 canvas gets radius 25 centered at
        // (100, 50).
        DrawScope.drawCircleDefaults(scope, circleColor, PackedIntPair.minDimension(scope.getSize()) / 4, center, null, 120);
        return Unit.INSTANCE;
    }
}
