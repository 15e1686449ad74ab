/*
 * Wraps a SeekableTransitionState as a one-argument function that writes each number it receives
 * into that state's lastSeekTimeNanos field.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class LongSetterLambda extends LambdaBase implements Function1 {
    final SeekableTransitionState owner;

    public LongSetterLambda(SeekableTransitionState seekableState) {
        super(1);
        owner = seekableState;
    }

    @Override
    public final Object invoke(Object seekTime) {

        // Any Number is accepted; a Double such as 2.9 truncates to 2.
        long value = ((Number) seekTime).longValue();
        owner.lastSeekTimeNanos = value;
        return Unit.INSTANCE;
    }
}
