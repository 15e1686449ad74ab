/*
 * Adapts a one-argument width function into a two-argument call, passing the WidthMeter to it and
 * ignoring the numeric argument.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class SpanMapper extends LambdaBase implements Function2 {
    final Function1 $span;

    public SpanMapper(Function1 span) {
        super(2);
        this.$span = span;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WidthMeter w = (WidthMeter) obj;
        ((Number) obj2).intValue();
        // The result is unwrapped and rewrapped, so a new CharWidth is returned.
        long value = ((CharWidth) this.$span.invoke(w)).value;
        return new CharWidth(value);
    }
}
