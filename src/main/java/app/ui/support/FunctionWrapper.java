/*
 * A flow collector that feeds each emitted value to one target picked by kind. Kind 0 passes the
 * state to an AsyncPainter's updateState and finishes without suspending. Other kinds send the
 * value into a ChannelWrapper's channel and suspend when send suspends. Equality and hashing both
 * go through toFunctionReference, so two collectors are equal exactly when their references are
 * equal.
 */
package app.ui.support;



import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.FunctionReference;
import kotlin.Function;
public final class FunctionWrapper implements FlowCollector, NodeProvider {
    public final int kind;
    public final Object function;

    /**
     * The kind must match the target's type: a mismatch fails with a ClassCastException on the
     * first cast.
     */
    public FunctionWrapper(Object obj, int i) {
        this.kind = i;
        this.function = obj;
    }

    @Override
    public final Function toFunctionReference() {
        switch (this.kind) {
            case 0:
                return new ReferenceAdapter(2, 4, AsyncPainter.class, (AsyncPainter) this.function, "updateState", "updateState(Lcoil/compose/AsyncImagePainter$State;)V");
            default:
                return new FunctionReference(2, 0, ChannelSender.class, (ChannelSender) this.function, "send", "send(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;");
        }
    }

    @Override
    public final Object emit(Object obj, Continuation continuation2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ((AsyncPainter) this.function).updateState((StateUpdate) obj);
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                return unit;
            default:
                Object send = ((ChannelWrapper) ((ChannelSender) this.function)).channel.send((UiReceivers) obj, continuation2);
                // When send suspends, its marker is passed up so the caller suspends too;
                // otherwise emit finishes with Unit.
                return send == CoroutineSingletons.COROUTINE_SUSPENDED ? send : unit;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                // The other object must implement both interfaces before its function reference
                // can be fetched; any other object is unequal.
                if ((obj instanceof FlowCollector) && (obj instanceof NodeProvider)) {
                    return toFunctionReference().equals(((NodeProvider) obj).toFunctionReference());
                }
                return false;
            default:
                if ((obj instanceof FlowCollector) && (obj instanceof NodeProvider)) {
                    return toFunctionReference().equals(((NodeProvider) obj).toFunctionReference());
                }
                return false;
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                // Both kinds hash the same reference that equals compares, so equal collectors
                // always get equal hash codes.
                return toFunctionReference().hashCode();
            default:
                return toFunctionReference().hashCode();
        }
    }
}
