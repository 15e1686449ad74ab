/*
 * Forwards position updates to the consumer as PackedIntOffset values, skipping any position whose
 * offset matches the last one forwarded. It always reports overscroll as enabled.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class ScrollOffsetState extends LeaseBase implements
        OffsetListener {
    public Function1 consumer;
    public long lastValue;

    @Override
    public final void setPosition(long position) {
        if (!PackedIntOffset.sameOffset(this.lastValue, position)) {
            this.consumer.invoke(new PackedIntOffset(position));
            this.lastValue = position;
        }
    }

    @Override
    public final boolean isOverscrollEnabled() {
        return true;
    }
}
