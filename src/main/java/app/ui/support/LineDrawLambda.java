/*
 * Draw callback that paints a track and up to two animated segments on a DrawScope. Each call
 * first draws a rounded line across the full 0 to 1 range in backgroundColor. It then reads the
 * four animated states and draws each segment in color only when its head exceeds its tail, all
 * with one corner radius and stroke cap.
 */
package app.ui.support;



import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
public final /* synthetic */ class LineDrawLambda extends Lambda implements Function1 {
    /**
     * Track color for the full-length line drawn beneath both segments.
     */
    final /* synthetic */ long backgroundColor;
    final /* synthetic */ State firstLineHeadDelegate;
    final /* synthetic */ State firstLineTailDelegate;
    final /* synthetic */ State secondLineHeadDelegate;
    final /* synthetic */ int strokeCap;
    final /* synthetic */ State secondLineTailDelegate;
    final /* synthetic */ long color;

    /**
     * The animated states are kept as plain State fields; invoke reads each value as a Number and
     * converts it to float.
     */
    public LineDrawLambda(final long backgroundColor, final int strokeCap, final long color, final AnimatedFloatState firstLineHeadDelegate, final AnimatedFloatState firstLineTailDelegate, final AnimatedFloatState secondLineHeadDelegate, final AnimatedFloatState secondLineTailDelegate) {
        super(1);
        this.backgroundColor = backgroundColor;
        this.strokeCap = strokeCap;
        this.color = color;
        this.firstLineHeadDelegate = firstLineHeadDelegate;
        this.firstLineTailDelegate = firstLineTailDelegate;
        this.secondLineHeadDelegate = secondLineHeadDelegate;
        this.secondLineTailDelegate = secondLineTailDelegate;
    }

    @Override
    public final Object invoke(final Object o) {
        final DrawScope drawersWithConstraints = (DrawScope) o;
        // Computed once per draw from the scope size and reused for the track and both segments.
        final float cornerRadius = PackedIntPair.cornerRadius(drawersWithConstraints.getSize());
        LineDrawer.drawRoundLine(drawersWithConstraints, 0.0f, 1.0f, this.backgroundColor, cornerRadius, this.strokeCap);
        // A segment is drawn only when head minus tail is positive: head 0.7 and tail 0.2 give 0.5
        // and it draws, while equal values or a head behind the tail draw nothing.
        if (((Number)this.firstLineHeadDelegate.getValue()).floatValue() - ((Number)this.firstLineTailDelegate.getValue()).floatValue() > 0.0f) {
            LineDrawer.drawRoundLine(drawersWithConstraints, ((Number)this.firstLineHeadDelegate.getValue()).floatValue(), ((Number)this.firstLineTailDelegate.getValue()).floatValue(), this.color, cornerRadius, this.strokeCap);
        }
        if (((Number)this.secondLineHeadDelegate.getValue()).floatValue() - ((Number)this.secondLineTailDelegate.getValue()).floatValue() > 0.0f) {
            LineDrawer.drawRoundLine(drawersWithConstraints, ((Number)this.secondLineHeadDelegate.getValue()).floatValue(), ((Number)this.secondLineTailDelegate.getValue()).floatValue(), this.color, cornerRadius, this.strokeCap);
        }
        return Unit.INSTANCE;
    }
}
