/*
 * Marks the start of an event stream: it reports StreamStart as its kind and passes both
 * exception-info arguments to the base event.
 */
package app.ui.support;

public final class StreamStartEvent extends StreamEvent {
    @Override
    public final EventKind getKind() {
        return EventKind.StreamStart;
    }

    public StreamStartEvent(ExceptionInfo exceptionInfo, ExceptionInfo exceptionInfo2) {
        super(exceptionInfo, exceptionInfo2);
    }
}
