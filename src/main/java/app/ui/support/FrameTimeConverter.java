package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class FrameTimeConverter extends LambdaBase implements Function1 {
    final Function1 onFrame;

    public FrameTimeConverter(Function1 function1) {
        super(1);
        this.onFrame = function1;
    }

    // Passes the frame time on in milliseconds instead of nanoseconds.
    @Override // app.core.util.internal.Function1
    public final Object invoke(Object obj) {
        long longValue = ((Number) obj).longValue();
        // Integer division truncates, so 16,999,999 ns becomes 16 ms, not 17.
        long j = 1000000;
        return this.onFrame.invoke(Long.valueOf(longValue / j));
    }
}
