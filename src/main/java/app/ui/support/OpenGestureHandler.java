/*
 * One-argument callback for an open gesture: it runs the supplied handler, then stores the
 * gesture's offset in the shared mutable state.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class OpenGestureHandler extends LambdaBase implements Function1 {
    final /* synthetic */ Provider2 $onOpenGesture;
    final /* synthetic */ ContextState $state;

    public OpenGestureHandler(Provider2 provider2, ContextState contextState) {
        super(1);
        this.$onOpenGesture = provider2;
        this.$state = contextState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The packed offset is read before the handler runs, then wrapped in OpenOffset for the
        // state.
        long j = ((OffsetUtils) obj).packedValue;
        this.$onOpenGesture.invoke();
        ((MutableState) this.$state.value).setValue(new OpenOffset(j));
        return Unit.INSTANCE;
    }
}
