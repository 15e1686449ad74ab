/*
 * Draw-with-content callback that paints the wrapped content first and then, when dashLength is
 * positive, overlays two gradient brushes built by Ancestor.createForTile$default. The first fades
 * from color to ColorValue.DEFAULT_VALUE over the first dashLength pixels; the second fades from
 * DEFAULT_VALUE back to color over the dashLength pixels ending at the offset read from
 * offsetState. Both fills are drawn with a value packed from strokeWidth.
 */
package app.ui.support;


import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class EdgeGradientDrawer implements Function1 {
    public final float dashLength;
    public final float strokeWidth;
    public final long color;
    public final ValueWritable offsetState;
    public EdgeGradientDrawer(float f, float f2, long optLong, ValueWritable valueWritable) {
        this.dashLength = f;
        this.strokeWidth = f2;
        this.color = optLong;
        this.offsetState = valueWritable;
    }
    @Override
    public final Object invoke(Object obj) {
        OutlineOwner outline;
        outline = (OutlineOwner) obj;
        Intrinsics.checkNotNullParameter(outline, "$this$drawWithContent");
        DrawScope2 content = (DrawScope2) outline;
        content.drawContent();
        float f = this.dashLength;
        // A zero or negative dashLength skips both fills, leaving only the content drawn.
        if (Float.compare(f, 0) > 0) {
            float size = this.strokeWidth;
            // both halves of the packed value hold the same float
            long jFloatToRawIntBits = ((long) Float.floatToRawIntBits(size) << 32) | (Float.floatToRawIntBits(size) & 0xffffffffL);
            Object[] red = new Object[2];
            red[0] = ColorValue.box(this.color);
            red[1] = ColorValue.box(ColorValue.DEFAULT_VALUE);
            List red2 = CollectionsKt.listOf(red);
            ColorStop2 brush = Ancestor.createForTile$default(red2, 0.0f, content.toPx(f), 8);
            DrawScope.drawImageDefaults(outline, brush, 0L, 0L, jFloatToRawIntBits, null, 246);
            float size2 = this.strokeWidth;
            long jFloatToRawIntBits2 = ((long) Float.floatToRawIntBits(size2) << 32) | (Float.floatToRawIntBits(size2) & 0xffffffffL);
            Object[] stop1Color = new Object[2];
            stop1Color[0] = ColorValue.box(ColorValue.DEFAULT_VALUE);
            stop1Color[1] = ColorValue.box(this.color);
            List stop2 = CollectionsKt.listOf(stop1Color);
            // The offset is read twice and truncated to an int; for example, with offset 100 and
            // dashLength converting to 8 px, the second gradient runs from 92 to 100.
            float stop1Float = ((Number) this.offsetState.getValue()).intValue() - content.toPx(f);
            float stop2Float = ((Number) this.offsetState.getValue()).intValue();
            ColorStop2 stop2Float2 = Ancestor.createForTile$default(stop2, stop1Float, stop2Float, 8);
            DrawScope.drawImageDefaults(outline, stop2Float2, 0L, 0L, jFloatToRawIntBits2, null, 246);
        }
        return Unit.INSTANCE;
    }
}
