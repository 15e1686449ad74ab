/*
 * Rewrites the span-style range that comes right after linkRange and has the same start and end,
 * giving it newStyle. linkFound carries over between calls, so ranges must pass through one
 * instance in order.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
public final class LinkStyleMapper extends LambdaBase implements Function1 {
    final BooleanRef linkFound;

    final AnnotatedRange linkRange;

    final SpanStyle newStyle;

    public LinkStyleMapper(BooleanRef linkFound, AnnotatedRange linkRange, SpanStyle newStyle) {
        super(1);
        this.linkFound = linkFound;
        this.linkRange = linkRange;
        this.newStyle = newStyle;
    }

    @Override
    public final Object invoke(Object obj) {
        AnnotatedRange range = (AnnotatedRange) obj;
        Object result;
        if (this.linkFound.element && (range.item instanceof SpanStyle) && range.start == this.linkRange.start && range.end == this.linkRange.end) {
            result = new AnnotatedRange(range.start, range.end, newStyle != null ? this.newStyle : new SpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535));
        } else {
            result = range;
        }

        // Set after the check, so it governs only the next range, not this one.
        this.linkFound.element = Intrinsics.areEqual(this.linkRange, range);
        return result;
    }
}
