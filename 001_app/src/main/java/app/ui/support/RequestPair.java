package app.ui.support;

/**
 * Holds a priority with its work handle; neither is checked for null.
 */
public final class RequestPair {

    public final Priority2 first;
    public final WorkHandle second;

    public RequestPair(Priority2 priority, WorkHandle request) {
        this.first = priority;
        this.second = request;
    }
}
