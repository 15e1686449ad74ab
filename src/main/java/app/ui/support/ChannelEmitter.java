package app.ui.support;


import kotlin.coroutines.Continuation;
public final class ChannelEmitter implements ValueCollector {

    public final Continuation3 channel;

    public ChannelEmitter(Continuation3 continuation3) {
        ParamChecks.checkParameterNotNull(continuation3, "channel");
        this.channel = continuation3;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation2) {
        Object suspend = this.channel.suspend(obj, continuation2);
        return suspend == SuspendMarker.COROUTINE_SUSPENDED ? suspend : Unit.INSTANCE;
    }
}
