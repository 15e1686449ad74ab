package app.ui.support;

public final class FrameTimeConverter extends LambdaBase implements UnaryFunction {
    final UnaryFunction onFrame;

    public FrameTimeConverter(UnaryFunction function1) {
        super(1);
        this.onFrame = function1;
    }

    // Passes the frame time on in milliseconds instead of nanoseconds.
    @Override // app.core.util.internal.UnaryFunction
    public final Object invoke(Object obj) {
        long longValue = ((Number) obj).longValue();
        // Integer division truncates, so 16,999,999 ns becomes 16 ms, not 17.
        long j = 1000000;
        return this.onFrame.invoke(Long.valueOf(longValue / j));
    }
}
