/*
 * Takes a RequestEvent, gets the runner currently held by the combiner's source, and has that
 * runner process the event with a new RequestHandler bound to the same event and runner.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
public final class RequestDispatcher extends Lambda implements Function1 {
    final SourceCombiner this$0;

    public RequestDispatcher(SourceCombiner combiner) {
        super(1);
        this.this$0 = combiner;
    }

    @Override
    public final Object invoke(Object obj) {

        final SourceCombiner combiner = this$0;

        RequestEvent event = (RequestEvent) obj;
        // The source is read on every call, so each event goes to whichever runner the source
        // holds at that moment.
        AnimationRunner2 r = (AnimationRunner2) combiner.source.get();
        // getClass() throws NullPointerException if the source holds no runner, before process is
        // called.
        r.getClass();
        r.process(event, new RequestHandler(event, r));
        return Unit.INSTANCE;
    }
}
