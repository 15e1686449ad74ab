/*
 * Zero-argument factory that, on each call, returns a new VisibilityHandler starting at first
 * visible item index 0 with scroll offset 0.
 */
package app.ui.support;


import kotlin.jvm.functions.Function0;
public final class StateSaverFactory extends LambdaBase implements Function0 {
    final int $initialFirstVisibleItemIndex;
    final int $initialFirstVisibleItemScrollOffset;

    public StateSaverFactory() {
        super(0);
        this.$initialFirstVisibleItemIndex = 0;
        this.$initialFirstVisibleItemScrollOffset = 0;
    }

    @Override // app.ui.support.Function0
    public final Object invoke() {
        return new VisibilityHandler(this.$initialFirstVisibleItemIndex, this.$initialFirstVisibleItemScrollOffset);
    }
}
