/*
 * Completion callback that takes the Throwable cause, passes it to onComplete, closes the owner's
 * channel with it, and then drains the channel into the undelivered-element handler, which is
 * always SaverFunction.SAVER_4.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
public final class ChannelCloseHandler2 extends Lambda implements Function1 {
    final Function1 onComplete;
    final ChannelHolder owner;
    final Function2 onUndeliveredElement;

    public ChannelCloseHandler2(ResourceCloser onComplete, ChannelHolder owner) {
        super(1);
        this.onUndeliveredElement = SaverFunction.SAVER_4;
        this.onComplete = onComplete;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {

        final Function1 complete = onComplete;
        final ChannelHolder holder = owner;
        final Function2 undelivered = onUndeliveredElement;

        Throwable th = (Throwable) obj;
        complete.invoke(th);
        holder.channel.close(th, false);
        // Hands every element still buffered in the channel to the undelivered-element handler
        while (true) {
            // The loop ends at the first receive that unwrapOrNull turns into null and returns
            // Unit; each non-null element is passed on together with the same cause.
            Object element = ChannelUtils.unwrapOrNull(holder.channel.receive());
            Unit unit = Unit.INSTANCE;
            if (element != null) {
                undelivered.invoke(element, th);
            } else {
                return unit;
            }
        }
    }
}
