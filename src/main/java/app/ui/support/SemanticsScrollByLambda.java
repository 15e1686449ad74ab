/*
 * Scrolls by the gap between a new value and the running total in previousValue, then adds the
 * amount the scroll state reports as consumed back into that total.
 */
package app.ui.support;

public final class SemanticsScrollByLambda extends LambdaBase implements Function2 {
    final FloatRef previousValue;
    final DurationProvider semanticsScrollBy;
    final ScrollReceiver scroll;

    public SemanticsScrollByLambda(FloatRef Ref, DurationProvider durationProvider, ScrollReceiver scrollReceiver) {
        super(2);
        this.previousValue = Ref;
        this.semanticsScrollBy = durationProvider;
        this.scroll = scrollReceiver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        float floatValue = ((Number) obj).floatValue();
        ((Number) obj2).floatValue();
        // Example: a total of 10 and a new value of 25 give a delta of 15. If the dispatch reports
        // only 6 consumed, the total becomes 16 and the next call covers the remaining gap.
        float f = floatValue - this.previousValue.element;
        DurationProvider durationProvider = this.semanticsScrollBy;
        long offset = durationProvider.toOffset(durationProvider.adjustDirection(f));
        ScrollReceiver scrollReceiver = this.scroll;
        // The receiver must be an EdgeFlingConsumer, or this cast throws ClassCastException.
        DurationProvider durationProvider2 = ((EdgeFlingConsumer) scrollReceiver).scrollState;
        float consumed = durationProvider.adjustDirection(durationProvider.toAxisValue(DurationProvider.dispatchScroll(durationProvider2, durationProvider2.scrollScope, offset, 1)));
        FloatRef Ref = this.previousValue;
        Ref.element += consumed;
        return Unit.INSTANCE;
    }
}
