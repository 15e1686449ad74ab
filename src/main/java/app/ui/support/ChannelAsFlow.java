/*
 * Exposes a ChannelReceiver as a FlowProducer so its elements can be collected as a flow. When
 * capacity is -3, collect and produceIn hand the channel straight to the consumer. Any other
 * capacity defers to the FlowProducer base, and collectTo emits the channel into a given scope.
 * With consumeOnce set, the atomic consumed flag lets only the first collect or produceIn through
 * and makes later ones throw IllegalStateException. Suspending calls pass COROUTINE_SUSPENDED up
 * unchanged and turn any finished result into Unit.
 */
package app.ui.support;



import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class ChannelAsFlow extends FlowProducer {
    /**
     * Atomically updates consumed$volatile, which starts at 0 and becomes 1 on the first guarded
     * consume; getAndSet returning 1 means an earlier call got there first.
     */
    public static final AtomicIntegerFieldUpdater CONSUMED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(ChannelAsFlow.class, "consumed$volatile");
    private volatile int consumed$volatile;
    public final ChannelReceiver channel;
    public final boolean consumeOnce;

    public ChannelAsFlow(ChannelReceiver channel, boolean consumeOnce) {
        // Defaults are an empty context, capacity -3 and SUSPEND overflow, so collect and
        // produceIn take the direct -3 branch.
        this(channel, consumeOnce, EmptyContext.INSTANCE, -3, OverflowMode.SUSPEND);
    }

    public ChannelAsFlow(ChannelReceiver channel, boolean consumeOnce, CoroutineContext context, int capacity, OverflowMode onBufferOverflow) {
        super(context, capacity, onBufferOverflow);
        this.channel = channel;
        this.consumeOnce = consumeOnce;
    }


    @Override  // app.ui.support.FlowProducer
    public final String additionalToStringProps() {
        return "channel=" + this.channel;
    }

    @Override  // app.ui.support.FlowProducer
    public final Object collectTo(DualSourceContract scope, Continuation continuation) {
        // Wraps the scope in a SuspendingFlowCollector so channel items are emitted into it;
        // consumeOnce is passed along, but the consumed field is not checked here.
        Object emitAll = LazyListKt.emitAll(new SuspendingFlowCollector(scope), this.channel, this.consumeOnce, continuation);
        return emitAll == CoroutineSingletons.COROUTINE_SUSPENDED ? emitAll : Unit.INSTANCE;
    }

    @Override  // app.ui.support.FlowProducer
    public final SuspendFunction copyForFuse() {
        // Uses the two-argument constructor, so the copy drops this instance's context, capacity
        // and overflow mode for the defaults and starts with consumed at 0.
        return new ChannelAsFlow(this.channel, this.consumeOnce);
    }

    @Override  // app.ui.support.FlowProducer
    public final FlowProducer createFused(CoroutineContext context, int capacity, OverflowMode onBufferOverflow) {
        // Keeps the channel and consumeOnce but takes the new settings; the consumed flag is not
        // carried over.
        return new ChannelAsFlow(this.channel, this.consumeOnce, context, capacity, onBufferOverflow);
    }


    @Override  // app.ui.support.FlowProducer
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object emitAll;
        Unit unit = Unit.INSTANCE;
        // With capacity -3 the channel is emitted directly, without an intermediate buffer
        if (this.capacity == -3) {
            boolean consumeOnce = this.consumeOnce;
            // With consumeOnce true, the first call's getAndSet returns 0 and proceeds, while a
            // second returns 1 and throws; with consumeOnce false the flag is never touched.
            if (consumeOnce && CONSUMED_UPDATER.getAndSet(this, 1) == 1) {
                throw new IllegalStateException("ReceiveChannel.consumeAsFlow can be collected just once");
            }
            emitAll = LazyListKt.emitAll(flowCollector, this.channel, consumeOnce, continuation);
            return emitAll == CoroutineSingletons.COROUTINE_SUSPENDED ? emitAll : unit;
        }
        // Other capacities go through the base collect, and the consumed flag is not checked on
        // this branch.
        emitAll = super.collect(flowCollector, continuation);
        if (emitAll == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return emitAll;
        }
        return unit;
    }

    @Override  // app.ui.support.FlowProducer
    public final ChannelReceiver produceIn(CoroutineScope2 scope) {
        // Checked before the capacity test, so a once-only channel is claimed whichever branch
        // runs.
        if (this.consumeOnce && CONSUMED_UPDATER.getAndSet(this, 1) == 1) {
            throw new IllegalStateException("ReceiveChannel.consumeAsFlow can be collected just once");
        }
        if (this.capacity == -3) {
            // Hands back this same channel object, so the caller receives from it directly.
            return this.channel;
        }
        return super.produceIn(scope);
    }
}
