/*
 * Wraps each event and hands the wrapper to the host resolver's context under its lock, along with
 * the event itself if it is a TrackedEvent, otherwise null.
 */
package app.ui.support;

public final class EventDispatcher {
    public final StateRepository host;

    public EventDispatcher(StateRepository host) {
        this.host = host;
    }

    public final void dispatchEvent(Event event) {
        ClassResolver classResolver = this.host.resolver;
        classResolver.getClass();
        TrackedEvent tracked = event instanceof TrackedEvent ? (TrackedEvent) event : null;
        EventWrapper wrapper = new EventWrapper(event);
        ((ClassContext) classResolver.context).withLock(tracked, wrapper);
    }
}
