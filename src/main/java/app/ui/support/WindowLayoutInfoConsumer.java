/*
 * Adapts a function reference into a Kotlin one-argument function. It checks that each window
 * layout info is non-null, passes it to the receiver's MulticastConsumer, and returns Unit.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.window.extensions.layout.WindowLayoutInfo;
import androidx.window.layout.adapter.extensions.MulticastConsumer;

public final class WindowLayoutInfoConsumer extends FunctionReference implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        WindowLayoutInfo p0 = (WindowLayoutInfo) obj;
        // A null layout info throws here, naming "p0", before the consumer sees it.
        Intrinsics.checkNotNull(p0, "p0");
        ((MulticastConsumer) this.receiver).accept(p0);
        return Unit.INSTANCE;
    }

    public WindowLayoutInfoConsumer(int i, int i2, Class cls, Object obj, String str, String str2) {
        super(i, i2, cls, obj, str, str2);
    }
}
